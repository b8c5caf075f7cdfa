/*
 * Streams the device location into LiveData for observers. At construction, if location permission
 * is held, it builds a Mapbox location engine and a high-accuracy request, then registers one
 * callback for both periodic updates and the last known fix. Each non-null fix is posted to
 * locationObserve, and updates are unregistered when the view model is cleared.
 */
package com.dratara.satellite.map.navigation.locatioviewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsManager

class LocationViewModel(private val application: Application) : AndroidViewModel(application) {
    private var callback: LocationListeningCallback? = null
    private var locationEngine: LocationEngine? = null
    private var request: LocationEngineRequest? = null
    /**
     * Updates are requested every 1000 ms, and the max wait of 1000 × 5 = 5000 ms lets the engine
     * hold fixes for up to 5000 ms before delivering them.
     */
    private val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
    private val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5

    private val _locationObserve = MutableLiveData<Location>()
    val locationObserve: LiveData<Location> = _locationObserve

    /**
     * Runs at construction, so tracking starts as soon as the view model exists; without
     * permission nothing is registered and locationObserve stays empty.
     */
    init {
        enableLocation()
    }

    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(application.applicationContext)) {
            callback = LocationListeningCallback()
            initializeLocationEngine()
        }
    }

    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(application.applicationContext)
        request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
        // Returns without registering only when neither fine nor coarse permission is granted, so
        // either one is enough.
        if (ContextCompat.checkSelfPermission(
                application.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                application.applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        request?.let {
            // The same callback gets both the recurring updates and the one-off last known
            // location, on the looper of the thread running this code.
            callback?.let { it1 ->
                locationEngine?.requestLocationUpdates(
                    it,
                    it1, Looper.myLooper()
                )
                locationEngine?.getLastLocation(it1)
            }
        }
    }

    public override fun onCleared() {
        removeLocationCallback()
    }

    /**
     * Unregisters only if a callback was created; the engine reference is kept.
     */
    fun removeLocationCallback(){
        callback?.let { locationEngine?.removeLocationUpdates(it) }
    }

    inner class LocationListeningCallback : LocationEngineCallback<LocationEngineResult> {
        override fun onFailure(exception: java.lang.Exception) {
            Log.d("TAG", "lastLocation: $exception")
        }


        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            val lastLocation = result.lastLocation
            Log.d("TAG", "lastLocation: " + result.lastLocation)
            // Null fixes are skipped, so observers only see real locations; assigning value
            // directly requires the main thread.
            lastLocation?.let {
                _locationObserve.value = it

            }
        }
    }
}
