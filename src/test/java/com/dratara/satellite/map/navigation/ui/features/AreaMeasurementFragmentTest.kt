/*
 * Exercises AreaMeasurementFragment on a real MapView inside the host screen. Tapped points build
 * a path, the result label and map shapes are checked, and saving goes through a title dialog into
 * the Room database. setUp empties every table, grants location, opens the screen and fixes the
 * device position beside the test points. Points a, b and c are 0.001 degrees apart: tapping a, b,
 * c gives an open path of two segments, and tapping a again closes a triangle.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.model.SavedArea
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.MapScreenHost.map
import com.dratara.satellite.map.navigation.ui.MapScreenHost.screen
import com.dratara.satellite.map.navigation.ui.MapScreenHost.tap
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(AppTestRunner::class)
class AreaMeasurementFragmentTest {
    /**
     * a to b runs about 111 m north and b to c about 73 m east at this latitude, about 184 m in
     * all, shown as 0.18. The closing leg of about 133 m brings the total to about 317 m, shown as
     * 0.31.
     */
    private val a = LatLng(48.8500, 2.2900)
    private val b = LatLng(48.8510, 2.2900)
    private val c = LatLng(48.8510, 2.2910)
    private lateinit var view: View
    private lateinit var mapView: MapView

    @Before
    fun setUp() {
        DataUtils.applicationContextSingleton = MapScreenHost.app
        // Room refuses queries on the main thread by default, so the tables are cleared on a
        // worker thread, and join waits for it to finish.
        thread { NorveRaDatabase.getInstance(MapScreenHost.app).clearAllTables() }.join()
        MapScreenHost.grantLocation()
        val activity = MapScreenHost.open(R.id.area_measurement_dest)
        // The device fix lies midway between a and c.
        MapScreenHost.locate(48.8505, 2.2905)
        view = activity.screen<AreaMeasurementFragment>().requireView()
        mapView = view.findViewById(R.id.mapView)
    }

    private fun result() = view.findViewById<TextView>(R.id.tv_result).text.toString()

    private fun click(id: Int) {
        view.findViewById<View>(id).performClick()
        MapScreenHost.settle()
    }

    /**
     * Room LiveData queries only while it is observed, so an empty observer is attached. await
     * polls until the row count matches, and the assertion reports the count if it never does.
     */
    private fun savedAreas(count: Int): List<SavedArea> {
        val rows = NorveRaDatabase.getInstance(MapScreenHost.app).norveRaDao().getAllSavedAreaData()
        rows.observeForever {}
        MapScreenHost.await { rows.value?.size == count }
        return rows.value!!.also { assertEquals(count, it.size) }
    }

    private fun saveAs(title: String) {
        click(R.id.save)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.inputAreaTitle).setText(title)
        dialog.findViewById<View>(R.id.save).performClick()
        MapScreenHost.settle()
    }

    @Test
    fun tapsClosedOnTheFirstPointAreSavedToRoom() {
        val map = mapView.map()
        mapView.tap(a); mapView.tap(b); mapView.tap(c)
        // Two points already placed give two polylines; tapping the first point again adds a third
        // polyline and a polygon.
        assertEquals("0.18", result())
        assertEquals(2, map.polylines.size)
        mapView.tap(a)
        // Latitudes are compared after rounding to four decimals, so small offsets from placing
        // points by taps do not break the match.
        assertEquals(listOf(a, b, c).map { it.latitude }, map.polygons.single().points.map { Math.round(it.latitude * 1e4) / 1e4 })
        assertEquals(3, map.polylines.size)
        assertEquals("0.31", result())

        click(R.id.save)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("0.31", dialog.findViewById<TextView>(R.id.txtKilometers).text.toString())
        dialog.findViewById<EditText>(R.id.inputAreaTitle).setText("Garden")
        dialog.findViewById<View>(R.id.save).performClick()
        MapScreenHost.settle()
        assertEquals(MapScreenHost.app.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
        val saved = savedAreas(1).single()
        // The stored units scale from the two-decimal kilometre figure: 0.31 km becomes 31000.0 cm
        // and 1017.11 ft.
        assertEquals(listOf("Garden", "0.31 Kilometers", "31000.0 Centimeters", "1017.11 Feet"),
            listOf(saved.title, saved.kilometer, saved.centimeter, saved.feet))
    }

    @Test
    fun unitsAndUndoFollowTheSegments() {
        val map = mapView.map()
        mapView.tap(a); mapView.tap(b); mapView.tap(c)
        // Position 1 shows centimetres and position 2 feet. 0.18 km reads as 18000.0 and 590.6,
        // and the closed 0.31 km as 1017.1.
        view.findViewById<Spinner>(R.id.sp_unit).setSelection(1)
        MapScreenHost.settle()
        assertEquals("18000.0", result())
        view.findViewById<Spinner>(R.id.sp_unit).setSelection(2)
        MapScreenHost.settle()
        assertEquals("590.6", result())

        mapView.tap(a)
        assertEquals("1017.1", result())
        // Undo on a closed area first reopens it: the polygon goes and all three markers stay.
        click(R.id.undo)
        assertEquals("590.6", result())
        assertTrue(map.polygons.isEmpty())
        assertEquals(3, map.markers.size)
        mapView.tap(a)
        assertEquals(1, map.polygons.size)
        click(R.id.undo)
        click(R.id.undo)
        // Two undos leave only the a to b leg of 0.11 km, 360.9 ft, with two markers. Two more
        // undos clear everything back to 0.0.
        assertEquals("360.9", result())
        assertEquals(2, map.markers.size)
        click(R.id.undo)
        click(R.id.undo)
        assertEquals("0.0", result())
        assertTrue(map.markers.isEmpty())
    }

    @Test
    fun onlyAClosedAreaWithATitleIsSavedAndOnce() {
        // Refusals come in order: no points, an area not closed, an empty title (the dialog stays
        // open), and a second save of an area already stored.
        click(R.id.save)
        assertEquals(MapScreenHost.app.getString(R.string.first_calculate_some_area), ShadowToast.getTextOfLatestToast())
        mapView.tap(a); mapView.tap(b); mapView.tap(c)
        click(R.id.save)
        assertEquals("Area is not filled; proceed to the initial markup point to complete.", ShadowToast.getTextOfLatestToast())
        mapView.tap(a)
        saveAs("")
        assertEquals(MapScreenHost.app.getString(R.string.title_cant_be_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        saveAs("Garden")
        click(R.id.save)
        assertEquals(MapScreenHost.app.getString(R.string.area_already_saved), ShadowToast.getTextOfLatestToast())
        assertEquals("Garden", savedAreas(1).single().title)
    }
}
