/*
 * Covers recording a walk on the tracking screen and what happens to the track afterwards. A track
 * can be saved with geocoded ends and reopened from the saved list with its line, discarded and
 * started over, or deleted; a one-fix track is also shown. recordWalk opens the home activity at
 * the tracking screen by deep link and feeds fixes two seconds apart through the shadow
 * LocationManager. Saved tracks for the other tests are written straight through NorveRaViewModel.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.HostGeocoder
import com.dratara.satellite.map.navigation.NavTestHost
import com.dratara.satellite.map.navigation.database.NorveRaViewModel
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class TracksTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        DataUtils.applicationContextSingleton = app
        // Tables are cleared on a joined worker thread, as Room rejects clearAllTables on the main
        // thread, so no track left by an earlier test shows in the lists.
        thread { NorveRaDatabase.getInstance(app).clearAllTables() }.join()
        lastClickTime = 0 // the one-click guard's last click, left by an earlier test
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** Runs the main looper (the timer, the coroutines resuming there) until [ok] holds. */
    private fun awaitThat(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!ok() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue(ok())
    }

    /** A GPS fix, two seconds after the last one. */
    private fun moveTo(lat: Double, lng: Double) {
        // Two seconds of looper time pass before each fix, so the screen sees fixes two seconds
        // apart. With speed 5f m/s the screen reads 5 × 3.6 = 18.0 km/h. The 300 ms afterwards
        // lets the screen handle the fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; speed = 5f; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog, then drains
     * the main looper so the button's handler runs.
     */
    private fun answer() {
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the tracking screen, starts a track at 51.5,-0.12 and walks three fixes north. */
    private fun recordWalk(): HomeMainActivity {
        // The screen is in the graph with no route to it: the home activity is opened at it by a deep link.
        val intent = Intent(app, HomeMainActivity::class.java).putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(R.id.nav_graph, R.id.tracking_dest))
        val activity = Robolectric.buildActivity(HomeMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A first fix is given before starting, so a location is already known when the track
        // starts. This fix is not part of the saved line.
        moveTo(51.5, -0.12)
        activity.findViewById<View>(R.id.fab_start).performClick()
        // Starting asks for confirmation first. The timer text turning non-empty after the
        // positive answer shows that recording is running.
        answer()
        awaitThat { activity.findViewById<TextView>(R.id.txt_time).text.toString() != "" }
        // Fixes land at 51.505, 51.51 and 51.515. Each 0.005° step of latitude is about 0.556 km,
        // so three legs from 51.5 make 1.67 km, shown as 1.7 km.
        for (i in 1..3) moveTo(51.5 + i * 0.005, -0.12)
        return activity
    }

    @Test
    fun aRecordedTrackIsSavedAndShownOnItsMap() {
        HostGeocoder.answer("1 Harbour Road")
        val activity = recordWalk()
        fun view(id: Int) = activity.findViewById<View>(id)
        fun text(id: Int) = (view(id) as TextView).text.toString()
        assertTrue(app.getSharedPreferences("TRACKING_PREFS", Context.MODE_PRIVATE).getBoolean("got_it", false))
        assertEquals(View.VISIBLE, view(R.id.cardViewSave).visibility)
        assertEquals("1.7 km", text(R.id.txt_distance))
        assertEquals("18.0 km/h", text(R.id.txt_speed))

        view(R.id.fab_pause).performClick()
        // The geocoder's answer changes before saving, so the start field keeps the address found
        // at the start and the end field gets the new one.
        HostGeocoder.answer("9 Park Lane")
        view(R.id.cardViewSave).performClick()
        awaitThat { dialog() is AlertDialog && dialog().isShowing }
        // The first dialog is a confirmation. Answering yes brings up the save form, which becomes
        // the latest dialog.
        answer()
        val save = dialog()
        assertEquals("1 Harbour Road", save.findViewById<EditText>(R.id.input_starting_point).text.toString())
        assertEquals("9 Park Lane", save.findViewById<EditText>(R.id.input_end_point).text.toString())
        save.findViewById<EditText>(R.id.input_track_title).setText("Morning walk")
        save.findViewById<View>(R.id.save).performClick()
        assertTrue(!save.isShowing)

        Navigation.findNavController(activity, R.id.nav_host_fragment_container).navigate(R.id.saved_tracks_dest)
        shadowOf(Looper.getMainLooper()).idle()
        // The visible screen is the NavHostFragment's primary navigation fragment. It is looked up
        // again on each call because navigating replaces it.
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen().findViewById<RecyclerView>(R.id.savedTracksRecyclerView)
        awaitThat { list.adapter?.itemCount == 1 && list.getChildAt(0) != null }
        list.getChildAt(0).performClick()
        awaitThat { screen().findViewById<View>(R.id.mapView) != null && screen().findViewById<TextView>(R.id.text_view_title).text.toString() == "Morning walk" }
        assertEquals(listOf("1 Harbour Road", "9 Park Lane", "1.7 km", "18.0 km/h"),
            listOf(R.id.text_view_origin, R.id.text_view_destination, R.id.text_view_km, R.id.text_view_speed).map { screen().findViewById<TextView>(it).text.toString() })
        var map: MapboxMap? = null
        screen().findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        // The saved line holds only the three fixes recorded after starting, not the 51.5 fix
        // given before.
        assertEquals(listOf(51.505, 51.51, 51.515), map!!.polylines.single().points.map { it.latitude })
    }

    @Test
    fun aTrackStartedAfterDiscardingOneCountsFromZero() {
        HostGeocoder.answer("1 Harbour Road")
        val activity = recordWalk()
        fun view(id: Int) = activity.findViewById<View>(id)
        fun text(id: Int) = (view(id) as TextView).text.toString()
        assertEquals("1.7 km", text(R.id.txt_distance))

        view(R.id.fab_pause).performClick()
        view(R.id.cardViewSave).performClick()
        awaitThat { dialog() is AlertDialog && dialog().isShowing }
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // No: the track is discarded
        shadowOf(Looper.getMainLooper()).idle()

        // After the discard, fixes land at 51.52, 51.525 and 51.53. Three legs of about 0.556 km
        // make the expected 1.7 km, so the count begins at the last known fix, 51.515, and carries
        // nothing from the discarded walk's total.
        view(R.id.fab_start).performClick()
        for (i in 4..6) moveTo(51.5 + i * 0.005, -0.12)
        assertEquals("1.7 km", text(R.id.txt_distance))
    }

    @Test
    fun aSavedTrackIsDeletedAfterConfirming() {
        // The track is stored directly through NorveRaViewModel with an empty point list. The list
        // screen then loads it from the database.
        NorveRaViewModel().saveTrack(SaveTrack(trackTitle = "Walk", startingPoint = "A", latOrigin = 51.5, lngOrigin = -0.12, endPoint = "B",
            latDest = 51.6, lngDest = -0.2, txtTime = "10:00", txtDistance = "2.0 km", txtSpeed = "12.0 km/h", currentTime = "9:5 AM",
            todayDate = "01/02/2025", arraryPointer = arrayListOf()))
        val view = NavTestHost.open(R.id.saved_tracks_dest).fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.savedTracksRecyclerView)
        awaitThat { list.getChildAt(0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).findViewById<View>(R.id.delete_saved_track).performClick()
        dialog().findViewById<View>(R.id.yes).performClick()
        awaitThat { view.findViewById<View>(R.id.textViewNoTracksFound).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aTrackOfOneFixIsShownAroundIt() {
        NorveRaViewModel().saveTrack(SaveTrack(trackTitle = "Stop", startingPoint = "A", latOrigin = 51.5, lngOrigin = -0.12, endPoint = "A",
            latDest = 51.5, lngDest = -0.12, txtTime = "00:01", txtDistance = "0.0 km", txtSpeed = "0.0 km/h", currentTime = "9:5 AM",
            todayDate = "01/02/2025", arraryPointer = arrayListOf(LatLng(51.5, -0.12))))
        // The deep link opens the home activity straight at the saved tracks list, so tapping a
        // row reaches the detail screen through the real navigation graph.
        val intent = Intent(app, HomeMainActivity::class.java).putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(R.id.nav_graph, R.id.saved_tracks_dest))
        val activity = Robolectric.buildActivity(HomeMainActivity::class.java, intent).setup().get()
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen().findViewById<RecyclerView>(R.id.savedTracksRecyclerView)
        awaitThat { list.adapter?.itemCount == 1 && list.getChildAt(0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the one-click guard
        list.getChildAt(0).performClick()
        awaitThat { screen().findViewById<View>(R.id.mapView) != null && screen().findViewById<TextView>(R.id.text_view_title).text.toString() == "Stop" }
        var map: MapboxMap? = null
        screen().findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        // With a single point there is no line to frame, so the camera is expected to centre on
        // that point.
        assertEquals(51.5, map!!.cameraPosition.target.latitude, 1e-9)
    }
}
