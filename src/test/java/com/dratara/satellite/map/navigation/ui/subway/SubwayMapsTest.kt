/*
 * Walks the subway screens end to end. The country list loads, tapping the first country opens its
 * list of metro maps, and tapping the first map opens an image view whose decoded size is checked.
 * LocalServers is started and the active network is given the internet capability before the
 * screen opens. Each step waits on the main looper because the lists and the image fill in
 * asynchronously.
 */
package com.dratara.satellite.map.navigation.ui.subway

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.NavTestHost
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class SubwayMapsTest {
    /**
     * Polls for up to ten seconds, running 100 ms of main-looper time and sleeping 10 ms of real
     * time per round. It then asserts, so a timeout fails the test.
     */
    private fun awaitThat(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!ok() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(ok())
    }

    @Test
    fun aCountryOpensToItsMetroMapImage() {
        LocalServers.start()
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network gets NET_CAPABILITY_INTERNET, so a connectivity check made through
        // ConnectivityManager sees the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val host = NavTestHost.open(R.id.subway_main_dest)
        fun screen() = host.fragment.requireView()
        // Waits until the RecyclerView has laid out child i, since rows appear only after their
        // data arrives.
        fun row(list: Int, i: Int) = screen().findViewById<RecyclerView>(list).let { awaitThat { it.getChildAt(i) != null }; it.getChildAt(i) }

        val country = row(R.id.rv_countries_list, 0)
        assertEquals("United Kingdom", country.findViewById<TextView>(R.id.tv_name).text.toString())
        country.findViewById<View>(R.id.countryView).performClick()
        awaitThat { host.fragment is SubwayMapsFragment }
        assertEquals(listOf("London Underground", "Glasgow Subway"),
            (0..1).map { row(R.id.rv_subway_maps, it).findViewById<TextView>(R.id.subwayName).text.toString() })

        row(R.id.rv_subway_maps, 0).performClick()
        // Waits both for the map screen to replace the list and for the loading view to hide.
        // sWidth and sHeight are the source image's size, which stays unset until the image is
        // loaded.
        awaitThat { host.fragment is MapViewFragment && screen().findViewById<View>(R.id.loading_view).visibility == View.GONE }
        val map = screen().findViewById<SubsamplingScaleImageView>(R.id.mapView)
        assertEquals(listOf(640, 480), listOf(map.sWidth, map.sHeight))
    }
}
