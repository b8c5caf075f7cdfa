/*
 * Drives the compass screen with sensor events and a GPS fix from Robolectric shadows. The first
 * test registers an accelerometer and a magnetometer. It checks the heading and field strength
 * computed from each magnetometer reading, then the coordinates and geocoded address of a fix. The
 * second test registers no sensors and expects a dialog saying so, which its yes button closes.
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.HostGeocoder
import com.dratara.satellite.map.navigation.NavTestHost
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor

@RunWith(AppTestRunner::class)
class CompassFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Test
    fun compassTurnsWithTheSensorsAndShowsWhereItIs() {
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The geocoder's answer is set before the screen opens, so the address looked up for the
        // later fix is known in advance.
        HostGeocoder.answer("1 Harbour Road")
        val view = NavTestHost.open(R.id.compass_dest).fragment.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        fun feed(sensor: Sensor, vararg values: Float) =
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build())

        // Gravity along +z means the device lies flat, so the heading depends only on the
        // magnetometer's x and y.
        feed(accelerometer, 0f, 0f, 9.81f)
        feed(magnetometer, 0f, 30f, -40f)
        assertEquals("0° N", text(R.id.tv_direction))
        // The magnitude is the vector length: √(0² + 30² + 40²) = 50 µT.
        assertEquals("50 µT", text(R.id.tv_magnitude))
        // Moving the horizontal field from (0, 30) to (-30, 0) turns the heading a quarter turn,
        // to 90° E. The reading (21.2, -21.2) below gives 225°, labelled SW.
        feed(magnetometer, -30f, 0f, -40f)
        assertEquals("90° E", text(R.id.tv_direction))
        feed(magnetometer, 21.2f, -21.2f, -40f)
        assertEquals("225° SW", text(R.id.tv_direction))

        // Only the fix's coordinates and the address found for them are checked.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; accuracy = 5f; time = System.currentTimeMillis() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("51.5", text(R.id.tv_latitude))
        assertEquals("-0.12", text(R.id.tv_longitude))
        // The address is looked up on an IO thread and posted back to the main thread.
        repeat(100) { if (text(R.id.tv_address).isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("1 Harbour Road", text(R.id.tv_address))
    }

    @Test
    fun withoutACompassSensorTheScreenSaysSo() {
        // No sensor is added here, so the screen finds no compass and shows a dialog.
        NavTestHost.open(R.id.compass_dest)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.yes).performClick()
        assertTrue(!dialog.isShowing)
    }
}
