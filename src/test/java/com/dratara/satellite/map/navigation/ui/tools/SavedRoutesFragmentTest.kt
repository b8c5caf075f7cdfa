/*
 * Stores one route, from RouteScreens.LAT and LNG to a point near Big Ben, before each test, then
 * opens the saved routes list. One test starts the saved route and checks that the result screen
 * shows its names, its distance and no save button. The other deletes the route through the
 * confirm dialog and expects an empty list.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.database.RouteInfo
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.screen
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.features.RouteFinderResultFragment
import com.dratara.satellite.map.navigation.ui.features.RouteScreens
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SavedRoutesFragmentTest {
    @Before
    fun setUp() {
        // RouteScreens.prepare runs before the route is stored. The DAO write runs on a joined
        // worker thread, since Room rejects main-thread writes and the list must find the row when
        // it opens.
        RouteScreens.prepare()
        thread {
            runBlocking {
                NorveRaDatabase.getInstance(MapScreenHost.app).norveRaDao()
                    .saveRoute(RouteInfo(0, "Charing Cross", "Big Ben", RouteScreens.LAT, RouteScreens.LNG, 51.50073, -0.12463))
            }
        }.join()
    }

    /**
     * Waits for the adapter to hold the single stored route, then measures and lays the list out
     * at 1080 × 1920 so a view holder exists for position 0. Without a layout pass,
     * findViewHolderForAdapterPosition returns null.
     */
    private fun firstRow(activity: HomeMainActivity): View {
        val list = activity.findViewById<RecyclerView>(R.id.savedRoutesRecyclerView)
        RouteScreens.waitFor("the saved route") { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun savedRouteIsShownAgainWithItsRoute() {
        val activity = MapScreenHost.open(R.id.saved_routes_dest)
        RouteScreens.click(firstRow(activity).findViewById(R.id.btnStart))
        assertEquals(R.id.route_finder_result_dest, activity.findNavController(R.id.nav_host_fragment_container).currentDestination?.id)
        val result = activity.screen<RouteFinderResultFragment>()
        RouteScreens.waitFor("the route") { result.currentRoute != null }
        assertEquals("Charing Cross", activity.findViewById<TextView>(R.id.etCurrentLoc).text)
        assertEquals("Big Ben", activity.findViewById<TextView>(R.id.et_destination_loc).text)
        // distance() is in meters, so a route of 1234 m must read (1.23 Km).
        assertEquals("(%.2f Km)".format(result.currentRoute!!.distance()!! / 1000), activity.findViewById<TextView>(R.id.txtDistance).text)
        assertEquals("a saved route offers no save", View.GONE, activity.findViewById<View>(R.id.fab_save).visibility)
    }

    @Test
    fun deleteAskedAndConfirmedEmptiesTheList() {
        val activity = MapScreenHost.open(R.id.saved_routes_dest)
        RouteScreens.click(firstRow(activity).findViewById(R.id.btnDelete))
        RouteScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        // The delete completes asynchronously, so the test waits for the empty message before
        // checking that the adapter holds nothing.
        RouteScreens.waitFor("the empty list") { activity.findViewById<View>(R.id.textViewNoRoutesFound).visibility == View.VISIBLE }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.savedRoutesRecyclerView).adapter!!.itemCount)
    }
}
