/*
 * Gates entry to the home screen on location permission. Tapping the allow button goes straight to
 * HomeMainActivity if PermissionHelper reports the permission held, and otherwise asks for it. The
 * result reaches the static onLocationPermissionResult, which moves on when the permission is
 * granted. On denial it shows a toast, then either shows the deny dialog (on the first denial) or
 * moves on anyway. Companion functions take the activity as a parameter, so they can reach its
 * private members and binding. The saved language is applied before the layout inflates, and a
 * back press ends the whole process.
 */
package com.dratara.satellite.map.navigation.ui

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.ads.AnalyticsHelper
import com.dratara.satellite.map.navigation.ui.dashboard.home.HomeMainActivity
import com.dratara.satellite.map.navigation.utils.PermissionHelper
import com.dratara.satellite.map.navigation.utils.SharedPrefUtils
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.ActivityAllowPermissionNewBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.PermissionDialogBinding

import java.util.Locale

import kotlin.system.exitProcess

import unnamed.MiscHelpers
import unnamed.DenyDialogClickListener
import unnamed.ScreenInvoker
import unnamed.FragmentCallbackFunction

class AllowPermissionActivity : AppCompatActivity() {
    /**
     * Only showPermissionDenyDialog raises this count, and the count decides whether a later
     * denial shows the dialog again or moves on.
     */
    private var permissionDeneyCount = 0
    @Suppress("UNCHECKED_CAST")
    private val binding: ActivityAllowPermissionNewBinding by lazy(ScreenInvoker(this, 0) as () -> ActivityAllowPermissionNewBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("PermissionActivity_onCreate")
        super.onCreate(savedInstanceState)
        // Must run before setContentView so the inflated layout resolves its strings in the saved
        // language.
        configureLanguage()
        setContentView(binding.root)
        AnalyticsHelper.customEvent("Permission_ScreenEnter", "Permission_ScreenEnter", "ActivityState")
        binding.btnAllow.setOnClickListener {
            onAllowButtonClick(this@AllowPermissionActivity, it)
        }

        trace.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.customEvent("Permission_ScreenExit", "Permission_ScreenExit", "ActivityState")
    }
    @AddTrace(name = "PermissionActivity_checkPermissionAndMove", enabled = true /* optional */)
    private fun checkPermissionAndMove() {
        val trace = FirebasePerformance.startTrace("PermissionActivity_checkPermissionAndMove")
        Log.d("permissionHelperIs", "checkPermissionAndMove: ${permissionDeneyCount} ")

        // Permission already held, so no request is made.
        if (PermissionHelper.checkPermissionAllowed(this))
            moveToHomeFrag()
        else {
            //permission result
            PermissionHelper.askForLocationPermission(this, FragmentCallbackFunction(this, 0)::invoke)
        }
        trace.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passes the raw result to PermissionHelper, the same helper that issued the request in
        // checkPermissionAndMove.
        PermissionHelper.handlePermissionResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    private fun configureLanguage() {
        try {
            // A null makes the !! throw, which lands in the catch below and leaves the locale
            // unchanged; an empty string falls back to English.
            val savedLanguageString = SharedPrefUtils.getSavedLanguageString(this)!!
            Log.e("AllowPermissionActivity", savedLanguageString)
            if (savedLanguageString == "") {
                val locale = Locale("en")
                Locale.setDefault(locale)
                val config = Configuration()
                config.locale = locale
                resources.updateConfiguration(config, resources.displayMetrics)

            } else {
                val locale = Locale(savedLanguageString)
                Locale.setDefault(locale)
                val config = Configuration()
                config.locale = locale
                resources.updateConfiguration(config, resources.displayMetrics)

            }

        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Records the permission as not granted, then finishes every activity in the task and
        // terminates the process with status 0.
        SharedPrefUtils.savePermission(this, false)
        super.onBackPressed()
        finishAffinity()
        exitProcess(0)
    }

    private fun moveToHomeFrag() {
        // Saves the flag as true on every path into this method, including the denied path from
        // onLocationPermissionResult.
        saveSharedPreference()
        Intent(this, HomeMainActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putBoolean("FROM_PERMISSION", true)
            this.putExtras(bundle)
            // The same bundle is attached as extras and also passed as the startActivity options.
            startActivity(this, bundle)
            // Finishing removes this screen, so pressing back on the home screen does not return
            // here.
            finish()
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI naming this app makes the settings screen open this app's details page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun saveSharedPreference() {
        SharedPrefUtils.savePermission(this, true)
    }

    private fun showPermissionDenyDialog() {
        // Incremented before the dialog appears, so the count is already 1 while the first dialog
        // is on screen.
        permissionDeneyCount++
        val dialogBinding = PermissionDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this@AllowPermissionActivity, R.style.TranslucentDialog)
        dialog.setContentView(dialogBinding.root)

        dialog.window?.let { MiscHelpers.setWindowColor(it, Color.TRANSPARENT) }
        // Back presses and outside taps do not close it; onDenyDialogYesClick and
        // onDenyDialogNoClick both dismiss it.
        dialog.setCancelable(false)
        dialogBinding.yes.setOnClickListener(DenyDialogClickListener(dialog, this))
        dialogBinding.no.setOnClickListener(DenyDialogClickListener(this, dialog))
        dialog.show()
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
        @JvmStatic
        fun inflateBinding(activity: AllowPermissionActivity) =
            ActivityAllowPermissionNewBinding.inflate(activity.layoutInflater)

        private fun onAllowButtonClick(activity: AllowPermissionActivity, clickView: View) {
            activity.checkPermissionAndMove()
        }

        @JvmStatic
        fun onLocationPermissionResult(
            activity: AllowPermissionActivity,
            isGranted: Boolean
        ): Unit? {
            // Granted: hide the button and show the progress bar while HomeMainActivity starts.
            if (isGranted) {
                Log.d("permissionHelperIs", "checkPermissionAndMove: ${isGranted} ")
                activity.binding.apply {
                    btnAllow.visibility = View.INVISIBLE
                    progressBar.visibility = View.VISIBLE
                }
                activity.moveToHomeFrag()

            } else {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.location_permission_denied),
                    Toast.LENGTH_LONG
                ).show()

                // Worked example: on the first denial the count is 0, so the dialog shows and the
                // count becomes 1; a second denial finds 1 and moves to home anyway, still saving
                // the flag as true.
                if (activity.permissionDeneyCount >= 1) {
                    activity.binding.apply {
                        btnAllow.visibility = View.INVISIBLE
                        progressBar.visibility = View.VISIBLE
                    }
                    activity.moveToHomeFrag()
                } else
                    activity.showPermissionDenyDialog()
                Log.d("permissionHelperIs", "showPermissionDenyDialog: ${isGranted} ")
            }
            // Always returns Unit despite the nullable return type.
            return Unit
        }

        @JvmStatic
        fun onDenyDialogYesClick(
            dialog: Dialog,
            activity: AllowPermissionActivity,
            clickView: View
        ) {
            dialog.dismiss()
            // The count is not reset, so the next denial after returning from settings moves
            // straight on.
            activity.openAppSettings()
        }

        @JvmStatic
        fun onDenyDialogNoClick(
            dialog: Dialog, activity: AllowPermissionActivity, clickView: View
        ) {
            // The dialog only exists after the count was raised, so here the label always becomes
            // Next.
            if (activity.permissionDeneyCount >= 1) {
                activity.binding.btnAllow.text = "Next"
            }
            dialog.dismiss()
        }


    }
}
