/*
 * Decides whether a permission request result grants everything: an empty result array counts as
 * denied, and any entry that is not granted makes the result false.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import android.content.pm.PackageManager;

public abstract class PermissonUtil {

    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length >= 1) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }else{
            return false;
        }
    }
}
