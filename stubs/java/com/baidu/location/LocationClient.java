// Stand-in for the location SDK's client: each start() gives the listeners, on the main thread, a fix from the system
// properties location.longitude, location.latitude, location.address and location.loctype (default a GPS fix).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            BDLocation fix = new BDLocation();
            fix.setLocType(Integer.getInteger("location.loctype", BDLocation.TypeGpsLocation));
            fix.setLongitude(Double.parseDouble(System.getProperty("location.longitude", "102.7123")));
            fix.setLatitude(Double.parseDouble(System.getProperty("location.latitude", "25.0406")));
            fix.setAddrStr(System.getProperty("location.address", "云南省昆明市五华区"));
            for (BDLocationListener listener : new ArrayList<>(mListeners)) listener.onReceiveLocation(fix);
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        mHandler.post(mDeliver);
    }
}
