/*
 * Stand-in for the Baidu location SDK: one location fix. See LocationClient for where it comes from.
 */
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Accuracy of the fix in metres.
     */
    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }
}
