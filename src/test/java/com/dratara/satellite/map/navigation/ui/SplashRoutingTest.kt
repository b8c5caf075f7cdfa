/*
 * Robolectric tests of where the opening screen leads next. route sets the screen's private
 * first-run fields by reflection, saves the permission flag, and calls moveToHome directly. It
 * returns the started class and whether the splash finishes, which lets the routing table be
 * checked row by row. The second test starts two app-open ad loads and checks that exactly one
 * next screen opens. It changes global ad settings and restores them in finally.
 */
package com.dratara.satellite.map.navigation.ui

import android.os.Looper
import android.view.View
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.AppOpenSplash
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SplashRoutingTest {
    /** The splash's moveToHome with the first-run flags as its initData reads them from the prefs (initData runs
     *  only past the install-source check, which stays): returns the screen it opens and whether it finishes. */
    private fun route(showOnboarding: Boolean, userState: Boolean, permission: Boolean): Pair<Class<*>, Boolean> {
        // The screen built by setup is used only as the receiver; its fields are overwritten below
        // before moveToHome reads them.
        val splash = Robolectric.buildActivity(AppOpeningScreen::class.java).setup().get()
        for ((field, value) in listOf("isFirstTime" to showOnboarding, "isUserStateSet" to userState))
            // isFirstTime and isUserStateSet are private, so reflection writes the values straight
            // into this instance instead of going through the prefs.
            AppOpeningScreen::class.java.getDeclaredField(field).apply { isAccessible = true }.set(splash, value)
        // The permission is read from the prefs, so it is saved before the call.
        SharedPrefUtils.savePermission(splash, permission)
        splash.moveToHome()
        // Class.forName turns the recorded class name into a Class, so the result can be compared
        // with class literals.
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className) to splash.isFinishing
    }

    @Test
    fun onboardingFirstThenLanguageThenPermissionThenHome() {
        // Onboarding wins even when the user state and the permission are both set, and the splash
        // finishes.
        assertEquals(OnBoardingActivity::class.java to true, route(true, true, true))
        // With onboarding done and no user state, the next screen is the language screen, and the
        // splash stays open.
        assertEquals(LanguageSettingActivity::class.java to false, route(false, false, true))
        // With the user state set but no permission, the next screen is the permission screen,
        // again without finishing.
        assertEquals(AllowPermissionActivity::class.java to false, route(false, true, false))
        // With everything set, the next screen is home, and the splash finishes.
        assertEquals(HomeMainActivity::class.java to true, route(false, true, true))
    }

    @Test
    fun aSecondAppOpenLoadWhileOneIsPendingOpensTheNextScreenOnce() {
        MapScreenHost.online()
        AppOpeningScreen.fetchRemoteData.value = -1 // no fetched config starts a load of its own
        // The AdsConfig values are global across tests, so the originals are saved here and
        // restored in finally even when an assert fails.
        val saved = Triple(AdsConfig.valAppOpenAdUnitId, AdsConfig.valAppOpenEnable, AdsConfig.val_Admob_app_open_on_splash)
        AdsConfig.valAppOpenAdUnitId = "app-open-unit"
        AdsConfig.valAppOpenEnable = true
        AdsConfig.val_Admob_app_open_on_splash = true
        try {
            val splash = Robolectric.buildActivity(AppOpeningScreen::class.java).setup().get()
            // isFirstTime set to true makes onboarding the expected next screen.
            AppOpeningScreen::class.java.getDeclaredField("isFirstTime").apply { isAccessible = true }.set(splash, true)
            AppOpenSplash.resetAppOpenAd()
            splash.loadAppOpenAd(splash)
            splash.loadAppOpenAd(splash) // e.g. the premium state arrives while the first load is pending
            assertEquals("no ad is reported before one is stored", View.GONE, splash.findViewById<View>(R.id.blank_screen).visibility)
            // Running the posted work completes or fails both loads.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
            // nextStartedActivity removes each intent it returns, so a null second read proves
            // only one screen was started.
            assertNull("the next screen opens once", shadowOf(splash).nextStartedActivity)
        } finally {
            AdsConfig.valAppOpenAdUnitId = saved.first
            AdsConfig.valAppOpenEnable = saved.second
            AdsConfig.val_Admob_app_open_on_splash = saved.third
        }
    }
}
