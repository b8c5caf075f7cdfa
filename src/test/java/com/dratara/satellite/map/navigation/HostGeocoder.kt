/*
 * Makes every Geocoder the app creates answer from one shared lambda in the companion, so a test
 * sets the answer once with answer and any instance returns it. The Resetter puts back the empty
 * answer after each test.
 */
package com.dratara.satellite.map.navigation

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/** The host's reverse geocoder, one lookup for every Geocoder the app makes (ShadowGeocoder keeps its answer per instance). */
@Implements(Geocoder::class)
class HostGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        lookup(latitude, longitude).take(maxResults).map { line -> Address(Locale.getDefault()).apply { setAddressLine(0, line) } }

    companion object {
        var lookup: (Double, Double) -> List<String> = { _, _ -> emptyList() }
        fun answer(vararg lines: String) {
            lookup = { _, _ -> lines.toList() }
        }

        @Resetter
        @JvmStatic
        fun reset() {
            lookup = { _, _ -> emptyList() }
        }
    }
}
