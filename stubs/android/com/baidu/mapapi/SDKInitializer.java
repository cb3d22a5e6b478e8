/*
 * Stand-in for the Baidu map SDK's initializer. The stand-in map, location and geocoder classes
 * need no set-up, so initialize does nothing; it is there so the app's start-up call runs.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
