/*
 * Static helpers for formatting a Calendar, parsing a JSON array with Gson and opening the dialer.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    public static String formatTime(Calendar calendar, String pattern) {
        // Creates a new SimpleDateFormat per call, because instances must not be shared across
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    //json数组转List(Gson,按字段名/@SerializedName)
    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        // Arrays.asList gives a fixed-size list, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(new Gson().fromJson(json, clazz));
    }

    //打开拨号界面
    public static void callPhone(Context context, String number) {
        // ACTION_DIAL only fills in the number; no call is placed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
