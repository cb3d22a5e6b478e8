/*
 * Stand-in for the Baidu map SDK: the answer to a reverse geocode search.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final LatLng location;
    private final int adcode;
    private final String address;

    ReverseGeoCodeResult(ERRORNO error, LatLng location, int adcode, String address) {
        this.error = error;
        this.location = location;
        this.adcode = adcode;
        this.address = address;
    }

    /**
     * The point that was looked up.
     */
    public LatLng getLocation() {
        return location;
    }

    /**
     * Administrative division code of the point's district; 0 when unknown.
     */
    public int getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }
}
