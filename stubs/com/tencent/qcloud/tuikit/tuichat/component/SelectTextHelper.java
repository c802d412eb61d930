// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat): selection of a
// message's text, for copying.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.text.Spannable;
import android.text.Selection;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The text is only made selectable and fully selected. TUIKit's helper draws its own selection
 * handles and a copy menu.
 */
public class SelectTextHelper {
    private final ViewGroup content;

    public SelectTextHelper(ViewGroup content) {
        this.content = content;
    }

    /** Makes every text of the message selectable and selects all of it. */
    public void selectAll() {
        selectAll(content);
    }

    private static void selectAll(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextIsSelectable(true);
            if (textView.getText() instanceof Spannable) {
                Selection.selectAll((Spannable) textView.getText());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                selectAll(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
