// Plain stand-in for the Mapbox Maps SDK 9.x: the callback of MapView.getMapAsync.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
