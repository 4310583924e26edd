/*
 * Checks that IdCardUtils.validateCard accepts 18 characters whose last one, a digit or X in
 * either case, is the right check code, and rejects wrong codes, a changed digit, other lengths, a
 * misplaced X, Y, empty and null.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IdCardUtilsTest {
    @Test
    public void acceptsOnlyEighteenCharactersWithTheRightCheckCode() {
        for (String ok : new String[]{"530126197503120317", "53012619780402031X", "53012619780402031x"}) {
            assertTrue(ok, IdCardUtils.validateCard(ok));
        }
        for (String bad : new String[]{"530126197503120318", "530126197803120317", "53012619780402031", "5301261978040203177",
                "530126780402031", "5301261978040203X1", "53012619780402031Y", "", null}) {
            assertFalse(bad, IdCardUtils.validateCard(bad));
        }
    }
}
