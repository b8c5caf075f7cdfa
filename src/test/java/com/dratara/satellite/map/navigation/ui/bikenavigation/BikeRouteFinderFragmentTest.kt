/*
 * Robolectric tests of the bike route finder. routed opens bike navigation, places the device at a
 * fix that resolves to "Charing Cross, London", and searches "Big Ben" as the destination. It then
 * waits for the route finder to hold two routes. The tests switch between the routes, try the
 * third stop with and without premium, and locate before any fix.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.screen
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.features.RouteScreens
import com.dratara.satellite.map.navigation.utils.Constants
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class BikeRouteFinderFragmentTest {
    @Before
    fun setUp() = RouteScreens.prepare()

    /**
     * Reads a TextView's text as a String, so it can be compared with expected text.
     */
    private fun HomeMainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Bike navigation at Charing Cross, "Where to?" Big Ben: the bike route finder with its routes. */
    private fun routed(): Pair<HomeMainActivity, BikeRouteFinderFragment> {
        val activity = MapScreenHost.open(R.id.bikeNavigationFragment)
        MapScreenHost.locate(RouteScreens.LAT, RouteScreens.LNG)
        // The address must resolve before the destination is picked, which shows the fix reached
        // the screen.
        RouteScreens.waitFor("the address") { activity.text(R.id.txtCurrentAddress) == "Charing Cross, London" }
        RouteScreens.click(activity.findViewById(R.id.txtDestination))
        RouteScreens.search(activity.window.decorView, "Big Ben")
        // Picking a search result moves navigation on to the bike route finder.
        assertEquals(R.id.bikeRouteFinderFragment, activity.findNavController(R.id.nav_host_fragment_container).currentDestination?.id)
        val fragment = activity.screen<BikeRouteFinderFragment>()
        // Routes arrive asynchronously; exactly two are expected.
        RouteScreens.waitFor("the routes") { fragment.routeList.size == 2 }
        // One more settle so the route views show the loaded routes.
        MapScreenHost.settle()
        return activity to fragment
    }

    @Test
    fun whereToGivesTwoRoutesToChooseFrom() {
        val (activity, fragment) = routed()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.routeSecond).visibility)
        // Metres are turned into kilometres with two decimals in the default locale; for example,
        // 1234.5 m reads "(1.23 Km)".
        assertEquals("(%.2f Km)".format(fragment.routeList[0].distance()!! / 1000), activity.text(R.id.txtDistance))
        // Choosing the second route switches the distance label to that route's distance.
        RouteScreens.click(activity.findViewById(R.id.routeSecond))
        assertEquals("(%.2f Km)".format(fragment.routeList[1].distance()!! / 1000), activity.text(R.id.txtDistance))
        // The two routes must differ in length, or the label change above would prove nothing.
        assertNotEquals(fragment.routeList[0].distance(), fragment.routeList[1].distance())
    }

    @Test
    fun aThirdStopIsPremiumOnly() {
        val (activity, _) = routed()
        // Without premium, the add button opens the premium dialog and leaves the waypoint field
        // empty.
        RouteScreens.click(activity.findViewById(R.id.btnAddThirdField))
        assertTrue("the premium dialog", ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnMonthlyPlan) != null)
        assertEquals("", activity.text(R.id.txtWatPointLocation))
        ShadowDialog.getLatestDialog().dismiss()

        // isPremium is global and is not reset here; HomeDashBoardTest sets it back to false
        // before it relies on ads.
        Constants.isPremium = true
        val destination = activity.text(R.id.txtDestinationLocation)
        RouteScreens.click(activity.findViewById(R.id.btnAddThirdField))
        // With premium, the add button hides itself (INVISIBLE), and the waypoint field takes the
        // current destination text.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btnAddThirdField).visibility)
        assertEquals(destination, activity.text(R.id.txtWatPointLocation))
    }

    @Test
    fun locateBeforeTheFirstFixStillGetsTheFix() {
        val activity = MapScreenHost.open(R.id.bikeNavigationFragment)
        // Locate is pressed before any fix exists, and the fix arrives afterwards; the address
        // must still appear.
        RouteScreens.click(activity.findViewById(R.id.currentLoc))
        MapScreenHost.locate(RouteScreens.LAT, RouteScreens.LNG)
        RouteScreens.waitFor("the address") { activity.text(R.id.txtCurrentAddress) == "Charing Cross, London" }
    }
}
