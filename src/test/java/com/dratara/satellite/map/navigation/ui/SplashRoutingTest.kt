package com.dratara.satellite.map.navigation.ui

import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SplashRoutingTest {
    /** The splash's moveToHome with the first-run flags as its initData reads them from the prefs (initData runs
     *  only past the install-source check, which stays): returns the screen it opens and whether it finishes. */
    private fun route(showOnboarding: Boolean, userState: Boolean, permission: Boolean): Pair<Class<*>, Boolean> {
        val splash = Robolectric.buildActivity(AppOpeningScreen::class.java).setup().get()
        for ((field, value) in listOf("isFirstTime" to showOnboarding, "isUserStateSet" to userState))
            AppOpeningScreen::class.java.getDeclaredField(field).apply { isAccessible = true }.set(splash, value)
        SharedPrefUtils.savePermission(splash, permission)
        splash.moveToHome()
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className) to splash.isFinishing
    }

    @Test
    fun onboardingFirstThenLanguageThenPermissionThenHome() {
        assertEquals(OnBoardingActivity::class.java to true, route(true, true, true))
        assertEquals(LanguageSettingActivity::class.java to false, route(false, false, true))
        assertEquals(AllowPermissionActivity::class.java to false, route(false, true, false))
        assertEquals(HomeMainActivity::class.java to true, route(false, true, true))
    }
}
