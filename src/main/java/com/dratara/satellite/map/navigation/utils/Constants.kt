/*
 * A singleton holding process-wide mutable settings and request constants, plus helpers that hide
 * the soft keyboard and check connectivity. DataUtils reads the premium flag directly each time it
 * builds its list, so a change affects only lists built afterwards.
 */
package com.dratara.satellite.map.navigation.utils

import android.app.Activity
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager

object Constants {
    
    @JvmField
    var isPremium = false // true if it=premium
    fun isPremium() = isPremium
    fun setPremium(premium: Boolean) {
        isPremium = premium
    }

    /** A device may show ads once its user has given consent. */
    fun canShowAds(context: Context) = SharedPrefUtils.getConsentStatus(context) == true
    const val TAGNET = "NetworkObserver"
    /**
     * Stays null until some caller stores a location; nothing in this object updates it.
     */
    var lastKnownLocation: Location? = null
    val PERMISSIONS_ANDROID_13 = arrayOf(
        android.Manifest.permission.POST_NOTIFICATIONS
    )

    const val CLIENT_ID =  "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    const val API_VERSION =  "YOUR_API_KEY"
    private const val VERSION = "20230215"
    /**
     * Joined at compile time, so only const vals may feed it. The leading ampersand lets it follow
     * parameters already in a query string.
     */
    const val COMMON_PARAMS = "&client_id=$CLIENT_ID" +
            "&client_secret=$CLIENT_SECRET" +
            "&v=$VERSION"
    var LICENSE_KEY = "YOUR_LICENSE_KEY"
    const val REQUEST_CODE_PERMISSIONS = 1001




    var ad_click_count = 0

    
    const val SATELLITE_VIEW_STYLE = 0
    const val MAPBOX_STREETS_STYLE = 1





    //hide keyboard
    fun hideKeyboard(activity: Activity, view: View) {
        try {
            // Any exception here is printed and swallowed, so the caller gets no sign that hiding
            // failed.
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun isInternetAvailableWithOrWithoutVPN(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)

        var result = false
        // With no active network the capabilities are null and the result stays false. Otherwise
        // the internet capability is required. A VPN network passes only when it also reports
        // Wi-Fi or cellular: Wi-Fi plus VPN gives true, VPN alone gives false.
        if (capabilities != null) {
            result = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        }
        return result
    }

    fun isInternetConnected(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Only the internet capability is checked here, whatever the transport. Null
            // capabilities or any exception give false.
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
