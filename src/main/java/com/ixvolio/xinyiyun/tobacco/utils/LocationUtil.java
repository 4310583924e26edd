package com.ixvolio.xinyiyun.tobacco.utils;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

//定位,结果交给listener(需要地址)
public class LocationUtil {
    private LocationClient mLocationClient;

    public LocationUtil(Context context, BDLocationListener listener) {
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(listener);
    }

    public void startLocate() {
        mLocationClient.start();
    }

    public void stop() {
        mLocationClient.stop();
    }
}
