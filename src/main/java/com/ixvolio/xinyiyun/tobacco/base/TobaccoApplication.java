/*
 * Runs once per process before any activity starts. It gives PreferencesHelper the context it
 * needs and initialises the ImageLoader singleton with default settings.
 */
package com.ixvolio.xinyiyun.tobacco.base;

import android.app.Application;

import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class TobaccoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesHelper.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
