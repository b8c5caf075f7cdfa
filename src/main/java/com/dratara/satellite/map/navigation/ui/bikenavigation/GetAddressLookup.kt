/*
 * Turns a device location into a one-line address for the bike route finder's current-location
 * label. The suspend run picks the text in this order: a no-internet message when offline, the
 * first address line from an English-locale Geocoder, or a fallback text for no result, a null
 * location, bad coordinates or an I/O error. It then stops the view model's location callback and
 * writes the text to the label on the main dispatcher.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.dratara.satellite.map.navigation.utils.ConnectivityUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAddressLookup(
    private val fragment: BikeRouteFinderFragment,
    private val location: Location?
)  {

    suspend fun run() {
        // This is the default text. It stays in place if an exception other than the three caught
        // below escapes to runCatching, which swallows it.
        var strAdd: String? = fragment.context?.resources?.getString(R.string.no_location_found)
        runCatching {
            try {
                val context = fragment.context
                // The offline check runs only when a context exists. A detached fragment skips it
                // and goes on to the geocoder branch.
                strAdd = if (context != null && !ConnectivityUtils.isNetworkConnected(context)) {
                    fragment.resources.getString(R.string.no_internet_msg)
                } else {
                    // Without a context there is no geocoder, which falls through to "no location found"
                    val geocoder = fragment.context?.let { Geocoder(it, Locale.ENGLISH) }
                    // A null location makes location!! throw a NullPointerException, which is
                    // caught below and shown as the no-location text. Only one address is requested.
                    val addresses = geocoder?.getFromLocation(location!!.latitude, location.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val address: Address = addresses[0]
                        address.getAddressLine(0)
                    } else {
                        fragment.resources.getString(R.string.no_location_found)
                    }
                }
            } catch (e: IOException) {
                // The exception message itself becomes the label text.
                strAdd = e.message.toString()
            } catch (e: NullPointerException) {
                strAdd = fragment.resources.getString(R.string.no_location_found)
            } catch (e: IllegalArgumentException) {
                // Geocoder throws IllegalArgumentException for a latitude outside -90..90 or a
                // longitude outside -180..180.
                strAdd = fragment.getString(R.string.invalid_coordinates)
            }
        }

        // Location updates are stopped once per lookup, whatever text was chosen, and before the
        // UI is touched.
        fragment.locationViewModel.removeLocationCallback()

        // The label is a view, so it is set on the main thread, and only if the binding still
        // exists.
        withContext(Dispatchers.Main) {
            fragment.binding?.txtCurrentLocation?.text = strAdd
        }
    }
}
