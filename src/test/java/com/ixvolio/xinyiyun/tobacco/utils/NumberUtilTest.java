/*
 * Checks that NumberUtil.isPhoneNum accepts eleven digits that start with 1 and then 3 to 9, and
 * rejects a second digit of 2, a leading 2, ten or twelve digits, a letter, a hyphenated number,
 * empty and null.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NumberUtilTest {
    @Test
    public void phoneNumbersAreElevenDigitsStartingOneThreeToNine() {
        for (String ok : new String[]{"13887010011", "15912345678", "19900000000"}) {
            assertTrue(ok, NumberUtil.isPhoneNum(ok));
        }
        for (String bad : new String[]{"12887010011", "23887010011", "1388701001", "138870100111", "1388701001a", "0871-1234567", "", null}) {
            assertFalse(bad, NumberUtil.isPhoneNum(bad));
        }
    }
}
