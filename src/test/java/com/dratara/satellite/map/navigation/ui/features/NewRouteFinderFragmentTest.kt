package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.widget.TextView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.map
import com.dratara.satellite.map.navigation.ui.MapScreenHost.screen
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.mapbox.services.android.navigation.ui.v5.NavigationActivity
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class NewRouteFinderFragmentTest {
    @Before
    fun setUp() = RouteScreens.prepare()

    /** The route finder at Charing Cross with Big Ben picked in search, its route drawn. */
    private fun routed(): Pair<HomeMainActivity, NewRouteFinderFragment> {
        val activity = MapScreenHost.open(R.id.new_route_finder)
        MapScreenHost.locate(RouteScreens.LAT, RouteScreens.LNG)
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
        assertEquals("(%.2f Km)".format(route.distance()!! / 1000), activity.findViewById<TextView>(R.id.txtDistance).text)
        assertEquals(route.distance()!! / (50 / 3.6), route.duration()!!, 1.0)
        assertNotNull("the route line is on the map", activity.mapView.map().style!!.getLayer("customLineLayer"))
    }

    @Test
    fun eachTravelModeAsksForItsProfile() {
        val (activity, fragment) = routed()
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
        assertEquals(null, shadowOf(activity).nextStartedActivity.component)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(MapScreenHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        RouteScreens.click(activity.findViewById(R.id.ivNavigation))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, started.component!!.className)
        assertEquals(fragment.currentRoute!!.toJson(), started.getStringExtra(NavigationActivity.EXTRA_ROUTE_JSON))
    }
}
