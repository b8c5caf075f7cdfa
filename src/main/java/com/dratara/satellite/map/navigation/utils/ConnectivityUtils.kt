/*
 * Small checks for network and location availability, plus a helper that runs a block on the main
 * thread.
 */
package com.dratara.satellite.map.navigation.utils

import android.content.Context
import android.location.LocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ConnectivityUtils {
    fun isNetworkConnected(ctx: Context) = Constants.isInternetConnected(ctx)

    fun isLocationEnabled(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if either GPS or network location is on; false only when both are off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun main(block: () -> Unit) {
        // launch returns at once, so block runs later on the main thread, after main has already
        // returned.
        CoroutineScope(Dispatchers.Main).launch { block() }
    }
}
