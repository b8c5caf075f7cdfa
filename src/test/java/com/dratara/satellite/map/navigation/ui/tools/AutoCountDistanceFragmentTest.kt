/*
 * Exercises the distance tool on a Mapbox map hosted by MapScreenHost. The first tap on the map
 * sets home, and the second adds a point, the distance text and a line from home. Undo and refresh
 * roll that state back, and the satellite button swaps the style. Every test grants location and
 * reports a fix near the two tap points before tapping.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.map
import com.dratara.satellite.map.navigation.ui.MapScreenHost.tap
import com.mapbox.mapboxsdk.geometry.LatLng
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AutoCountDistanceFragmentTest {
    /**
     * Both points share a latitude and differ by 0.002° of longitude. At 48.8584° that is 0.002 ×
     * 111.32 km × cos(48.8584°) ≈ 0.146 km, the distance the tests expect.
     */
    private val home = LatLng(48.8584, 2.2945)
    private val point = LatLng(48.8584, 2.2965)

    @Test
    fun tapsHomeThenAPointAndGetsTheDistanceAndLine() {
        MapScreenHost.grantLocation()
        val activity = MapScreenHost.open(R.id.auto_count_distance_dest)
        MapScreenHost.locate(48.8590, 2.2950)
        val mapView = activity.mapView
        val map = mapView.map()
        val distance = activity.findViewById<TextView>(R.id.tv_distance)
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
        // The screen opens on the streets style at zoom 15.
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)

        mapView.tap(home)
        // One tap only sets home: a single marker, the hint text and no distance yet.
        assertEquals(activity.getString(R.string.tap_on_the_map_to_select_a_location_and_find_the_distance_to_it), distance.text)
        assertEquals(1, map.markers.size)
        mapView.tap(point)
        assertEquals("0.146 km from home", distance.text.toString())
        assertEquals(2, map.markers.size)
        // The line runs from home to the new point, in that order.
        val line = map.polylines.single().points
        assertEquals(home.longitude, line[0].longitude, 1e-6)
        assertEquals(point.longitude, line[1].longitude, 1e-6)

        activity.findViewById<View>(R.id.satelliteView).performClick()
        MapScreenHost.settle()
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
    }

    @Test
    fun undoMakesTheLastPointHomeAndRefreshStartsOver() {
        MapScreenHost.grantLocation()
        val activity = MapScreenHost.open(R.id.auto_count_distance_dest)
        MapScreenHost.locate(48.8590, 2.2950)
        val mapView = activity.mapView
        val map = mapView.map()
        mapView.tap(home)
        mapView.tap(point)
        // Undo drops home and leaves the last point as the only marker, with no line. Tapping the
        // old home again therefore measures the same 0.146 km from the new home.
        activity.findViewById<View>(R.id.btnUndo).performClick()
        assertEquals(point.longitude, map.markers.single().position.longitude, 1e-6)
        assertEquals(0, map.polylines.size)
        mapView.tap(home)
        assertEquals("0.146 km from home", activity.findViewById<TextView>(R.id.tv_distance).text.toString())

        // Refresh clears every marker and hides undo, so the next tap starts over as a new home
        // without a line.
        activity.findViewById<View>(R.id.btnRefresh).performClick()
        assertEquals(0, map.markers.size)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnUndo).visibility)
        mapView.tap(point)
        assertEquals(1, map.markers.size)
        assertEquals(0, map.polylines.size)
    }

    @Test
    fun afterComingBackATapIsHandledOnce() {
        MapScreenHost.grantLocation()
        val activity = MapScreenHost.open(R.id.auto_count_distance_dest)
        MapScreenHost.locate(48.8590, 2.2950)
        val nav = activity.findNavController(R.id.nav_host_fragment_container)
        // Going to saved routes and back recreates the map screen. Exactly one marker and the hint
        // after the first tap show that the tap reached a single handler.
        nav.navigate(R.id.saved_routes_dest)
        MapScreenHost.settle()
        nav.navigateUp()
        MapScreenHost.settle()
        val mapView = activity.mapView
        val map = mapView.map()
        mapView.tap(home)
        assertEquals(activity.getString(R.string.tap_on_the_map_to_select_a_location_and_find_the_distance_to_it),
            activity.findViewById<TextView>(R.id.tv_distance).text)
        assertEquals(1, map.markers.size)
        mapView.tap(point)
        assertEquals("0.146 km from home", activity.findViewById<TextView>(R.id.tv_distance).text.toString())
    }
}
