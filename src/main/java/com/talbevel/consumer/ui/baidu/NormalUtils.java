/*
 * Static helpers; getTTSAppID always returns the same constant string.
 */
package com.talbevel.consumer.ui.baidu;

import android.app.Activity;

public class NormalUtils {

    public static void gotoSettings(Activity activity){
    }


    public static String getTTSAppID(){
        return "YOUR_TTS_APP_ID";
    }

}
