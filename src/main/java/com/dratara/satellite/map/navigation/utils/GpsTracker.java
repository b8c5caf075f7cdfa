package com.dratara.satellite.map.navigation.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import unnamed.c4;
import unnamed.o;

/**
 * Reads location from the system LocationManager and registers itself as the listener for update
 * requests. Binding is not supported.
 */
public class GpsTracker extends Service implements LocationListener {

    public Context context;
    /**
     * flag for the status of GPS
     */
    public boolean isGPSEnabled = false;
    /**
     * flag set when the GPS or the network provider is enabled
     */
    public boolean locationAvailable = false;

    /**
     * The minimum distance to change Updates in meters
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    /**
     * The minimum time between updates in milliseconds
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60; // (1000 * 60) = 1 minute

    /**
     * Location latitude
     */
    public double latitude;

    /**
     * Location longitude
     */
    public double longitude;

    /**
     * Location last known
     */
    public Location lastLocation;
    public LocationManager locationManager;

        public GpsTracker(Context context) {

            this.context = context;
            // Checks providers and registers for updates at once, so location permission must
            // already be granted for a fix to come back.
            getLocation();
        }

    /**
     * Leaves context null; getLocation then fails inside its try block and returns null.
     */
    public GpsTracker() {
    }

    /**
     * No permission check here; a missing grant surfaces as a SecurityException, which the catch
     * below swallows.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {

        try {
            locationManager = (LocationManager) context
                    .getSystemService(LOCATION_SERVICE);

            // Getting GPS status
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Getting network status
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Nothing is registered unless at least one provider is on. With neither enabled,
            // locationAvailable stays false and the stored lastLocation is returned.
            if (isGPSEnabled || isNetworkEnabled) {

                this.locationAvailable = true;
                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Log.d("tag", "Network");
                    if (locationManager != null) {
                        // Null when the provider has no cached fix; latitude and longitude then
                        // keep earlier values, 0.0 on a fresh instance.
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // If GPS enabled and the network gave no location, get latitude/longitude using GPS Services
                if (isGPSEnabled) {
                    // GPS is asked only when the network gave no cached fix; otherwise no GPS
                    // updates are requested.
                    if (lastLocation == null) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        Log.d("tag", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure ends here, and lastLocation is returned unchanged.
            e.printStackTrace();
        }

        return lastLocation;
    }

    /**
     * Empty, so delivered fixes are dropped; lastLocation changes only when getLocation runs
     * again.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Function to check GPS and network enabled
     *
     * @return boolean
     */
    public boolean canGetLocation() {
        // True once a provider was seen enabled; this class never resets it to false.
        return this.locationAvailable;
    }

    /**
     * Function to get latitude
     */
    public double getLatitude() {
        // Without a fix this returns the stored field, 0.0 until one is read.
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }

        // return latitude
        return latitude;
    }

    /**
     * Function to get longitude
     */
    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }

        // return longitude
        return longitude;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    //function to show settings alert dialog
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        // Setting Dialog Title
        alertDialog.setTitle("GPS Disable");

        // Setting Dialog Message
        alertDialog.setMessage("Your GPS seems to be disabled. Do you want to turn on?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Yes", new o(this, 2));

        // on pressing cancel button
        alertDialog.setNegativeButton("No", new c4(16));

        // Showing Alert Message
        alertDialog.show();
    }
    public static void onCancelDialogClicked(DialogInterface dialogInterface, int i) {
        cancelDialog(dialogInterface, i);
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }
    public static void onEnableGpsClicked(GpsTracker tracker, DialogInterface dialogInterface, int i) {
        tracker.openLocationSettings(dialogInterface, i);
    }
    private void openLocationSettings(DialogInterface dialog, int which) {
        Context context = this.context;
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Prefers the location-source screen; if no activity handles it, opens general
            // settings and shows a toast.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
                Toast.makeText(context, "Please Enable Your GPS", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
