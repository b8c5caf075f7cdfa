/*
 * Robolectric tests of the language screen. Each test first waits out the screen's loading delay
 * on the main looper's clock. The first test picks Arabic from the list and checks that the choice
 * is saved, applied as the default locale with a right-to-left layout, and followed by the
 * permission screen. The second test opens the screen with the permission already saved and checks
 * the back button and the direct route home.
 */
package com.dratara.satellite.map.navigation.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.constants.LanguagesList
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LanguageSettingActivityTest {
    /**
     * Picking a language changes the JVM-wide default locale, so the default is recorded here and
     * restored after each test; otherwise later tests would run in Arabic.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /** Opens the screen and waits out its "getting ready" progress. */
    private fun launch(): LanguageSettingActivity {
        val activity = Robolectric.buildActivity(LanguageSettingActivity::class.java).setup().get()
        // Moves the paused main-looper clock 3.5 s forward so the delayed ready state is applied:
        // the proceed area becomes visible and the loading text reads Almost Done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constraintBtn).visibility)
        assertEquals("Almost Done", activity.findViewById<TextView>(R.id.txtLoading).text.toString())
        return activity
    }

    @Test
    fun arabicChosenIsSavedAppliedRightToLeftThenPermissionIsAsked() {
        val activity = launch()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imgBack).visibility)
        val list = activity.findViewById<RecyclerView>(R.id.rv_languages)
        // The list count is pinned at 69 entries, so adding or removing a language must update
        // this number.
        assertEquals(69, list.adapter!!.itemCount)
        // The index in LanguagesList.languages is used as the adapter position, so the adapter
        // must list languages in the same order.
        val arabic = LanguagesList.languages.indexOfFirst { it.local == "ar" }
        // A row that is not bound returns no view holder, so the test scrolls to it and idles
        // until it is laid out.
        list.scrollToPosition(arabic)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(arabic)!!.itemView.findViewById<View>(R.id.root_view).performClick()
        activity.findViewById<View>(R.id.btn_proceed).performClick()
        // One tap on proceed saves the code, applies the locale and its layout direction, records
        // the user state and starts the permission screen.
        assertEquals("ar", SharedPrefUtils.getSavedLanguageString(activity))
        assertEquals("ar", Locale.getDefault().language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.resources.configuration.layoutDirection)
        assertTrue(SharedPrefUtils.getUserState(activity))
        assertEquals(AllowPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun openedWithPermissionShowsBackAndProceedsHome() {
        // Saved before launch, because the back button and the route home depend on the permission
        // flag at startup.
        SharedPrefUtils.savePermission(RuntimeEnvironment.getApplication(), true)
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgBack).visibility)
        activity.findViewById<View>(R.id.btn_proceed).performClick()
        // Proceeding without picking a language saves none, so the stored code stays null.
        assertNull(SharedPrefUtils.getSavedLanguageString(activity))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeMainActivity::class.java.name, next.component!!.className)
        // The home intent must clear the task and carry FROM_PERMISSION=true; the flag is checked
        // with a bitwise and against FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && next.getBooleanExtra("FROM_PERMISSION", false))
        // A fresh instance is launched to check that back finishes the screen, because the first
        // instance has already moved on.
        launch().apply { findViewById<View>(R.id.imgBack).performClick() }.also { assertTrue(it.isFinishing) }
    }
}
