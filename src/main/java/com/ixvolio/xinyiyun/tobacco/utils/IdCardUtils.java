/*
 * Checks an 18-character ID number's last character against a weighted sum of its first 17 digits.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    //18位居民身份证号码,校验最后一位校验码
    public static boolean validateCard(String idCard) {
        // The pattern rejects null, a wrong length and stray characters before any indexing, so
        // charAt stays within the 18 characters.
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example 100000000000000005: sum = 1 × 7 = 7, and CHECK_CODES.charAt(7) is '5', so it
        // passes. A lowercase x is upper-cased before the comparison.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
