/*
 * Static wrapper around one private SharedPreferences file that stores strings and
 * fastjson-encoded objects.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;

//SharedPreferences存取,对象以json保存;启动时由Application调用init
public class PreferencesHelper {
    /**
     * Set by init. Every other method reads it, so calling them before init throws.
     */
    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    private static SharedPreferences getSp() {
        return mContext.getSharedPreferences(BaseActivity.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setInfo(String key, String value) {
        // apply writes to disk in the background; getString sees the new value at once.
        getSp().edit().putString(key, value).apply();
    }

    public static void putObject(String key, Object obj) {
        setInfo(key, JSON.toJSONString(obj));
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getSp().getString(key, null);
        // A missing key gives null instead of an exception.
        return json == null ? null : JSON.parseObject(json, clazz);
    }
}
