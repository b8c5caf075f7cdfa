/*
 * Drives the nearby places and famous places flows inside a NavTestHost, with LocalServers
 * answering the network calls. The flows cover category grids, place lists, map screens with
 * markers, route drawing, map style switching and the hand-off to NavigationActivity. setUp grants
 * location and notification permissions, marks the device online, and stores the Mapbox token and
 * place-search parameters the screens read. Locations are injected through the shadow
 * LocationManager. waitUntil polls with real sleeps and looper time until network-driven results
 * arrive, failing after 15 s.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.NavTestHost
import com.dratara.satellite.map.navigation.api.nearbyPlaces.FoursquareCommons
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.viewMapFragment.ViewMapFragment
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationActivity
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class PlacesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        // Started before each test, and started again by tests that point the directions address
        // elsewhere.
        LocalServers.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        MapScreenHost.online(true)
        // What FireConfigs stores from Remote Config, and what HomeMainActivity sets at its start.
        SharedPreferences.saveMapBoxToken(app, "mapbox_key_On_Program", "pk.test")
        // The value has two parts joined by "::", query parameters first and a key second;
        // anApiErrorClosesTheList saves it with the key part empty.
        FoursquareCommons.setCommonParams(app, "&client_id=id&client_secret=secret&v=20230215::fsq-test-key")
        DataUtils.setApplicationContextSingleton(app)
        lastClickTime = 0
    }

    private fun locate(lat: Double, lng: Double) {
        // The fix goes to listeners of the shadow LocationManager and is stamped with the current
        // time. One second of looper time then lets those listeners run.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
        looper.idleFor(Duration.ofSeconds(1))
    }

    /**
     * Each round sleeps 20 ms of real time and then gives 100 ms of looper time. The deadline is
     * checked before sleeping, so a condition that never holds fails with its name after 15 s
     * instead of hanging.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Gives the nav controller's current destination id; !! fails while the graph has none.
     */
    private fun NavTestHost.at() = host.navController.currentDestination!!.id
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only rows already bound can be clicked; an unbound position fails at !!.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    /**
     * getMapAsync hands the map over in a posted callback, so the looper is idled before reading
     * it; !! fails if the map was not ready by then.
     */
    private fun mapOf(view: View): MapboxMap {
        var map: MapboxMap? = null
        view.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        looper.idle()
        return map!!
    }

    /** Opens the category grid at Trafalgar Square and picks "Bar". */
    private fun pickBar(): NavTestHost {
        val host = NavTestHost.open(R.id.nearby_places_dest)
        locate(51.50809, -0.12804)
        val grid = host.fragment.requireView().findViewById<RecyclerView>(R.id.gridViewNearByPlaces)
        // At Trafalgar Square the grid shows 8 categories plus an ad cell, 9 items in all, with
        // Bar at position 1.
        waitUntil("the 8 categories and the ad cell show") { grid.adapter!!.itemCount == 9 }
        assertEquals("Bar", (grid.findViewHolderForAdapterPosition(1)!!.itemView.text(R.id.nearby_place_textView)))
        grid.click(1)
        looper.idle()
        return host
    }

    @Test
    fun aCategoryListsThePlacesNearbyAndOneIsRoutedOnTheMap() {
        val host = pickBar()
        assertEquals(R.id.nearby_places_details_dest, host.at())
        val details = host.fragment.requireView()
        val list = details.findViewById<RecyclerView>(R.id.recyclerViewNearbyPlacesDetails)
        waitUntil("the places are listed") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Nearby Bar", details.text(R.id.tvTitle))
        // The distances are measured from the Trafalgar Square fix to each listed place.
        assertEquals(listOf("The Harp" to "0.3km", "Gordon's Wine Bar" to "0.4km"), (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.run { text(R.id.place_name) to text(R.id.place_distance) }
        })
        // The loading dialog is titled with the category and must be closed once the list has
        // loaded.
        val loading = ShadowDialog.getLatestDialog()
        assertEquals("Bar", loading.findViewById<TextView>(R.id.fileNameTV).text.toString())
        assertFalse(loading.isShowing)

        list.click(0)
        looper.idle()
        assertEquals(R.id.view_near_by_place, host.at())
        val mapView = host.fragment.requireView()
        assertEquals("The Harp", mapView.text(R.id.tvTitle))
        val map = mapOf(mapView)
        val marker = map.style!!.getSourceAs<GeoJsonSource>("SOURCE_ID")!!
        // The marker source's string form carries the place coordinates; 51.50996 is the latitude
        // expected for the first place.
        assertTrue(marker.toString(), marker.toString().contains("51.50996"))
        // A fresh fix is sent once the map screen is open. The test then waits for the bottom
        // panel, which appears when the driving route is drawn.
        locate(51.50809, -0.12804)
        val panel = mapView.findViewById<View>(R.id.bottom_navigation)
        waitUntil("the driving route is drawn") { panel.visibility == View.VISIBLE }
        // The distance is two-decimal kilometres in parentheses with "/Km", such as (0.45/Km);
        // [.,] accepts either decimal separator the default locale may use.
        assertTrue(mapView.text(R.id.txtDistance).matches(Regex("\\(0[.,]\\d\\d/Km\\)")))

        mapView.findViewById<View>(R.id.ivNavigation).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra(NavigationActivity.EXTRA_ROUTE_JSON)!!.contains("\"distance\""))
    }

    @Test
    fun aFamousPlaceIsShownOnTheMapAndRouted() {
        val host = NavTestHost.open(R.id.famous_places_dest)
        val grid = host.fragment.requireView().findViewById<RecyclerView>(R.id.famousPlacesRecyclerView)
        // 22 places plus 2 ad cells give 24 items, with Eiffel Tower at position 3.
        assertEquals("22 places and 2 ad cells", 24, grid.adapter!!.itemCount)
        assertEquals("Eiffel Tower", grid.findViewHolderForAdapterPosition(3)!!.itemView.text(R.id.txtPlaceName))
        grid.click(3)
        looper.idle()
        assertEquals(R.id.view_map_dest, host.at())
        val fragment = host.fragment as ViewMapFragment
        val view = fragment.requireView()
        assertEquals("Eiffel Tower, France", view.text(R.id.tvTitle))
        val map = mapOf(view)
        assertTrue(map.style!!.getSourceAs<GeoJsonSource>("SOURCE_ID").toString().contains("48.85"))

        // This fix is about 3 km east of the tower, so the distance has a single-digit whole part,
        // which the regex below allows.
        locate(48.8606, 2.3376)
        view.findViewById<View>(R.id.btnFindRoute).performClick()
        // The toast is read right after the click, before any route has arrived.
        assertEquals(app.getString(R.string.wait_drawing_route), ShadowToast.getTextOfLatestToast())
        waitUntil("the driving route is drawn") { view.findViewById<View>(R.id.bottom_navigation).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressbar).visibility)
        assertTrue(view.text(R.id.txtDistance).matches(Regex("\\([0-9][.,]\\d\\d/Km\\)")))

        // Each toggle gets a second of looper time to load the new style before its URI is read.
        // The two style buttons swap, so only the other one stays visible.
        fun toggle(id: Int) = view.findViewById<View>(id).performClick().also { looper.idleFor(Duration.ofSeconds(1)) }
        toggle(R.id.satelliteView)
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.mapboxView).visibility)
        toggle(R.id.mapboxView)
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.satelliteView).visibility)
        view.findViewById<View>(R.id.ivNavigation).performClick()
        assertEquals(NavigationActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun stonehengeIsShownInEngland() {
        val host = NavTestHost.open(R.id.famous_places_dest)
        val grid = host.fragment.requireView().findViewById<RecyclerView>(R.id.famousPlacesRecyclerView)
        // Scrolls to each position so its holder is bound before the name is read. first stops at
        // the match and throws if Stonehenge is not in the list.
        val position = (0 until grid.adapter!!.itemCount).first {
            grid.scrollToPosition(it)
            looper.idle()
            grid.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.txtPlaceName)?.text == "Stonehenge"
        }
        grid.click(position)
        looper.idle()
        val view = host.fragment.requireView()
        assertEquals("Stonehenge, England", view.text(R.id.tvTitle))
        val marker = mapOf(view).style!!.getSourceAs<GeoJsonSource>("SOURCE_ID").toString()
        // The marker is checked for both coordinates, longitude -1.826215 and latitude 51.178882,
        // since GeoJSON lists longitude first.
        assertTrue(marker, marker.contains("-1.826215") && marker.contains("51.178882"))
    }

    @Test
    fun aRouteThatCannotBeFetchedCanBeAskedForAgain() {
        val host = NavTestHost.open(R.id.famous_places_dest)
        host.fragment.requireView().findViewById<RecyclerView>(R.id.famousPlacesRecyclerView).click(3)
        looper.idle()
        val view = (host.fragment as ViewMapFragment).requireView()
        locate(48.8606, 2.3376)
        // The directions server cannot be reached: a port just freed. LocalServers.start() points it back.
        System.setProperty("mapbox.directions.url", "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort })
        try {
            view.findViewById<View>(R.id.btnFindRoute).performClick()
            waitUntil("the request fails") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_route_found) }
            // After the failure the progress bar is hidden and Find Route is visible again, so the
            // route can be asked for once more.
            assertEquals(View.GONE, view.findViewById<View>(R.id.progressbar).visibility)
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnFindRoute).visibility)
        } finally {
            LocalServers.start()
        }
    }

    @Test
    fun withoutInternetNoPlacesAreAskedFor() {
        // Offline, picking Bar keeps the grid and shows the no-internet dialog instead of opening
        // the list.
        MapScreenHost.online(false)
        val host = pickBar()
        assertEquals("the grid stays, with the no-internet dialog", R.id.nearby_places_dest, host.at())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        ShadowDialog.getLatestDialog().dismiss()
        MapScreenHost.online(true)
        host.fragment.requireView().findViewById<RecyclerView>(R.id.gridViewNearByPlaces).click(1)
        looper.idle()
        assertEquals(R.id.nearby_places_details_dest, host.at())
        // Going offline while the list screen waits for its places makes it close back to the grid
        // with a server-error toast.
        MapScreenHost.online(false)
        waitUntil("the screen closes") { host.at() == R.id.nearby_places_dest }
        assertEquals("Some server error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anApiErrorClosesTheList() {
        // Remote Config's value without the key part: Foursquare answers 401.
        FoursquareCommons.setCommonParams(app, "&client_id=id&client_secret=secret&v=20230215::")
        val host = pickBar()
        assertEquals(R.id.nearby_places_details_dest, host.at())
        // The request with no key part ends in an error, so the list screen closes, the toast
        // appears and the loading dialog is gone.
        waitUntil("the screen closes") { host.at() == R.id.nearby_places_dest }
        assertEquals("Some server error", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
