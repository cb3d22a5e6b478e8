/*
 * Stand-in for the Baidu map SDK: a change of a map's status, made by MapStatusUpdateFactory.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    /** The status after this change; a status without a target keeps the current centre. */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(status.target != null ? status.target : current.target, status.zoom);
    }
}
