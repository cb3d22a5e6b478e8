/*
 * Stand-in for the Baidu map SDK: the answer to a geocode search.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng location;

    GeoCodeResult(ERRORNO error, LatLng location) {
        this.error = error;
        this.location = location;
    }

    /**
     * The point found; null when nothing was found.
     */
    public LatLng getLocation() {
        return location;
    }
}
