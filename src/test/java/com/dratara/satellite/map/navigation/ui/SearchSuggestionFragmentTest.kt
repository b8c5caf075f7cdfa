/*
 * Robolectric tests of place search on the map screens, using the shared MapScreenHost and
 * RouteScreens helpers. The first test picks a place from the route finder's destination field and
 * checks that it returns there with the address filled in, then checks that the place comes back
 * as a recent entry. The others check that a query needs at least three letters and that search
 * from bike navigation works before any location fix.
 */
package com.dratara.satellite.map.navigation.ui

import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.features.RouteScreens
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SearchSuggestionFragmentTest {
    /**
     * RouteScreens.prepare runs before every test here.
     */
    @Before
    fun setUp() = RouteScreens.prepare()

    @Test
    fun pickedPlaceGoesBackToTheRouteFinderAndStaysInRecents() {
        val activity = MapScreenHost.open(R.id.new_route_finder)
        // The fix is delivered after the screen opens and is on screen, so the screen receives it
        // through its live location updates.
        MapScreenHost.locate(RouteScreens.LAT, RouteScreens.LNG)
        RouteScreens.click(activity.findViewById(R.id.et_destination_loc))
        RouteScreens.search(activity.window.decorView, "London Eye")
        // After the pick, navigation has returned to the route finder rather than staying on the
        // search screen.
        assertEquals(R.id.new_route_finder, activity.findNavController(R.id.nav_host_fragment_container).currentDestination?.id)
        assertTrue(activity.findViewById<TextView>(R.id.et_destination_loc).text.startsWith("London Eye, Riverside Building"))

        // Reopening the search shows the recents list, which is filled off the main thread, so the
        // test waits for it.
        RouteScreens.click(activity.findViewById(R.id.et_destination_loc))
        val recents = activity.findViewById<RecyclerView>(R.id.recentRV)
        RouteScreens.waitFor("the recent place") { recents.adapter?.itemCount == 1 }
        // A RecyclerView binds no rows until it is measured and laid out; a 1080×1920 box leaves
        // room for row 0.
        recents.measure(0, 0)
        recents.layout(0, 0, 1080, 1920)
        val row = recents.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtRecent)
        assertTrue(row.text.startsWith("London Eye, Riverside Building"))
    }

    @Test
    fun fewerThanThreeLettersAskTheGeocoderNothing() {
        val activity = MapScreenHost.open(R.id.searchSuggestionFragment)
        val suggestions = activity.findViewById<RecyclerView>(R.id.searchRV)
        activity.findViewById<EditText>(R.id.editText).setText("Bi")
        // Three full settles with only two letters must still leave the list empty, which shows
        // that no lookup was made.
        repeat(3) { MapScreenHost.settle() }
        assertEquals(0, suggestions.adapter!!.itemCount)
        activity.findViewById<EditText>(R.id.editText).setText("Big")
        // The third letter starts the lookup, and the results arrive asynchronously, so the test
        // waits for them.
        RouteScreens.waitFor("suggestions for Big") { suggestions.adapter!!.itemCount > 0 }
    }

    @Test
    fun bikeSearchBeforeTheFirstFixStillFindsPlaces() {
        // No locate call here, so the search runs with no fix.
        val activity = MapScreenHost.open(R.id.bikeNavigationFragment)
        RouteScreens.click(activity.findViewById(R.id.txtDestination))
        val suggestions = activity.findViewById<RecyclerView>(R.id.searchRV)
        activity.findViewById<EditText>(R.id.editText).setText("Big Ben")
        RouteScreens.waitFor("suggestions for Big Ben") { suggestions.adapter!!.itemCount > 0 }
    }
}
