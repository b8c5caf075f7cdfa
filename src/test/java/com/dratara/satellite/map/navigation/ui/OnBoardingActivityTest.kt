/*
 * Robolectric tests of the onboarding pager. The Next button moves forward one page at a time, the
 * dot row holds one dot per page, and the last page's button reads Start. Start chooses the next
 * screen from the saved user-state and permission flags. Internet is reported through the shadow
 * ConnectivityManager before launch, because the page count is decided at launch: online gives
 * five pages with an ad page at index 3 that hides the button, and offline gives four.
 */
package com.dratara.satellite.map.navigation.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class OnBoardingActivityTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The looper is drained after setup so the pager and dots built by posted work are in place
     * before the test reads them.
     */
    private fun launch() = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The looper is idled after each click, so each click lands on the page the previous click
     * reached.
     */
    private fun OnBoardingActivity.clickNext(times: Int = 1) = repeat(times) {
        findViewById<Button>(R.id.materialButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nextThroughTheFourPagesThenStartGoesToLanguage() {
        val activity = launch()
        val dots = activity.findViewById<LinearLayout>(R.id.dotsLayout)
        // Four dots means four pages when offline.
        assertEquals(4, dots.childCount)
        activity.clickNext(3)
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // The shadow drawable records its source resource, which shows that the fourth dot is the
        // selected one.
        assertEquals(R.drawable.dot_selected, shadowOf((dots.getChildAt(3) as ImageView).drawable).createdFromResId)
        assertEquals("Start", activity.findViewById<Button>(R.id.materialButton).text.toString())
        activity.clickNext()
        // Start stores false under this key; the key is spelled exactly as the app stores it.
        assertFalse(SharedPreferences.getBoolean(activity, "SHOW_ONBORDING", true))
        assertEquals(LanguageSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun onlineTheAdPageComesBeforeTheLastAndHidesTheControls() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // These capabilities are set on the active network before launch, which makes the screen
        // see internet when it builds its pages.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val activity = launch()
        val button = activity.findViewById<Button>(R.id.materialButton)
        // With internet there is one extra page, so there are five dots.
        assertEquals(5, activity.findViewById<LinearLayout>(R.id.dotsLayout).childCount)
        activity.clickNext(3)
        // Three clicks reach index 3, the ad page, where the button is hidden.
        assertEquals(View.GONE, button.visibility)
        // The button is gone on this page, so the pager is moved to the last page directly.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 4
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Start", button.text.toString())
    }

    @Test
    fun startAfterLanguageWasChosenGoesToPermissionOrHome() {
        // The user state is already set, so Start skips the language screen and only the
        // permission flag chooses the next screen.
        SharedPrefUtils.saveUserState(app, true)
        // The loop runs twice, denied and then granted, each time with a new activity whose
        // started intents are read separately.
        for (permission in listOf(false, true)) {
            SharedPrefUtils.savePermission(app, permission)
            // Four clicks: three to reach the last offline page and one on Start.
            val activity = launch().apply { clickNext(4) }
            val next = if (permission) HomeMainActivity::class.java else AllowPermissionActivity::class.java
            assertEquals(next.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Onboarding finishes only on the way home; it stays open when it opens the permission
            // screen.
            assertEquals(permission, activity.isFinishing)
        }
    }

    @Test
    fun goingOnlineAfterStartKeepsStartOnTheLastPage() {
        val activity = launch()
        // Launched offline, so only four pages exist.
        assertEquals(4, activity.findViewById<LinearLayout>(R.id.dotsLayout).childCount)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        activity.clickNext(3)
        // Gives any work posted after the network change a second to run; the pager must still sit
        // on page 3 with Start showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val button = activity.findViewById<Button>(R.id.materialButton)
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Start", button.text.toString())
    }
}
