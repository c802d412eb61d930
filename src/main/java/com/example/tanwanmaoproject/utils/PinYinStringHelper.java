/*
 * Turns each character of a text into one capital letter or '#', so texts can be sorted and
 * grouped by their initials.
 */
package com.example.tanwanmaoproject.utils;

import java.nio.charset.Charset;

/**
 * First letters of a text's pinyin, for grouping games by initial: "王者荣耀" gives "WZRY".
 * A Chinese character is looked up by its GB2312 code (level-1 characters are ordered by pinyin);
 * a Latin letter gives itself in upper case; anything else gives "#".
 */
public class PinYinStringHelper {
    private static final Charset GB2312 = Charset.forName("GB2312");
    // The first GB2312 code (area * 100 + position) of each initial, and the end of level 1.
    private static final int[] CODES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /** Never empty: an empty or null text gives "#". */
    public static String getFirstPingYin(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(firstLetter(c));
        }
        return builder.toString();
    }

    private static char firstLetter(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return Character.toUpperCase(c);
        }
        // Digits, punctuation and characters GB2312 lacks do not come out as two bytes, so they
        // end at '#'.
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length == 2) {
            // Each byte minus 160 gives area and position: bytes 0xB0 0xA1 give 16 * 100 + 1 =
            // 1601, the first code of 'A'.
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            for (int i = 0; i < LETTERS.length; i++) {
                // CODES has one more entry than LETTERS, so CODES[i + 1] is always in range; a
                // code of 5000 falls in 4925..5248 and gives 'Y', while codes from 5590 on match
                // nothing.
                if (code >= CODES[i] && code < CODES[i + 1]) {
                    return LETTERS[i];
                }
            }
        }
        return '#';
    }
}
