/*
 * Stand-in for the Baidu map SDK: makes MapStatusUpdates.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /**
     * Moves the map to status.
     */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
