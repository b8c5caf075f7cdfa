/*
 * Robolectric tests of the opening screen: after launch and a drained looper, a dialog must
 * already be showing, and both of its buttons must end by finishing the activity.
 */
package com.dratara.satellite.map.navigation.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import com.dratara.satellite.map.navigation.AppTestRunner
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class AppOpeningScreenTest {
    /**
     * Returns the activity and the dialog it showed, and fails at once if no dialog is showing.
     */
    private fun launch(): Pair<AppOpeningScreen, Dialog> {
        val activity = Robolectric.buildActivity(AppOpeningScreen::class.java).setup().get()
        // The dialog may be posted rather than shown during setup, so the looper is drained before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the unsafe-install dialog shows", dialog.isShowing)
        return activity to dialog
    }

    @Test
    fun unsafeInstallYesClosesTheApp() {
        val (activity, dialog) = launch()
        dialog.findViewById<View>(R.id.yes).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unsafeInstallInstallWithoutPlayStoreClosesTheApp() {
        val (activity, dialog) = launch()
        // The test environment has no Play Store, so the install button falls back to this toast
        // and still closes the app.
        dialog.findViewById<View>(R.id.install).performClick()
        assertEquals("Google Play Store is not installed.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
