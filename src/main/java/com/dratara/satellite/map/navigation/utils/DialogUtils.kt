/*
 * Manages one shared dialog slot (`dialog`) for the ad-loading and route overlays, and a separate
 * slot (`alertDialog`) for the network prompt. The `isDialogShowing` flag gates the two overlay
 * show methods: each returns early while it is true and sets it after showing, and it is cleared
 * by `dismissAdLoadingDialog` or `setDialogShowing(false)`. `requestNetwork` dismisses any live
 * network prompt before building a new one, and `onNetworkNoClick` closes it. The rated flag is a
 * boolean kept in a private shared-preferences file.
 */
package com.dratara.satellite.map.navigation.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.InternetDialogBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.InterstitialAdLoadingBinding
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.RouteDialogBinding
import unnamed.MiscHelpers
import unnamed.NetworkDialogNoClickListener

@SuppressLint("StaticFieldLeak")
object DialogUtils {

    /**
     * Holds the ad-loading or route dialog, whichever was shown last; a new one replaces the
     * reference only after the flag has been cleared.
     */
    private var dialog: Dialog? = null
    private var alertDialog: Dialog? = null
    /**
     * While true, `showAdLoadingDialog` and `showRouteDialog` do nothing; exposed as a plain field
     * so Java code can read and write it directly.
     */
    @JvmField
    var isDialogShowing = false
    fun setDialogShowing(showing: Boolean) {
        isDialogShowing = showing
    }
    private const val PREFERENCE_NAME = "SLEEK_GPS_RATE"
    var showOn = 60


    /**
     * The try block stops a missing Wi-Fi settings screen (an `ActivityNotFoundException`) from
     * crashing the click handler; the error is only logged.
     */
    private fun openWifiSettings(context: Context) {
        try {
            val wifiSettingsIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
            context.startActivity(wifiSettingsIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears isDialogShowing so the next show call is not skipped, even when the activity is gone.
     */
    fun dismissAdLoadingDialog(activity: Activity) {
        if (!activity.isFinishing || !activity.isDestroyed) {
            dialog?.dismiss()
        }
        isDialogShowing = false
    }

    /**
     * Unlike `dismissAdLoadingDialog`, this leaves `isDialogShowing` untouched, so later show
     * calls stay blocked until the flag is cleared.
     */
    fun dismissDialog(activity: Activity) {
        if (!activity.isFinishing || !activity.isDestroyed) {
            dialog?.dismiss()
        }
    }

    /**
     * Acts only on a live activity with a showing prompt; nulling the reference afterwards turns a
     * later `onNetworkNoClick` into a no-op.
     */
    fun dismissNetWorkDialog(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (alertDialog != null && alertDialog?.isShowing == true) {
                try {
                    alertDialog?.dismiss()
                    alertDialog = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns false when `setRated` has never been called for this preference file.
     */
    fun getRated(context: Context): Boolean {
        val prefs: SharedPreferences =
            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean("isRated", false)
    }


    /**
     * Any earlier prompt is closed first, so at most one network dialog is referenced at a time.
     */
    fun requestNetwork(context: Activity) {
        dismissNetWorkDialog(context)
        val inflater = LayoutInflater.from(context)
        val dialogBinding = InternetDialogBinding.inflate(inflater)
        alertDialog = Dialog(
            context,
            R.style.TranslucentDialog
        )
        alertDialog?.setContentView(dialogBinding.root)
        alertDialog?.window?.let {
            MiscHelpers.setWindowColor(it, Color.TRANSPARENT)
        }
        alertDialog?.setCancelable(true)
        dialogBinding.yes.setOnClickListener {
            try {
                // Cancel runs before the settings launch, so the prompt is gone when the user
                // returns.
                alertDialog?.cancel()
                openWifiSettings(context)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        dialogBinding.no.setOnClickListener(NetworkDialogNoClickListener())

        // The dialog is still built and stored when the activity is finishing; it is just not
        // shown.
        if (!context.isFinishing && !context.isDestroyed)
            alertDialog?.show()
    }

    fun setRated(context: Context, value: Boolean) {
        val prefs: SharedPreferences =
            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // `apply` saves in the background, but `getRated` in the same process sees the new value
        // right away.
        prefs.edit().putBoolean("isRated", value).apply()
    }


    /**
     * Full-screen and not cancelable, so the user cannot back out of it; it stays up until a
     * dismiss call.
     */
    fun showAdLoadingDialog(context: Context) {
        if (isDialogShowing) {
            return
        }

        val inflater = LayoutInflater.from(context)
        val dialogBinding = InterstitialAdLoadingBinding.inflate(inflater)
        dialog = Dialog(
            context,
        )
        dialog?.setContentView(dialogBinding.root)


        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.let {
            MiscHelpers.setWindowColor(it, Color.TRANSPARENT)
        }
        dialog?.show()
        // Set only after `show`, so the guard above blocks a second overlay until the flag is
        // cleared.
        isDialogShowing = true
    }

    /**
     * Same flow as the ad-loading dialog, but full width with content height and the translucent
     * style.
     */
    fun showRouteDialog(context: Context) {
        if (isDialogShowing) {
            return
        }
        val inflater = LayoutInflater.from(context)
        val dialogBinding = RouteDialogBinding.inflate(inflater)
        dialog = Dialog(context, R.style.TranslucentDialog)
        dialog?.setContentView(dialogBinding.root)

        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.let {
            MiscHelpers.setWindowColor(it, Color.TRANSPARENT)
        }
        dialog?.show()
        isDialogShowing = true
    }

    /**
     * Static so Java can call it directly; the `view` argument is ignored.
     */
    @JvmStatic
    fun onNetworkNoClick(view: View) {
        alertDialog?.dismiss()
    }
}
