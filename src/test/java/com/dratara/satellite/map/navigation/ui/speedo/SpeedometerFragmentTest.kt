/*
 * Drives the speedometer screen under Robolectric. Each test opens it through NavTestHost, feeds
 * GPS fixes into the shadow LocationManager and advances the main looper so the screen can react,
 * then reads the text views back. The settings panel is a dialog, so id lookups go to the latest
 * showing dialog first and fall back to the fragment's view. The setup wipes the Room database and
 * grants location permission before the screen opens. The trip test ends by reading the saved trip
 * back through the DAO.
 */
package com.dratara.satellite.map.navigation.ui.speedo

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.media.SoundPool
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.HostGeocoder
import com.dratara.satellite.map.navigation.database.NorveRaDatabase
import com.dratara.satellite.map.navigation.utils.DataUtils
import com.dratara.satellite.map.navigation.NavTestHost
import com.dratara.satellite.map.navigation.ui.speedo.fragments.SpeedometerFragment
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SpeedometerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: NavTestHost

    @Before
    fun open() {
        DataUtils.applicationContextSingleton = app
        // clearAllTables runs on its own thread and is joined, because Room refuses it on the main
        // thread; the join keeps the screen from opening before the tables are empty.
        thread { NorveRaDatabase.getInstance(app).clearAllTables() }.join()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host = NavTestHost.open(R.id.speedometer_dest)
    }

    /**
     * Polls ok for up to five seconds of wall time. Each round advances the main looper 10 ms and
     * sleeps 5 ms, so work on background threads such as database writes can finish. The closing
     * assert turns a timeout into a failure.
     */
    private fun until(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!ok() && System.currentTimeMillis() < end) idle(10).also { Thread.sleep(5) }
        assertTrue(ok())
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Prefers a dialog that is still showing, so ids inside the settings or stop dialogs resolve
     * there; a dismissed dialog is ignored and the fragment's view is searched.
     */
    private fun view(id: Int): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id) ?: host.fragment.requireView().findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun click(id: Int) {
        view(id).performClick()
        idle(100)
    }

    /**
     * Each triple is latitude, longitude and speed in km/h. Location.speed is in m/s, so 36 km/h
     * becomes 10 m/s. One second of looper time after each fix lets the screen process it before
     * the next one arrives.
     */
    private fun drive(vararg fixes: Triple<Double, Double, Float>) = fixes.forEach { (lat, lng, kmh) ->
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; speed = kmh / 3.6f; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle(1000)
    }

    /**
     * Opens the settings panel, picks the unit view with the given id, optionally types a speed
     * limit and saves. A null limit leaves the field untouched.
     */
    private fun settings(unit: Int, limit: String? = null) {
        click(R.id.imgSetting)
        click(unit)
        limit?.let { (view(R.id.edtSpeedLimit) as EditText).setText(it) }
        click(R.id.btnSave)
    }

    @Test
    fun tripIsRecordedFromTheLocationService() {
        click(R.id.btnStart)
        idle(1000)
        assertEquals(View.VISIBLE, view(R.id.btnStop).visibility)
        drive(Triple(51.500, -0.12, 36f), Triple(51.501, -0.12, 72f), Triple(51.502, -0.12, 54f))
        assertEquals("72.00", text(R.id.maxSpeed))
        // The average is taken over the fix speeds: (36 + 72 + 54) / 3 = 54.
        assertEquals("54.00", text(R.id.avgSpeed))
        assertEquals("54.00", text(R.id.digitalMeter))
        // Three fixes 0.001° of latitude apart give two legs of about 0.111 km each, so 0.22 km.
        assertEquals("0.22", text(R.id.txtDistance))
        var map: MapboxMap? = null
        (view(R.id.mapViewType) as MapView).getMapAsync { map = it }
        // map is read straight after getMapAsync, so the callback must already have run. The last
        // line holds one point per fix so far.
        assertEquals(3, map!!.polylines.last().points.size)

        click(R.id.btnPause)
        val duration = text(R.id.txtDuration)
        // A fix taken while paused must change neither the maximum, despite its 120 km/h, nor the
        // duration.
        drive(Triple(51.6, -0.12, 120f))
        assertEquals("72.00", text(R.id.maxSpeed))
        assertEquals(duration, text(R.id.txtDuration))
        click(R.id.btnResume)
        drive(Triple(51.503, -0.12, 18f))
        // Only the four recorded fixes count: (36 + 72 + 54 + 18) / 4 = 45. The paused fix at 51.6
        // is left out.
        assertEquals("45.00", text(R.id.avgSpeed))
        assertTrue(text(R.id.txtDuration) > duration)

        // The geocoder answers with the coordinates themselves, so the origin and destination
        // texts show which fixes were taken as the trip's ends.
        HostGeocoder.lookup = { lat, lng -> listOf("$lat, $lng") }
        click(R.id.btnStop)
        until { text(R.id.tvTitle) == "Trip 1" && text(R.id.txDestinationAddress) == "51.503, -0.12" }
        assertEquals("51.5, -0.12", text(R.id.txtOriginAddress))
        // From 51.500 to 51.503 is about 0.33 km. That total holds only if the paused jump to 51.6
        // added no distance.
        assertEquals("0.33", text(R.id.txtDistance))
        click(R.id.btnSave)
        assertEquals(R.id.speedometer_dest, host.host.navController.currentDestination!!.id)
        val dao = NorveRaDatabase.getInstance(app).speedoHistoryDao()
        until { runBlocking { dao.getTripCount() } == 1 }
        // Room's LiveData loads only while it is observed, so an observer is attached before
        // waiting for its value.
        val trip = dao.getAllTrips().let { trips -> trips.observeForever {}; until { trips.value != null }; trips.value!!.single() }
        assertEquals(listOf("Trip 1", "0.33", "45.0", "72.0", "km"), listOf(trip.tripName, trip.distance, trip.avgSpeed, trip.maxSpeed, trip.unitType))
        // There is one stored point per recorded fix, with the paused one excluded.
        assertEquals(4, trip.pointArrayJson.size)
    }

    @Test
    fun unitsConvertFromTheSettingsOn() {
        settings(R.id.txtMPH)
        assertEquals("mph", text(R.id.maxSpeedUnit))
        click(R.id.btnStart)
        drive(Triple(51.500, -0.12, 100f), Triple(51.510, -0.12, 100f))
        assertEquals("62.14", text(R.id.maxSpeed))
        assertEquals("0.69", text(R.id.txtDistance))
        settings(R.id.txtKNOT)
        assertEquals("nmi", text(R.id.txtDistanceUnit))
        drive(Triple(51.520, -0.12, 100f))
        assertEquals("53.00", text(R.id.digitalMeter))
        assertEquals("1.29", text(R.id.txtDistance))
    }

    @Test
    fun aSavedUnitLabelsTheReadingsWhenTheScreenOpensAgain() {
        settings(R.id.txtMPH)
        host = NavTestHost.open(R.id.speedometer_dest)
        assertEquals(listOf("mph", "mph", "mph", "mi"),
            listOf(R.id.avgSpeedUnit, R.id.maxSpeedUnit, R.id.txtDigitalUnit, R.id.txtDistanceUnit).map { text(it) })
    }

    @Test
    fun speedLimitAlertSoundsOverTheLimitWhileTheAlarmIsOn() {
        settings(R.id.txtKM, "50")
        assertEquals("50", text(R.id.speedLimit))
        val sounds = SpeedometerFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(host.fragment) as SoundPool
        click(R.id.btnStart)
        drive(Triple(51.500, -0.12, 45f))
        assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.speed_sound))
        drive(Triple(51.501, -0.12, 60f))
        assertEquals(-1, shadowOf(sounds).getResourcePlaybacks(R.raw.speed_sound).single().loop)
        click(R.id.imgSpeedListener)
        shadowOf(sounds).clearPlayed()
        drive(Triple(51.502, -0.12, 70f))
        assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.speed_sound))
    }
}
