// Plain stand-in for the Mapbox Maps SDK 9.x: Marker, a point annotation with a title.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker extends Annotation {
    private final LatLng position;
    private final String title;

    Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Marker [position[" + position + "]]";
    }
}
