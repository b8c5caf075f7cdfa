// Plain stand-in for the Mapbox Maps SDK 9.x: MapView, a plain FrameLayout in a placeholder colour; taps become map clicks.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.exceptions.MapboxConfigurationException;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs Mapbox.getInstance first (else MapboxConfigurationException, as in the SDK). Nothing is rendered: the
 * background shows a colour for the kind of style (satellite, dark, or a light street map). The map is ready on the
 * main looper after creation; getMapAsync then answers at once. A touch that ends (ACTION_UP) near where it began
 * is a tap, handed to the MapboxMap (marker click or map click). onSaveInstanceState/onCreate keep the camera.
 */
public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.mapbox.mapboxsdk.maps.MapView.camera";
    private static final int COLOR_STREETS = Color.rgb(0xEF, 0xE9, 0xE1);
    private static final int COLOR_SATELLITE = Color.rgb(0x2F, 0x3B, 0x2B);
    private static final int COLOR_DARK = Color.rgb(0x34, 0x33, 0x32);

    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private MapboxMap mapboxMap;
    private boolean ready;
    private boolean destroyed;
    private float downX;
    private float downY;
    private boolean tapCandidate;

    public MapView(Context context) {
        super(context);
        initialize();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        if (isInEditMode()) {
            return;
        }
        if (!Mapbox.hasInstance()) {
            throw new MapboxConfigurationException();
        }
        mapboxMap = new MapboxMap(this);
        showStyle(null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            ready = true;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) {
            return;
        }
        if (ready) {
            callback.onMapReady(mapboxMap);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && mapboxMap != null) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            if (camera != null && camera.length == 5) {
                mapboxMap.restoreCamera(new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], camera[3],
                        camera[4]));
            }
        }
    }

    /**
     * onStart through onLowMemory do nothing in this stub; in the SDK these calls start, stop and
     * trim the native map's rendering, which this view does not have.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        pendingCallbacks.clear();
        if (mapboxMap != null) {
            mapboxMap.onDestroy();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mapboxMap != null) {
            CameraPosition camera = mapboxMap.getCameraPosition();
            outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.getLatitude(),
                    camera.target.getLongitude(), camera.zoom, camera.tilt, camera.bearing});
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Only taps are recognised; drags, flings and pinches never move the camera here, unlike the
     * SDK's gesture detectors, which pan, zoom, rotate and tilt the map.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready || destroyed) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapCandidate = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    tapCandidate = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                float upSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (tapCandidate && Math.abs(event.getX() - downX) <= upSlop
                        && Math.abs(event.getY() - downY) <= upSlop) {
                    tapCandidate = false;
                    mapboxMap.onTap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                tapCandidate = false;
                return true;
            default:
                return true;
        }
    }

    /** The placeholder colour for a style URI. */
    void showStyle(String uri) {
        String name = uri == null ? "" : uri.toLowerCase(java.util.Locale.ROOT);
        if (name.contains("satellite")) {
            setBackgroundColor(COLOR_SATELLITE);
        } else if (name.contains("dark") || name.contains("night")) {
            setBackgroundColor(COLOR_DARK);
        } else {
            setBackgroundColor(COLOR_STREETS);
        }
    }
}
