// Plain stand-in for the Mapbox Maps SDK 9.x: LocationComponent, the user's location on the map (last fix from LocationManager).
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Keeps the activation, the enabled flag and the modes. The location is the one given to forceLocationUpdate or
 * LocationManager's last GPS/network fix (the SDK's engine is mapbox-android-core over LocationManager), whichever is
 * newer. In a tracking camera mode the camera moves to it when the component is enabled, the mode is set or a
 * location is forced (no live updates: a caller that needs them moves the camera itself).
 */
public final class LocationComponent {
    private final MapboxMap mapboxMap;
    private Context context;
    private boolean activated;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location forcedLocation;

    /** Made by MapboxMap. */
    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.context = options.context();
        this.activated = true;
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        checkActivationState();
        this.enabled = isEnabled;
        followIfTracking();
    }

    public boolean isLocationComponentEnabled() {
        checkActivationState();
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        checkActivationState();
        this.cameraMode = cameraMode;
        followIfTracking();
    }

    public int getCameraMode() {
        checkActivationState();
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivationState();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        checkActivationState();
        return renderMode;
    }

    public void forceLocationUpdate(Location location) {
        checkActivationState();
        this.forcedLocation = location;
        followIfTracking();
    }

    /** The newer of the forced location and LocationManager's last GPS/network fix, or null. */
    public Location getLastKnownLocation() {
        checkActivationState();
        Location best = forcedLocation;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // no permission or no such provider: no fix from it
                }
            }
        }
        return best;
    }

    private void followIfTracking() {
        boolean tracking = cameraMode == CameraMode.TRACKING || cameraMode == CameraMode.TRACKING_COMPASS
                || cameraMode == CameraMode.TRACKING_GPS || cameraMode == CameraMode.TRACKING_GPS_NORTH;
        if (!enabled || !tracking) {
            return;
        }
        Location location = getLastKnownLocation();
        if (location != null) {
            mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude())).build()));
        }
    }

    private void checkActivationState() {
        if (!activated) {
            throw new LocationComponentNotInitializedException();
        }
    }
}
