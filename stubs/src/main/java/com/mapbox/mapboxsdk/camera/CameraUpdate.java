// Plain stand-in for the Mapbox Maps SDK 9.x: CameraUpdate, a camera change computed against the map.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    /** The camera this update leads to, or null when it can't be computed. */
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
