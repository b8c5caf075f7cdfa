// Plain stand-in for the Mapbox Maps SDK 9.x: PolygonOptions.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Color;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = Color.BLACK;
    private int strokeColor = Color.BLACK;

    public PolygonOptions() {
    }

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    /** A new polygon from these options (MapboxMap.addPolygon adds it to the map). */
    public Polygon getPolygon() {
        return new Polygon(points, fillColor, strokeColor);
    }
}
