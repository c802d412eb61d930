/*
 * Folds a long text in a TextView to maxLine lines, ending it with an ellipsis and a tappable
 * expand word. Tapping that word swaps in the full text with a tappable fold word that folds it
 * again. show measures the text with the view's own paint in a StaticLayout as wide as the screen
 * less one margin. fold trims the last visible line until the tail fits, and append attaches each
 * tappable word. The setters return this so they can be chained, and they must be called before
 * show.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows a long text in a TextView folded to maxLine lines, ending in "…" and the expand word;
 * tapping the expand word shows the whole text followed by the fold word, which folds it again.
 * The width of a line is the screen width less the margin (a dimension resource).
 */
public class ExpandTextView {
    private final Context context;
    /**
     * The defaults fold to two lines with no margin. Both words start empty, so nothing is
     * tappable until setExpandStr and setFoldStr are called.
     */
    private int maxLine = 2;
    private int marginRes = 0;
    private String foldStr = "";
    private String expandStr = "";

    public ExpandTextView(Context context) {
        this.context = context;
    }

    public ExpandTextView setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        return this;
    }

    public ExpandTextView setMargin(int marginRes) {
        this.marginRes = marginRes;
        return this;
    }

    public ExpandTextView setFoldStr(String foldStr) {
        this.foldStr = foldStr;
        return this;
    }

    public ExpandTextView setExpandStr(String expandStr) {
        this.expandStr = expandStr;
        return this;
    }

    public void show(TextView textView, String text) {
        String content = text == null ? "" : text;
        // The margin dimension is subtracted once: a 1080 px screen with a 32 px margin lays out
        // at 1048 px. A marginRes of 0 means no margin.
        int width = context.getResources().getDisplayMetrics().widthPixels
                - (marginRes == 0 ? 0 : context.getResources().getDimensionPixelSize(marginRes));
        TextPaint paint = textView.getPaint();
        // The width is clamped to at least 1 px, which keeps the layout valid when the margin is
        // wider than the screen.
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), paint, Math.max(width, 1)).build();
        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpans. It is set
        // even when the text fits and no span is added.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (layout.getLineCount() <= maxLine) {
            textView.setText(content);
            return;
        }
        fold(textView, content, layout, paint, width);
    }

    private void fold(TextView textView, String content, Layout layout, TextPaint paint, int width) {
        String tail = "…" + expandStr;
        // end starts at the end of the last line allowed. getLineEnd is exclusive, so
        // content.substring(0, end) keeps exactly maxLine lines.
        int end = layout.getLineEnd(maxLine - 1);
        // Shorten the last shown line until the tail fits on it.
        int lineStart = layout.getLineStart(maxLine - 1);
        // Characters are dropped one at a time from the last visible line until that line plus "…"
        // and the expand word fit the width. The loop stops at the line's start, so a tail wider
        // than the whole line empties that line.
        while (end > lineStart && paint.measureText(content, lineStart, end) + paint.measureText(tail) > width) {
            end--;
        }
        // Trailing newlines are removed so the ellipsis sits on the last kept line rather than on
        // a new one.
        SpannableStringBuilder folded = new SpannableStringBuilder(content.substring(0, end).replaceAll("\n+$", ""));
        folded.append("…");
        // The expand handler captures the same layout and width, so folding again later cuts the
        // text at exactly the same place.
        append(folded, expandStr, () -> {
            SpannableStringBuilder expanded = new SpannableStringBuilder(content);
            // Each fold or expand builds fresh spans, so repeated toggling keeps working without
            // reusing the old builders.
            append(expanded, foldStr, () -> fold(textView, content, layout, paint, width));
            textView.setText(expanded);
        });
        textView.setText(folded);
    }

    /**
     * The span covers only the appended word. An empty word gives a zero-length span that nothing
     * can tap.
     */
    private static void append(SpannableStringBuilder builder, String word, Runnable onClick) {
        int start = builder.length();
        builder.append(word);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added later from joining the clickable range.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
