/*
 * Two string checks: an 11-digit mobile pattern (1, then 3–9, then nine digits), and an int parse
 * that gives 0 for null or unparsable text.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

public class NumberUtil {

    //大陆手机号码
    public static boolean isPhoneNum(String num) {
        return num != null && num.matches("1[3-9]\\d{9}");
    }

    //非数字时返回0
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
