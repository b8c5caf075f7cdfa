/*
 * Reports whether the app may post notifications. Below Android 13 there is no runtime
 * POST_NOTIFICATIONS permission, so it returns true; from Android 13 on it checks the grant.
 */
package com.dratara.satellite.map.navigation.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

object NotificationPermissionHandler {

    /**
     * Callable only on Android 13 or later, which the version check below ensures.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun hasPermissions(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED

    fun notificationPermissionGranted(context: Context) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        hasPermissions(context)
    else
        true
}
