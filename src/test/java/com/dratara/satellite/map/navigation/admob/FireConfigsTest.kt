/*
 * Tests the remote-config fetch against local servers. A full fetch from the splash fills
 * AdsConfig, DialogUtils.showOn and shared prefs. A splash that is past the install-source check
 * fetches, requests the app-open ad and starts onboarding once Wi-Fi comes up. A fetch that cannot
 * connect only clears the two progress flags. Static fields a fetch changes are snapshotted and
 * put back after each test, and fresh resets the fetch flags and the splash signal before each
 * one.
 */
package com.dratara.satellite.map.navigation.admob

import android.net.ConnectivityManager
import android.os.Looper
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.api.nearbyPlaces.FoursquareCommons
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import java.lang.reflect.Modifier
import java.net.ServerSocket
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class FireConfigsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** AdsConfig and DialogUtils.showOn are process-wide: what a fetch sets here is put back for the tests after. */
    private val saved = listOf(AdsConfig::class.java, DialogUtils::class.java).flatMap { it.declaredFields.toList() }
        .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
        .onEach { it.isAccessible = true }.associateWith { it.get(null) }

    @After
    fun restore() = saved.forEach { (field, value) -> field.set(null, value) }

    @Before
    fun fresh() {
        LocalServers.start()
        // Both flags are cleared so that each test's fetch starts as if none had run. The signal
        // is put back to -1, the value the splash waits to leave.
        AdsConfig.areConfigurationFetched = false
        AdsConfig.configurationFetchedInProgress = false
        AppOpeningScreen.fetchRemoteData.value = -1
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Polls for up to 30 s, idling the main looper every 20 ms, because results that are
        // posted to the main looper only arrive when it is idled here.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun splashFetchFillsAdsConfigAndPrefsFromTheServer() {
        // Starts at 0 so the 3 asserted below can only have come from the fetch.
        AdsConfig.valfailedCount = 0
        val splash = Robolectric.buildActivity(AppOpeningScreen::class.java).setup().get()
        splash.fetchRemoteData()
        waitFor("the fetchRemoteData signal") { AppOpeningScreen.fetchRemoteData.value == 1 }

        assertTrue(AdsConfig.areConfigurationFetched)
        assertEquals("local-weather-key", AdsConfig.weatherapiKey)
        assertEquals("ca-app-pub-0000000000000000/1000000003", AdsConfig.valKeyAdmobBannerAdUnitId)
        assertEquals(30L, AdsConfig.valLoaderCapping)
        assertEquals(25, DialogUtils.showOn)
        assertEquals("a key the server leaves out comes from remote_config_defaults", 3L, AdsConfig.valfailedCount)

        // The prefs are waited on separately, because they may be written after the signal turns
        // 1.
        waitFor("the prefs") { SharedPreferences.getString(context, AdsConfig.keyWeatherApi) != null &&
            context.getSharedPreferences("app_prefs", 0).contains(AdsConfig.keyAdmobNativeSubwayEnable) }
        assertEquals("pk.local-mapbox-token", SharedPreferences.getString(context, "mapbox_key_On_Program"))
        assertEquals("&v=20230215::local-foursquare-key", FoursquareCommons.getCommonParams(context))
        assertEquals("local-weather-key", SharedPreferences.getString(context, AdsConfig.keyWeatherApi))
        assertEquals("ca-app-pub-0000000000000000/1000000008", SharedPreferences.getString(context, AdsConfig.keyAdmobAppOpenUnitId))
        assertEquals(30L, SharedPreferences.getLoaderCapping(context, "interstitial_loader_capping"))
        assertEquals(4L, SharedPreferences.getFailedCount(context, "ad_click_count"))
    }

    @Test
    fun splashWithConsentNotRequiredFetchesThenTriesTheAppOpenAdAndRoutesOn() {
        // initData is private, so it is called by reflection. This runs the part of the splash
        // that comes after the install-source check.
        val splash = Robolectric.buildActivity(AppOpeningScreen::class.java).setup().get() // the unsafe-install dialog shows
        // Behind the install-source check: what the splash runs for a Play install, then Wi-Fi comes up.
        AppOpeningScreen::class.java.getDeclaredMethod("initData").apply { isAccessible = true }.invoke(splash)
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val wifi = MapScreenHost.online()
        // Each registered network callback is told of the Wi-Fi capabilities, so the splash sees a
        // network come up.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, wifi) }
        waitFor("the splash to route on") { shadowOf(splash).peekNextStartedActivity() != null }

        assertEquals(1, AppOpeningScreen.fetchRemoteData.value)
        assertEquals("ca-app-pub-0000000000000000/1000000008", AdsConfig.valAppOpenAdUnitId)
        // The "load: " log under AppOpenSplash is what this test takes as the sign that the ad was
        // requested.
        assertTrue("the app-open ad was requested", ShadowLog.getLogsForTag("AppOpenSplash").any { it.msg == "load: " })
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedFetchOnlyClearsTheTwoFlags() {
        AdsConfig.areConfigurationFetched = true
        AdsConfig.weatherapiKey = "earlier-key"
        val url = System.getProperty("remoteconfig.url")
        // ServerSocket(0) takes a free port and closes it, so the URL points at a port nothing
        // listens on and the fetch fails to connect. finally restores the old URL even if the wait
        // times out.
        System.setProperty("remoteconfig.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            FireConfigs().fireConfigurations(context, "test")
            waitFor("the failure") { !AdsConfig.areConfigurationFetched && !AdsConfig.configurationFetchedInProgress }
        } finally {
            System.setProperty("remoteconfig.url", url)
        }
        // The earlier value survives, the signal stays at -1 and no pref is written: a failure
        // changes only the two flags.
        assertEquals("earlier-key", AdsConfig.weatherapiKey)
        assertEquals(-1, AppOpeningScreen.fetchRemoteData.value)
        assertNull(SharedPreferences.getString(context, AdsConfig.keyWeatherApi))
    }
}
