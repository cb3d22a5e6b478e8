/*
 * Stand-in for the Umeng share SDK's UMShareAPI. The stand-in ShareAction hands shares to
 * Android's share sheet, which reports nothing back, so there is no share for an activity result
 * to complete: onActivityResult only accepts the forwarded result.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Where an activity forwards its results for shares that return through another app.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
