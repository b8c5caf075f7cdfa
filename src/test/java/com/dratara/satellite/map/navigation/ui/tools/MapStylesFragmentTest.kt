/*
 * Checks the map styles screen. It opens on satellite streets at zoom 6, and tapping a style tile
 * switches the map and highlights that tile's label. The location button either flies to the
 * user's fix or, without permission, offers the app's system settings.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.map
import com.dratara.satellite.map.navigation.ui.MapScreenHost.screen
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class MapStylesFragmentTest {
    @Test
    fun showsTheChosenStyleAndGoesToTheLocation() {
        MapScreenHost.grantLocation()
        val activity = MapScreenHost.open(R.id.mapStylesFragment)
        val view = activity.screen<MapStylesFragment>().requireView()
        val map = view.findViewById<MapView>(R.id.mapView).map()
        assertEquals(Style.SATELLITE_STREETS, map.style!!.uri)
        assertEquals(6.0, map.cameraPosition.zoom, 0.0)

        view.findViewById<View>(R.id.imgDark).performClick()
        MapScreenHost.settle()
        assertEquals(Style.DARK, map.style!!.uri)
        // The chosen label takes forecast_title's color, and the label chosen before goes back to
        // txt_main_color.
        assertEquals(ContextCompat.getColor(activity, R.color.forecast_title), view.findViewById<TextView>(R.id.txtDark).currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.txt_main_color), view.findViewById<TextView>(R.id.txtSatelliteStreet).currentTextColor)

        view.findViewById<View>(R.id.btn_my_location).performClick()
        // The fix arrives after the button is pressed. The camera then centres on it at zoom 15,
        // and the dark style chosen earlier is kept.
        MapScreenHost.locate(40.7128, -74.0060)
        assertEquals(40.7128, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)
        assertEquals(Style.DARK, map.style!!.uri)
    }

    @Test
    fun myLocationWithoutPermissionOffersTheSettings() {
        val activity = MapScreenHost.open(R.id.mapStylesFragment)
        activity.screen<MapStylesFragment>().requireView().findViewById<View>(R.id.btn_my_location).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yes).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
