/*
 * Masks the middle of ID card numbers and phone numbers with asterisks; null or empty input gives
 * an empty string.
 */
package com.example.tanwanmaoproject.utils;

import com.blankj.utilcode.util.StringUtils;

public class CodeUtils {
    public static String idCardMask(String  idCardNum) {
        String res = "";
        if (!StringUtils.isEmpty(idCardNum)) {
            // Replaces characters 6 through 13 with eight asterisks, keeping the first six
            // characters and any after the fourteenth. An input shorter than six characters makes
            // StringBuilder.replace throw.
            res = new StringBuilder(idCardNum).replace(6, 14, "********").toString();
        }
        return res;
    }

    public static String phoneMask(String phone) {
        String res = "";
        if (!StringUtils.isEmpty(phone)) {
            // Replaces characters 3 through 6, so 12345678901 becomes 123****8901.
            res = new StringBuilder(phone).replace(3, 7, "****").toString();
        }
        return res;
    }
}
