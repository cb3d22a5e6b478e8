/*
 * Stand-in for the Baidu map SDK: the point a reverse geocode (point to address) search is for.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;
    int newVersion;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /**
     * Which version of the service's answer format to use; 0 for the old one.
     */
    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }
}
