/*
 * Tracks GPS for the whole lifetime of the service. onCreate subscribes to GPS updates, each fix
 * is broadcast inside the app, and onDestroy unsubscribes. Clients that bind get the LocalBinder,
 * through which they can reach this instance directly in the same process.
 */
package com.dratara.satellite.map.navigation.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

/** The speedometer's bound service: while bound it sends each GPS fix as a "MY_ACTION" broadcast with the "LOCATION" extra. */
public class LocationService extends Service implements LocationListener {
    private final IBinder binder = new LocalBinder();
    private LocationManager locationManager;

    public class LocalBinder extends Binder {
        /**
         * Hands out the running instance, so in-process clients call its methods without any IPC.
         */
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Asks for updates at most every 1000 ms with no minimum distance, delivered on the main
        // looper. Location permission must already be granted, because the annotation only
        // silences lint.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onLocationChanged(Location location) {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent("MY_ACTION").putExtra("LOCATION", location).setPackage(getPackageName()));
    }

    @Override
    public void onDestroy() {
        // Stops GPS updates, so no fixes arrive after the service is gone.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }
}
