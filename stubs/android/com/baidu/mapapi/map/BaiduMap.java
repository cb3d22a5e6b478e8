/*
 * Stand-in for the Baidu map SDK's map. Nothing is rendered: the map only keeps its status (centre
 * and zoom, starting over central Beijing). animateMapStatus changes the status and then, on the
 * main thread, tells the OnMapStatusChangeListener that a change started, happened and finished,
 * as a finished animation would.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    static final float DEFAULT_ZOOM = 12f;
    /** Reason given to onMapStatusChangeStart for a change made by the app. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    /** Told about changes of the map's status. */
    public interface OnMapStatusChangeListener {

        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapStatus status = new MapStatus(new LatLng(39.915119, 116.403963), DEFAULT_ZOOM);
    private OnMapStatusChangeListener statusListener;
    private boolean myLocationEnabled;

    BaiduMap() {
    }

    /**
     * Whether the map would show the device's location; nothing is drawn here.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        final MapStatus next = update.applyTo(status);
        status = next;
        handler.post(() -> {
            OnMapStatusChangeListener listener = statusListener;
            if (listener != null) {
                listener.onMapStatusChangeStart(next, REASON_DEVELOPER_ANIMATION);
                listener.onMapStatusChange(next);
                listener.onMapStatusChangeFinish(next);
            }
        });
    }
}
