/*
 * Keeps one SpannableStringBuilder per fill. Each fillColorByStr call replaces the previous
 * result, and getResult returns null until the first call.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Colours given phrases inside a text: fillColorByStr(text, {phrase: colour resource}), then
 * getResult(). Every occurrence of each phrase is coloured.
 */
public class StringColorUtil {
    private final Context context;
    private SpannableStringBuilder result;

    public StringColorUtil(Context context) {
        this.context = context;
    }

    public void fillColorByStr(String text, Map<String, Integer> keyStrMap) {
        result = new SpannableStringBuilder(text);
        for (Map.Entry<String, Integer> entry : keyStrMap.entrySet()) {
            // Map values are colour resource ids, resolved through the stored context.
            int color = ContextCompat.getColor(context, entry.getValue());
            int start = text.indexOf(entry.getKey());
            // An empty phrase would match at the same index forever, so the loop is skipped for
            // it.
            while (start >= 0 && !entry.getKey().isEmpty()) {
                result.setSpan(new ForegroundColorSpan(color), start, start + entry.getKey().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes at the end of the last match, so matches never overlap. For
                // example, "aa" in "aaaa" colours 0–2 and 2–4, but not 1–3.
                start = text.indexOf(entry.getKey(), start + entry.getKey().length());
            }
        }
    }

    public SpannableStringBuilder getResult() {
        return result;
    }
}
