/*
 * Stand-in for the Baidu map SDK's GeoCoder. There is no map service here, so answers are made
 * locally and delivered on the main thread like the service's: a geocode (address to point)
 * search always answers RESULT_NOT_FOUND, and a reverse geocode answers with the point itself,
 * its coordinates as the address and adcode 0 (RESULT_NOT_FOUND when no point is given).
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Returns whether the search was sent; the answer goes to the listener.
     */
    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    /**
     * Returns whether the search was sent; the answer goes to the listener.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option == null ? null : option.location;
        final ReverseGeoCodeResult result = point == null
                ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, 0, null)
                : new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, 0,
                        String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude));
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Releases the coder: no answer reaches the listener any more. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
