// Plain stand-in for the Mapbox Maps SDK 9.x: Projection between screen pixels and LatLng for the current camera.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Web Mercator with 512-unit tiles (512 dp, so 512 px at density 1, Robolectric's default), the world
 * 512 * 2^zoom wide; the camera target sits at the view centre and the bearing turns the map about it (tilt is not
 * drawn). A view not yet laid out counts as the size of the screen.
 */
public class Projection {
    static final double TILE_SIZE = 512;
    static final double MAX_LATITUDE = 85.051128779806604;

    private final MapboxMap mapboxMap;
    private final MapView mapView;

    Projection(MapboxMap mapboxMap, MapView mapView) {
        this.mapboxMap = mapboxMap;
        this.mapView = mapView;
    }

    /** The LatLng under a point of the map view (px from its top left). */
    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double world = worldSize(camera.zoom);
        double sx = point.x - width() / 2.0;
        double sy = point.y - height() / 2.0;
        double b = Math.toRadians(camera.bearing);
        double dx = sx * Math.cos(b) - sy * Math.sin(b);
        double dy = sx * Math.sin(b) + sy * Math.cos(b);
        double x = x(camera.target.getLongitude()) + dx / world;
        double y = Math.max(0, Math.min(1, y(camera.target.getLatitude()) + dy / world));
        return new LatLng(latitude(y), wrap(longitude(x)));
    }

    /** The point of the map view (px from its top left) showing a LatLng. */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double world = worldSize(camera.zoom);
        double dx = (x(latLng.getLongitude()) - x(camera.target.getLongitude())) * world;
        double dy = (y(latLng.getLatitude()) - y(camera.target.getLatitude())) * world;
        double b = Math.toRadians(camera.bearing);
        double sx = dx * Math.cos(b) + dy * Math.sin(b);
        double sy = -dx * Math.sin(b) + dy * Math.cos(b);
        return new PointF((float) (sx + width() / 2.0), (float) (sy + height() / 2.0));
    }

    /** The world's width in px at a zoom. */
    double worldSize(double zoom) {
        return TILE_SIZE * density() * Math.pow(2, zoom);
    }

    int width() {
        int width = mapView.getWidth();
        return width > 0 ? width : metrics().widthPixels;
    }

    int height() {
        int height = mapView.getHeight();
        return height > 0 ? height : metrics().heightPixels;
    }

    float density() {
        float density = metrics().density;
        return density > 0 ? density : 1f;
    }

    private DisplayMetrics metrics() {
        return mapView.getResources().getDisplayMetrics();
    }

    /** Mercator x of a longitude, 0..1 across the world. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Mercator y of a latitude, 0 (north) .. 1 (south). */
    static double y(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double wrap(double longitude) {
        double wrapped = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return wrapped == -180.0 && longitude > 0 ? 180.0 : wrapped;
    }
}
