/*
 * Drives the satellite view screen through MapScreenHost: it opens at a location fix, goes into
 * search, hands a place back through the activity's RecentViewModel and checks what the map then
 * shows. Both tests start from searchedPlace, because the camera move, pin and style only exist
 * after navigateUp returns to the screen with the posted address. The first test checks the
 * camera, style, pin image, layer and source, then the return to the fix. The second test opens
 * the map type dialog and checks that the style swap keeps the pin layer.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.MapScreenHost.map
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SatelliteViewFragmentTest {
    /**
     * Its coordinates come back in the camera check and in the source's string form, where
     * longitude comes first, as in "[2.3376,48.8606]".
     */
    private val louvre = Address("Louvre Museum, Paris", LatLng(48.8606, 2.3376))

    /** Opens the screen at a fix, searches and comes back with the place the search hands over. */
    private fun searchedPlace(): HomeMainActivity {
        DataUtils.applicationContextSingleton = MapScreenHost.app
        MapScreenHost.grantLocation()
        val activity = MapScreenHost.open(R.id.satellite_view_dest)
        MapScreenHost.locate(48.8584, 2.2945)
        // Tapping this area opens the search suggestion screen, and settle lets that navigation
        // finish before the destination is read.
        activity.findViewById<View>(R.id.constraintLayout5).performClick()
        MapScreenHost.settle()
        val nav = activity.findNavController(R.id.nav_host_fragment_container)
        assertEquals(R.id.searchSuggestionFragment, nav.currentDestination!!.id)
        // The "getAddress" argument tells the search screen which screen opened it.
        assertEquals("FromSatelliteView", nav.currentBackStackEntry!!.arguments!!.getString("getAddress"))
        // The place is posted into the activity-scoped RecentViewModel, the instance the satellite
        // screen reads after it returns, in place of a real search.
        ViewModelProvider(activity)[RecentViewModel::class.java].getAddress.value = louvre
        nav.navigateUp()
        MapScreenHost.settle()
        return activity
    }

    @Test
    fun followsTheFixThenFliesToTheSearchedPlaceWithAPin() {
        val activity = searchedPlace()
        val map = activity.mapView.map()
        // The fix from locate has already been stored in Constants.lastKnownLocation.
        assertEquals(48.8584, Constants.lastKnownLocation!!.latitude, 0.0)
        assertEquals("Louvre Museum, Paris", activity.findViewById<TextView>(R.id.input_place).text.toString())
        assertEquals(48.8606, map.cameraPosition.target.latitude, 1e-6)
        // The searched place is shown at zoom 10, and the fix at zoom 15 further down, both
        // compared exactly.
        assertEquals(10.0, map.cameraPosition.zoom, 0.0)
        val style = map.style!!
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", style.uri)
        assertNotNull(style.getImage("ICON_ID"))
        assertEquals("SOURCE_ID", style.getLayer("LAYER_ID")!!.sourceId)
        assertTrue(style.getSource("SOURCE_ID").toString().contains("[2.3376,48.8606]"))

        // The my-location card flies back to the fix and clears the place text.
        activity.findViewById<View>(R.id.cardViewMyLoc).performClick()
        MapScreenHost.settle()
        assertEquals(48.8584, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)
        assertEquals("", activity.findViewById<TextView>(R.id.input_place).text.toString())
    }

    @Test
    fun mapTypeChooserAppliesTheStyleAndKeepsThePin() {
        val activity = searchedPlace()
        activity.findViewById<View>(R.id.mapViewType).performClick()
        // The map type button opens a dialog, and ShadowDialog.getLatestDialog gives the most
        // recently created one, in which the traffic choice is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgTraffic).performClick()
        MapScreenHost.settle()
        val style = activity.mapView.map().style!!
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", style.uri)
        assertNotNull(style.getLayer("LAYER_ID"))
    }
}
