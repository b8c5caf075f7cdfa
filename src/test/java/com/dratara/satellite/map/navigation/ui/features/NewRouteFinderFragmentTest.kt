/*
 * Tests NewRouteFinderFragment with a route in place: routed() opens the screen and fixes the
 * location so the current address reads Charing Cross. It then searches Big Ben as the destination
 * and waits until the fragment holds a route. Each test checks one result of that route: the
 * distance label, the profile for each travel mode, saving, or the hand-off to NavigationActivity.
 * The last test skips routed() and removes the Mapbox token, then checks that the route dialog
 * does not stay up.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.api.searchapi.Address
import com.dratara.satellite.map.navigation.api.searchapi.LatLng
import com.dratara.satellite.map.navigation.database.recent.RecentViewModel
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.map
import com.dratara.satellite.map.navigation.ui.MapScreenHost.screen
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.mapbox.services.android.navigation.ui.v5.NavigationActivity
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class NewRouteFinderFragmentTest {
    @Before
    fun setUp() = RouteScreens.prepare()

    /** The route finder at Charing Cross with Big Ben picked in search, its route drawn. */
    private fun routed(): Pair<HomeMainActivity, NewRouteFinderFragment> {
        val activity = MapScreenHost.open(R.id.new_route_finder)
        MapScreenHost.locate(RouteScreens.LAT, RouteScreens.LNG)
        // Waiting for the resolved address first makes sure the start point exists before a
        // destination is picked.
        RouteScreens.waitFor("the address") { activity.findViewById<TextView>(R.id.etCurrentLoc).text.toString() == "Charing Cross, London" }
        RouteScreens.click(activity.findViewById(R.id.et_destination_loc))
        RouteScreens.search(activity.window.decorView, "Big Ben")
        val fragment = activity.screen<NewRouteFinderFragment>()
        RouteScreens.waitFor("the route") { fragment.currentRoute != null }
        MapScreenHost.settle()
        return activity to fragment
    }

    @Test
    fun searchedDestinationIsRoutedWithDistanceAndDuration() {
        val (activity, fragment) = routed()
        assertTrue(activity.findViewById<TextView>(R.id.et_destination_loc).text.startsWith("Big Ben"))
        val route = fragment.currentRoute!!
        // The label shows the route distance in kilometres with two decimals, in parentheses; 1234
        // m gives (1.23 Km).
        assertEquals("(%.2f Km)".format(route.distance()!! / 1000), activity.findViewById<TextView>(R.id.txtDistance).text)
        // Duration must match distance at a steady 50 km/h, that is 50/3.6 ≈ 13.9 m/s, within one
        // second; 1389 m gives about 100 s.
        assertEquals(route.distance()!! / (50 / 3.6), route.duration()!!, 1.0)
        assertNotNull("the route line is on the map", activity.mapView.map().style!!.getLayer("customLineLayer"))
    }

    @Test
    fun eachTravelModeAsksForItsProfile() {
        val (activity, fragment) = routed()
        // Walk, bicycle and car map to 5, 15 and 50 km/h. At 5 km/h, about 1.39 m/s, 500 m should
        // take about 360 s. Each button waits until the new route matches its speed, so a profile
        // that never changes times out in waitFor.
        val speeds = mapOf(R.id.ibWalk to 5.0, R.id.bicyleBtn to 15.0, R.id.carBtn to 50.0)
        for ((button, kmh) in speeds) {
            RouteScreens.click(activity.findViewById(button))
            RouteScreens.waitFor("the route at $kmh km/h") {
                Math.abs(fragment.currentRoute!!.duration()!! - fragment.currentRoute!!.distance()!! / (kmh / 3.6)) < 1
            }
        }
    }

    @Test
    fun savingTheSameRouteTwiceSaysAlreadySaved() {
        val (activity, _) = routed()
        RouteScreens.click(activity.findViewById(R.id.fab_save))
        RouteScreens.waitFor("saved") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.saved_successfully) }
        RouteScreens.click(activity.findViewById(R.id.fab_save))
        RouteScreens.waitFor("already saved") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.already_saved) }
    }

    @Test
    fun navigateAsksForNotificationsThenOpensTheSteps() {
        val (activity, fragment) = routed()
        RouteScreens.click(activity.findViewById(R.id.ivNavigation))
        // The first tap only asks for POST_NOTIFICATIONS. The intent recorded next has no
        // component, so the navigation screen has not been opened.
        assertEquals(null, shadowOf(activity).nextStartedActivity.component)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(MapScreenHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        RouteScreens.click(activity.findViewById(R.id.ivNavigation))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, started.component!!.className)
        // The route passed to the navigation screen as JSON must equal the route the fragment
        // holds.
        assertEquals(fragment.currentRoute!!.toJson(), started.getStringExtra(NavigationActivity.EXTRA_ROUTE_JSON))
    }

    @Test
    fun withoutAMapboxTokenTheRouteDialogDoesNotStay() {
        // The stored Mapbox token is removed before the screen opens.
        MapScreenHost.app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().remove("mapbox_key_On_Program").commit()
        val activity = MapScreenHost.open(R.id.new_route_finder)
        MapScreenHost.locate(RouteScreens.LAT, RouteScreens.LNG)
        RouteScreens.waitFor("the address") { activity.findViewById<TextView>(R.id.etCurrentLoc).text.toString() == "Charing Cross, London" }
        // A place handed over as the search screen or the nearby list hands it.
        ViewModelProvider(activity)[RecentViewModel::class.java].getAddress.value = Address("Big Ben", LatLng(51.50073, -0.12463))
        val map = activity.mapView.map()
        // A tolerance of 1e-6 degrees, about 0.1 m, confirms the camera has moved to the
        // handed-over place before the dialog is checked.
        RouteScreens.waitFor("the camera at Big Ben") { Math.abs(map.cameraPosition.target.latitude - 51.50073) < 1e-6 }
        MapScreenHost.settle()
        assertFalse("the route dialog still blocks the screen", DialogUtils.isDialogShowing)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
