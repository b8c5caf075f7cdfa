/*
 * Walks the app from its launcher through onboarding, the language and permission screens, then
 * opens each home item and goes back. check runs LayoutCheck on the activity's window and on any
 * dialog over it. Faults are gathered across all screens into one list, which is asserted empty
 * only at the end. tap sends real touch events and returns the next activity, built from the
 * intent the tap started. gate is set right after the launcher's dialog, so dialog() skips that
 * dialog from then on.
 */
package com.dratara.satellite.map.navigation

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import com.dratara.satellite.map.navigation.admob.FireConfigs
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import com.dratara.satellite.map.navigation.ui.MapScreenHost
import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity
import com.dratara.satellite.map.navigation.utils.lastClickTime
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The way in from the start on a small phone, by touch: each screen's controls and texts have a size, lie on the
 *  screen and are reached by a finger. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * These are looked up by shown text, unless an id resource of that name exists.
     */
    private val home = listOf("Bike navigation", "Route finder", "Voice Route", "Nearby Places", "Satellite Map", "Share Location",
        "Famous Places", "Speedometer", "Compass", "Area Calculator", "Weather", "Distance Count", "Map Styles", "Saved Routes",
        "Saved Area", "Speedo Record")

    /**
     * One list for the whole walk, so a failed run reports every screen's faults instead of
     * stopping at the first.
     */
    private val faults = mutableListOf<String>()
    private var gate: Dialog? = null // the launcher's unsafe-install dialog
    private var answered: Any? = null // the last permission request answered

    /** The dialog a screen shows over itself. */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== gate }

    @Test
    fun everyScreenFromTheStartFitsASmallPhone() {
        LocalServers.start()
        AppStart.addCompassSensors()
        // The launcher class is read from the package's launch intent, so the walk starts at
        // whichever activity the manifest marks.
        val launcher = Robolectric.buildActivity(Class.forName(RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!.component!!.className) as Class<Activity>).setup().get()
        MapScreenHost.settle()
        check(launcher, "unsafe-install dialog") // the screens below lie behind it
        gate = ShadowDialog.getLatestDialog()
        MapScreenHost.online()
        FireConfigs().fireConfigurations(launcher, "ScreenWalkTest") // what the splash fetches before it moves on
        // Waits until the splash signal leaves -1, the value it holds before any fetch result.
        MapScreenHost.await { AppOpeningScreen.fetchRemoteData.value != -1 }
        var activity: Activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Each pass checks the page, then taps Next if it shows, or swipes the pager if it
        // doesn't. The loop ends once a tap returns an activity that is not onboarding.
        while (activity is OnBoardingActivity) {
            check(activity)
            val next = activity.findViewById<View>(R.id.materialButton)
            activity = if (next.isShown) tap(activity, next) else activity.also { swipe(it.findViewById(R.id.viewPager)) } // the ad page hides Next
        }
        check(activity)
        activity = tap(activity, activity.findViewById(R.id.btn_proceed)) // the language screen
        check(activity)
        activity = tap(activity, activity.findViewById(R.id.btn_allow)) // the permission screen
        MapScreenHost.locate(51.50809, -0.12804)
        check(activity, "home")
        // getIdentifier gives 0 for a name with no id resource, such as a text with spaces; those
        // items are then found by text. The last two entries are ids.
        for (item in home + listOf("btn_setting", "btnPremium")) {
            val id = activity.resources.getIdentifier(item, "id", activity.packageName)
            tap(activity, if (id != 0) activity.findViewById(id) else AppStart.withText(activity.window.decorView, item)!!)
            check(activity, item)
            (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            MapScreenHost.settle()
            // Fails the test if the dialog has neither btnClose nor btnNo.
            dialog()?.let { dialog -> // home's premium or rate-us offer: checked, then closed
                check(activity, "home after $item")
                tap(activity, listOf(R.id.btnClose, R.id.btnNo).firstNotNullOfOrNull { dialog.findViewById<View>(it) }
                    ?: error("no way to close the dialog shown after $item"))
            }
        }
        // Comparing with an empty list makes a failure print every fault that was collected.
        assertEquals(emptyList<String>(), faults)
    }

    /** A finger's tap at the centre of the view; returns the activity it opens, if any. */
    private fun tap(activity: Activity, view: View): Activity {
        // Scrolls any scrolling parent until the view shows, as a user would before touching a
        // control below the fold.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val box = LayoutCheck.box(view)
        val root = view.rootView
        // A tap on a control that is 0 px, off the window, or under another view fails here,
        // instead of being sent to the wrong view.
        assertTrue("${LayoutCheck.name(view)} at $box", box.width() > 0 && box.height() > 0 && Rect(0, 0, root.width, root.height).contains(box))
        assertEquals(LayoutCheck.name(view), view, LayoutCheck.consumer(root, box.centerX(), box.centerY()))
        lastClickTime = 0
        val time = SystemClock.uptimeMillis()
        // Down, then up 60 ms later at the same point, both dispatched from the root, so the touch
        // is routed through the hierarchy as a finger's would be.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, box.exactCenterX(), box.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, box.exactCenterX(), box.exactCenterY(), 0))
        MapScreenHost.settle()
        // A request that allow answers is kept in answered and passed to the next call. The looper
        // is settled again after that answer.
        AppStart.allow(activity, answered)?.let { answered = it; MapScreenHost.settle() }
        // Only a started intent with a component is followed: it is built into a new activity and
        // set up. Otherwise the same activity comes back.
        return shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get().also { MapScreenHost.settle() } } ?: activity
    }

    /** A finger's swipe from right to left across the view. */
    private fun swipe(view: View) {
        val box = LayoutCheck.box(view)
        val start = SystemClock.uptimeMillis()
        val y = box.exactCenterY()
        // Starts 10 px inside the right edge. For a 1000 px pager, ten moves of 80 px each, 20 ms
        // apart, bring the finger to 800 px left of the start, and the up comes at 220 ms.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, box.right - 10f, y, 0))
        for (step in 1..10) view.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, box.right - 10f - step * box.width() * 0.08f, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, box.right - 10f - box.width() * 0.8f, y, 0))
        MapScreenHost.settle()
    }

    private fun check(activity: Activity, screen: String = activity.javaClass.simpleName) {
        // The dialog's decor view comes first when one shows. Both roots are checked, since a
        // dialog covers part of the screen it sits on.
        val roots = listOfNotNull(dialog()?.window?.decorView, activity.window.decorView)
        // Each fault is prefixed with the screen name, which defaults to the activity's class
        // simple name.
        faults += roots.flatMap { LayoutCheck.faults(it) }.map { "$screen: $it" }
    }
}
