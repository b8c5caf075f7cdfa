package com.dratara.satellite.map.navigation

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The host's reverse geocoder, one answer for every Geocoder the app makes (ShadowGeocoder keeps its answer per instance). */
@Implements(Geocoder::class)
class HostGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

    companion object {
        var addresses = listOf<Address>()
        fun answer(vararg lines: String) {
            addresses = lines.map { Address(Locale.getDefault()).apply { setAddressLine(0, it) } }
        }
    }
}
