package com.dratara.satellite.map.navigation.ui.dashboard

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.InterstitialOnDemandAdManager
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeItemList
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class HomeDashBoardTest {
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }

    @Test
    fun aGridItemOpensItsFeatureAfterTheInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        lastClickTime = 0
        HomeItemList::class.java.getDeclaredField("features").apply { isAccessible = true }.set(HomeItemList, null)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        SharedPreferences.savePref(app, AdsConfig.keyAdmobInterstitialEnabled, true)
        SharedPreferences.savePref(app, AdsConfig.keyAdmobInterstitialCompassEnabled, true)
        SharedPreferences.save(app, AdsConfig.keyAdmobInterstitialAdUnitId, "interstitial-unit")
        InterstitialOnDemandAdManager.apply { nextAdShowCount = AdsConfig.valLoaderCapping + 1; isAdLoaded = false; failedCount = 0 }
        HomeMainActivity.isExitDialogShowing = false // left by an earlier test; the interstitial waits while an exit dialog shows
        val intent = Intent(app, HomeMainActivity::class.java).putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(R.id.nav_graph, R.id.homeDashBoardFragment))
        val activity = Robolectric.buildActivity(HomeMainActivity::class.java, intent).setup().get()
        idle()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment_container)
        assertEquals(R.id.homeDashBoardFragment, nav.currentDestination?.id)

        val grid = activity.findViewById<RecyclerView>(R.id.rv_dashboard)
        val position = HomeItemList.getHomeItems(app).indexOfFirst { it.tag == "Compass" }
        grid.scrollToPosition(position)
        idle()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        assertEquals(R.id.compass_dest, nav.currentDestination?.id)
        assertEquals("the stand-in answered no fill", 1, InterstitialOnDemandAdManager.failedCount)
    }
}
