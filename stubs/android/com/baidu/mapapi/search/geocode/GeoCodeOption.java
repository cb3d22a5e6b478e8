/*
 * Stand-in for the Baidu map SDK: what a geocode (address to point) search looks for.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
