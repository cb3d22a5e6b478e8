/*
 * Stand-in for the Baidu location SDK: the settings of a location request. The stand-in
 * LocationClient repeats its fix every scan span; the fix itself does not depend on them.
 */
package com.baidu.location;

public class LocationClientOption {

    private boolean openGps;
    private String coorType;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /**
     * Coordinate system of the fixes, e.g. "gcj02".
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Milliseconds between fixes; 0 for a single fix.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
