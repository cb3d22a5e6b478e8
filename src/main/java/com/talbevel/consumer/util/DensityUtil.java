package com.talbevel.consumer.util;

import android.content.res.Resources;

/**
 * Unit conversion with the device's display density; needs no Context.
 */
public class DensityUtil {

    /**
     * dp to pixels, rounded, e.g. 300dp is 900px on a density-3 screen.
     */
    public static int dip2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
