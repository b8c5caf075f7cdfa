/*
 * Stops outgoing OkHttp requests when the device has no usable network, throwing
 * NoInternetException instead of letting the call proceed.
 */
package com.dratara.satellite.map.navigation.api.nearbyPlaces

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.dratara.satellite.map.navigation.utils.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isInternetAvailable(): Boolean {
        // Stays false when there is no connectivity service or no active network, or when that
        // network's capabilities are unavailable.
        var result = false
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            it.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
                // Only Wi-Fi and cellular transports count, so an active network on any other
                // transport, such as Ethernet, is treated as offline.
                result = when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }
        return result
    }

    /**
     * This interceptor is added before the logging interceptor, so a request refused here is
     * neither logged nor sent.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw NoInternetException("Make sure you have an active data connection")
        return chain.proceed(chain.request())
    }
}
