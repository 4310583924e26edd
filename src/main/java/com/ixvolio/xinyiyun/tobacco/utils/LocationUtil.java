/*
 * Builds one LocationClient on the application context with the given listener registered. It
 * starts the client on startLocate, and results arrive through that listener.
 */
package com.ixvolio.xinyiyun.tobacco.utils;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

//定位,结果交给listener(需要地址)
public class LocationUtil {
    private LocationClient mLocationClient;

    public LocationUtil(Context context, BDLocationListener listener) {
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(listener);
    }

    public void startLocate() {
        mLocationClient.start();
    }
}
