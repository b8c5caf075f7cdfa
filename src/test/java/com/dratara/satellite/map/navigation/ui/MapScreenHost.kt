package com.dratara.satellite.map.navigation.ui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The host's part for the map screens: location granted with a fix, internet, the home activity opened at a
 *  destination of its graph, and taps on a stand-in map. */
object MapScreenHost {
    val app get() = RuntimeEnvironment.getApplication()

    /** Online is a phone on Wi-Fi; returns the capabilities set. */
    fun online(connected: Boolean = true): NetworkCapabilities {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(caps).run { addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        return caps
    }

    fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)

    fun locate(latitude: Double, longitude: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
            })
        settle()
    }

    /** HomeMainActivity, as the app opens it, navigated to the destination (the app's one-click clock starts over
     *  with the test's clock). */
    fun open(destination: Int): HomeMainActivity {
        lastClickTime = 0
        val activity = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
        settle()
        activity.findNavController(R.id.nav_host_fragment_container).navigate(destination)
        settle()
        return activity
    }

    fun <T : Fragment> HomeMainActivity.screen(): T = @Suppress("UNCHECKED_CAST")
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment as T)

    fun MapView.map(): MapboxMap {
        var map: MapboxMap? = null
        getMapAsync { map = it }
        return map!!
    }

    /** A finger down and up on the map view where it shows the point. */
    fun MapView.tap(point: LatLng) {
        val at = map().projection.toScreenLocation(point)
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, at.x, at.y, 0))
        settle()
    }

    /** Settles until the condition holds (work on Room's threads), for at most 5 s. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) settle()
    }

    /** Runs what is due, and lets the one-click debounce of the app's buttons pass. */
    fun settle() {
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
