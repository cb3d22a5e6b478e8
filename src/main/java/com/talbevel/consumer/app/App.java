/*
 * Keeps the application context in a static field for code with no Context at hand, and
 * initialises SpUtil once at startup.
 */
package com.talbevel.consumer.app;

import android.app.Application;
import android.content.Context;

import com.talbevel.consumer.util.SpUtil;

public class App extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        SpUtil.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
