/*
 * Checks the share location screen: the address the geocoder gives for the fix, the text sent
 * through the share chooser, the map style switch, and the messages shown when no address can be
 * had. Each test sets connectivity and the HostGeocoder answer before open(), because the screen
 * looks up the address once the fix arrives.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.HostGeocoder
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.map
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ShareLocationFragmentTest {
    @Before
    fun setUp() {
        MapScreenHost.grantLocation()
    }

    /**
     * The fix is given right after the screen opens, so it reaches a screen that is already
     * listening.
     */
    private fun open() = MapScreenHost.open(R.id.share_location_dest).also { MapScreenHost.locate(48.8584, 2.2945) }

    @Test
    fun sharesTheAddressAndMapLinkOfTheFix() {
        MapScreenHost.online()
        HostGeocoder.answer("Champ de Mars, 75007 Paris")
        val activity = open()
        assertEquals("Champ de Mars, 75007 Paris", activity.findViewById<TextView>(R.id.current_loc).text.toString())
        val map = activity.mapView.map()
        assertEquals(48.8584, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)

        activity.findViewById<View>(R.id.btnShare).performClick()
        // The share button starts a chooser, and the ACTION_SEND intent is wrapped inside it as
        // EXTRA_INTENT, so it is unwrapped here.
        val send = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text is the address, a blank line, then a quoted map query built from the fix's
        // latitude and longitude, spacing included.
        assertEquals("I'm currently at: Champ de Mars, 75007 Paris\n\n \"https://maps.google.com/maps?q=48.8584,2.2945\" ",
            send.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.satelliteView).performClick()
        MapScreenHost.settle()
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mapboxView).visibility)
    }

    @Test
    fun tellsWhenNoAddressCanBeHad() {
        // Offline, the screen shows no_internet_msg even though the geocoder has an answer ready.
        MapScreenHost.online(false)
        HostGeocoder.answer("Champ de Mars, 75007 Paris")
        val offline = open()
        assertEquals(offline.getString(R.string.no_internet_msg), offline.findViewById<TextView>(R.id.current_loc).text.toString())
        MapScreenHost.online()
        // Online again, but the geocoder is given nothing to return, so no_location_found is
        // expected.
        HostGeocoder.answer()
        val unknown = open()
        assertEquals(unknown.getString(R.string.no_location_found), unknown.findViewById<TextView>(R.id.current_loc).text.toString())
    }
}
