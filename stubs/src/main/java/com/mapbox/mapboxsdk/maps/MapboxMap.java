// Plain stand-in for the Mapbox Maps SDK 9.x: MapboxMap, keeping the camera, the style, the annotations and the listeners.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map of a MapView. A style set with setStyle loads on the main looper: then it holds the Builder's content,
 * its callback runs and the getStyle callbacks waiting for it; a newer setStyle before that wins. Camera moves
 * take effect at once (no animation); their callbacks finish on the main looper.
 */
public final class MapboxMap {
    static final double MAX_ZOOM = 25.5;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent;
    private final List<Style.OnStyleLoaded> awaitingStyleGetters = new ArrayList<>();
    private final List<Annotation> annotations = new ArrayList<>();
    private final List<OnMapClickListener> onMapClickListeners = new CopyOnWriteArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;
    private long nextAnnotationId;
    private boolean destroyed;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
        this.locationComponent = new LocationComponent(this);
    }

    // Style

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        if (style != null) {
            style.clear();
        }
        Style loading = new Style(builder);
        style = loading;
        mapView.showStyle(builder.getUri());
        handler.post(() -> {
            if (destroyed || style != loading) {
                return;
            }
            loading.onDidFinishLoadingStyle();
            if (callback != null) {
                callback.onStyleLoaded(loading);
            }
            List<Style.OnStyleLoaded> getters = new ArrayList<>(awaitingStyleGetters);
            awaitingStyleGetters.clear();
            for (Style.OnStyleLoaded getter : getters) {
                getter.onStyleLoaded(loading);
            }
        });
    }

    /** Runs the callback now if the style has loaded, else when it has. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null && style.isFullyLoaded()) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyleGetters.add(onStyleLoaded);
        }
    }

    /** The style, or null while none has loaded. */
    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        moveCamera(update, null);
    }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    public void easeCamera(CameraUpdate update) {
        applyCamera(update, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        applyCamera(update, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        applyCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    /**
     * The camera showing the bounds as large as they fit in the map view less the padding (left, top, right,
     * bottom, px), keeping bearing and tilt; null when the view leaves no room.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double width = projection.width() - padding[0] - padding[2];
        double height = projection.height() - padding[1] - padding[3];
        if (width <= 0 || height <= 0) {
            return null;
        }
        double west = Projection.x(bounds.getLonWest());
        double east = Projection.x(bounds.getLonEast());
        double north = Projection.y(bounds.getLatNorth());
        double south = Projection.y(bounds.getLatSouth());
        double world0 = projection.worldSize(0);
        double scaleX = (east - west) * world0 > 0 ? width / ((east - west) * world0) : Double.MAX_VALUE;
        double scaleY = (south - north) * world0 > 0 ? height / ((south - north) * world0) : Double.MAX_VALUE;
        double zoom = Math.log(Math.min(scaleX, scaleY)) / Math.log(2);
        zoom = Math.max(0, Math.min(MAX_ZOOM, zoom));
        double world = projection.worldSize(zoom);
        // the bounds' centre lies at the centre of the padded area; the target is the view's centre
        double centreX = (west + east) / 2 - (padding[0] - padding[2]) / 2.0 / world;
        double centreY = (north + south) / 2 - (padding[1] - padding[3]) / 2.0 / world;
        LatLng target = new LatLng(Projection.latitude(Math.max(0, Math.min(1, centreY))),
                Projection.wrap(Projection.longitude(centreX)));
        return new CameraPosition(target, zoom, cameraPosition.tilt, cameraPosition.bearing);
    }

    public Projection getProjection() {
        return projection;
    }

    private void applyCamera(CameraUpdate update, CancelableCallback callback) {
        CameraPosition next = update.getCameraPosition(this);
        if (next != null) {
            LatLng target = next.target != null ? next.target : cameraPosition.target;
            double latitude = Math.max(-Projection.MAX_LATITUDE, Math.min(Projection.MAX_LATITUDE,
                    target.getLatitude()));
            target = new LatLng(latitude, Projection.wrap(target.getLongitude()));
            double zoom = next.zoom < 0 ? cameraPosition.zoom : Math.min(MAX_ZOOM, next.zoom);
            double tilt = next.tilt < 0 ? cameraPosition.tilt : Math.min(60, next.tilt);
            double bearing = next.bearing < 0 ? cameraPosition.bearing : next.bearing % 360;
            cameraPosition = new CameraPosition(target, zoom, tilt, bearing);
        }
        if (callback != null) {
            // onCancel is never called in this stub because no move can be interrupted; in the SDK
            // a running camera animation that a newer move interrupts gets onCancel instead of
            // onFinish.
            handler.post(callback::onFinish);
        }
    }

    // Annotations

    public Marker addMarker(MarkerOptions markerOptions) {
        return add(markerOptions.getMarker());
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        return add(polylineOptions.getPolyline());
    }

    public Polygon addPolygon(PolygonOptions polygonOptions) {
        return add(polygonOptions.getPolygon());
    }

    public void removePolygon(Polygon polygon) {
        removeAnnotation(polygon);
    }

    public void removeAnnotation(Annotation annotation) {
        if (annotations.remove(annotation)) {
            annotation.setMapboxMap(null);
        }
    }

    public List<Marker> getMarkers() {
        return annotationsOf(Marker.class);
    }

    public List<Polyline> getPolylines() {
        return annotationsOf(Polyline.class);
    }

    public List<Polygon> getPolygons() {
        return annotationsOf(Polygon.class);
    }

    /** Removes all annotations. */
    public void clear() {
        for (Annotation annotation : annotations) {
            annotation.setMapboxMap(null);
        }
        annotations.clear();
    }

    private <T extends Annotation> T add(T annotation) {
        annotation.setId(nextAnnotationId++);
        annotation.setMapboxMap(this);
        annotations.add(annotation);
        return annotation;
    }

    private <T extends Annotation> List<T> annotationsOf(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                result.add(type.cast(annotation));
            }
        }
        return result;
    }

    // Listeners, settings, location

    public void addOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.remove(listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    /**
     * A tap on the map view at (x, y) px: a marker within reach (its icon stands above its point) gets the marker
     * click and the map clicks are skipped, as in the SDK; else the map-click listeners get the LatLng until one
     * returns true.
     */
    boolean onTap(float x, float y) {
        // The hit area is a fixed 24 dp box around the point; the SDK measures it from the
        // marker's icon bitmap.
        float reach = 24 * projection.density();
        List<Marker> markers = getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null) {
                continue;
            }
            PointF at = projection.toScreenLocation(marker.getPosition());
            float dx = x - at.x;
            float dy = y - at.y;
            if (Math.abs(dx) <= reach && dy >= -2 * reach && dy <= reach / 3) {
                if (onMarkerClickListener != null) {
                    // The listener's result is ignored here; in the SDK a false result selects the
                    // marker and opens its info window, which this stub never shows.
                    onMarkerClickListener.onMarkerClick(marker);
                }
                return true;
            }
        }
        LatLng point = projection.fromScreenLocation(new PointF(x, y));
        for (OnMapClickListener listener : onMapClickListeners) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    void onDestroy() {
        destroyed = true;
        onMapClickListeners.clear();
        onMarkerClickListener = null;
        awaitingStyleGetters.clear();
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
