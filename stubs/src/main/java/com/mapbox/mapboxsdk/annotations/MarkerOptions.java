// Plain stand-in for the Mapbox Maps SDK 9.x: MarkerOptions.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** A new marker from these options (MapboxMap.addMarker adds it to the map). */
    public Marker getMarker() {
        return new Marker(this);
    }
}
