// Plain stand-in for the Mapbox Maps SDK 9.x: Polygon, a filled shape annotation.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's Polygon, this stub is fixed at construction, with no setters, holes or alpha.
 */
public final class Polygon extends Annotation {
    private final List<LatLng> points;
    private final int fillColor;
    private final int strokeColor;

    Polygon(List<LatLng> points, int fillColor, int strokeColor) {
        this.points = new ArrayList<>(points);
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
