/*
 * Stand-in for the Baidu map SDK: where a map is centred and how far it is zoomed in.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    /** The point at the centre of the map. */
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private LatLng target;
        private float zoom = BaiduMap.DEFAULT_ZOOM;

        /**
         * The new centre; left unset (or null), the map keeps its centre.
         */
        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
