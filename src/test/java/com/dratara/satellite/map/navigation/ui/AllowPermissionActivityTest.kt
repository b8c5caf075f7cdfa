/*
 * Robolectric tests of the permission screen: each one presses Allow, hands back a grant or a
 * denial the way the system would, then checks what is saved, shown and started next. The allow
 * helper gets its request from the shadow's last recorded request, so the tests never hard-code
 * the request code. It also drains the main looper before returning, so toasts, dialogs and
 * started activities already exist when the asserts run. The tests cover a grant, a denial
 * followed by the settings dialog and a second denial, and a denial answered with the dialog's no
 * button.
 */
package com.dratara.satellite.map.navigation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.dratara.satellite.map.navigation.AppTestRunner
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class AllowPermissionActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the Allow button is laid out
     * and clickable when the helper runs.
     */
    private fun launch() = Robolectric.buildActivity(AllowPermissionActivity::class.java).setup().get()

    /** Allow, then the user's answer delivered as Android delivers it. */
    private fun allow(activity: AllowPermissionActivity, granted: Boolean): Array<String> {
        activity.findViewById<View>(R.id.btn_allow).performClick()
        // This is the request the click just made; if the click makes no request, this read comes
        // back empty and the test fails here.
        val request = shadowOf(activity).lastRequestedPermission
        // Only a grant touches the shadow application's permission state, so any later permission
        // check agrees with the result delivered below; a denial leaves the permissions ungranted.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same answer; for the three permissions asked here, a
        // grant passes [GRANTED, GRANTED, GRANTED].
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        // The screen's reaction may be posted to the main looper, so idle it before any assert
        // looks for a toast, dialog or started activity.
        shadowOf(Looper.getMainLooper()).idle()
        return request.requestedPermissions
    }

    @Test
    fun grantedIsSavedAndGoesHome() {
        val activity = launch()
        val asked = allow(activity, true)
        // assertEquals on lists compares order, so the screen must ask for fine location, coarse
        // location and notifications in exactly this order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS), asked.toList())
        assertTrue(SharedPrefUtils.getPermission(activity))
        // nextStartedActivity takes the intent off the shadow's queue, so each started screen can
        // be read only once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeMainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("FROM_PERMISSION", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedOnceOffersSettingsThenDeniedAgainGoesHome() {
        val activity = launch()
        allow(activity, false)
        // The first denial shows this toast and opens the dialog that offers the app's settings.
        assertEquals("Location permission denied", ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The yes button both closes the dialog and opens this app's details page in the system
        // settings.
        dialog.findViewById<View>(R.id.yes).performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
        // The settings intent was already taken off the queue at the read above, so the next
        // intent read here is the one the second denial starts.
        allow(activity, false)
        assertEquals(HomeMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deniedOnceThenNoTurnsAllowIntoNext() {
        val activity = launch()
        allow(activity, false)
        val dialog = ShadowDialog.getLatestDialog()
        // The no button closes the dialog without opening settings.
        dialog.findViewById<View>(R.id.no).performClick()
        assertFalse(dialog.isShowing)
        // After no, the Allow button's label changes to Next.
        assertEquals("Next", activity.findViewById<TextView>(R.id.btn_allow).text.toString())
    }
}
