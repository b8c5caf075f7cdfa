/*
 * Requests and checks location permissions, plus the notification permission on API 33 and above,
 * through one process-wide object. askForLocationPermission starts the system request and stores
 * the caller's callback in a single shared field. That callback runs only when the activity passes
 * its permission result to handlePermissionResult, which invokes it once and then clears it. The
 * check functions read the current grant state synchronously and keep no state.
 */
package com.dratara.satellite.map.navigation.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

object PermissionHelper {
    /**
     * Tags this object's request so that handlePermissionResult ignores results carrying any other
     * request code.
     */
    private const val LOCATION_PERMISSION_REQUEST_CODE = 1

     /**
      * Only one pending callback is kept. A second request made before the first result arrives
      * replaces the earlier callback, which then never fires.
      */
     private var onRequestPermissionsResultCallback: ((Boolean) -> Unit)? = null

    /**
     * May only be called on API 33 and above; notificationPermissionGranted checks the version
     * before calling it.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun hasPermissions(context: Context) = ContextCompat.checkSelfPermission(
        context, Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

    fun askForLocationPermission(
        context: Activity,  permissionCallBack: (Boolean) -> Unit) {

        // Notifications became a runtime permission at API 33, so older versions request only the
        // two location permissions. Both arrays keep fine location at index 0 and coarse location
        // at index 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            context.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }

             // Set after the request call; the system delivers the result later, so the callback
             // is in place before handlePermissionResult runs.
             onRequestPermissionsResultCallback = permissionCallBack
    }

    fun checkPermissionAllowed(context: Context): Boolean {
        val isCoarseLocationPermissionGranted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        val isFineLocationPermissionGranted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        // Stays true below API 33, where notifications need no runtime grant, so there only the
        // two location checks decide the result.
        var notificationPermissionGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionGranted =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
        }
        return isCoarseLocationPermissionGranted && isFineLocationPermissionGranted && notificationPermissionGranted
    }

    fun checkPermissionLocation(context: Context): Boolean {
        val isCoarseLocationPermissionGranted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        val isFineLocationPermissionGranted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        return isCoarseLocationPermissionGranted && isFineLocationPermissionGranted
    }

    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only the results at indices 0 and 1, fine and coarse location, decide the
                // outcome. A denied notification permission at index 2 still reports true.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {

                    Log.d("permissionHelperIs", "handlePermissionResult: all ganted ")
                     onRequestPermissionsResultCallback?.invoke(true)
                } else {
                    Log.d("permissionHelperIs", "handlePermissionResult: not all  ganted ")
                     onRequestPermissionsResultCallback?.invoke(false)
                }
                // Cleared after use so a later result with the same code finds no callback to
                // invoke.
                onRequestPermissionsResultCallback = null
            } else {

                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {

                    Log.d("permissionHelperIs", "handlePermissionResult: all ganted ")

                      onRequestPermissionsResultCallback?.invoke(true)
                } else {
                    Log.d("permissionHelperIs", "handlePermissionResult: not all  ganted ")
                    onRequestPermissionsResultCallback?.invoke(false)
                }
                onRequestPermissionsResultCallback = null
            }
        }
    }


    /**
     * Returns true below API 33. The version test comes first, so hasPermissions, which needs API
     * 33, is only reached on newer versions.
     */
    fun notificationPermissionGranted(context: Context): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasPermissions(context)) {
            result = false
        }
        return result
    }
}
