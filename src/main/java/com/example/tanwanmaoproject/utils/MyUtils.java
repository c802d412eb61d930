/*
 * Holds small shared helpers: joining a list with commas, an input filter that allows at most two
 * decimals, and converting dp to pixels. None of them keep any state between calls.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;
import android.text.InputFilter;

import java.util.List;

/**
 * Small conversions shared by the screens.
 */
public class MyUtils {

    /** The entries joined with commas, the form the backend takes and sends image and label lists in. */
    public static String getBackArrSt(List<String> list) {
        StringBuilder sb = new StringBuilder();
        // A null list gives "" and null entries are skipped: ["a", null, "b"] becomes "a,b", with
        // no empty item between the commas.
        if (list != null) {
            for (String item : list) {
                if (item == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /**
     * A price field's filter: it refuses an insertion that leaves more than two characters after
     * the first ".", such as "12.345". Deletions always pass.
     */
    public static InputFilter twoDecimalsFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            // The filter rebuilds the text as it would be after the edit and judges that whole
            // text, so pasted text is held to the same rule as typing.
            String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
            int dot = result.indexOf('.');
            // Returning null keeps the edit and "" rejects it. Typing 5 after "12.34" gives length
            // 6 with the dot at 2, and 6 - 2 = 4 > 3, so the edit is refused.
            return end > start && dot >= 0 && result.length() - dot > 3 ? "" : null;
        };
    }

    /** dp to pixels. */
    public static float dip2px(Context context, float dpValue) {
        // The result is not rounded: 10 dp at density 2.75 gives 27.5 px.
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
