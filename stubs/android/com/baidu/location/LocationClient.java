/*
 * Stand-in for the Baidu location SDK's LocationClient. There is no location device or service
 * here: start() delivers a fixed fix (central Beijing, 40 m accuracy, city "北京市") to each
 * registered listener on the main thread, once, or again every scan span (1000 ms or more) of the
 * LocationClientOption until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final double DEFAULT_LATITUDE = 39.915119;
    private static final double DEFAULT_LONGITUDE = 116.403963;
    private static final float DEFAULT_RADIUS = 40f;
    private static final String DEFAULT_CITY = "北京市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = new BDLocation(DEFAULT_LATITUDE, DEFAULT_LONGITUDE, DEFAULT_RADIUS, DEFAULT_CITY);
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
                if (option != null && option.scanSpan >= 1000) {
                    handler.postDelayed(this, option.scanSpan);
                }
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
