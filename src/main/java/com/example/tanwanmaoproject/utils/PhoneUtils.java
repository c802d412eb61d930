/*
 * Masks phone numbers for display; only text of exactly eleven characters is changed, so the
 * substrings at 3 and 7 always stay in range.
 */
package com.example.tanwanmaoproject.utils;

public class PhoneUtils {

    /**
     * Hides the middle four digits of an 11-digit number, e.g. 13912345678 becomes 139****5678.
     * Any other text is returned unchanged.
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
