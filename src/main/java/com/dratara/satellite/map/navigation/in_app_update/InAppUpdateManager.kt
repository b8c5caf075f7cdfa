/*
 * Drives Google Play immediate in-app updates for one activity. checkForAppUpdate and onResume ask
 * Play for AppUpdateInfo asynchronously and hand the result to callback objects, while the
 * companion functions gate on update availability before either showing a confirmation dialog or
 * starting the flow. When the AdsConfig force flag is set, the dialog is skipped and the flow
 * starts directly. The install listener reacts only between registerListener and
 * unregisterListener. The host activity must forward its activity results to handleActivityResult
 * with the same requestCode given to the constructor.
 */
package com.dratara.satellite.map.navigation.in_app_update

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.view.View
import android.content.IntentSender
import android.graphics.Color
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.InAppUpdateDialogBinding
import unnamed.MiscHelpers
import kotlin.system.exitProcess
import unnamed.AppUpdateFunction
import unnamed.DialogActionClickListener
import unnamed.DialogShowClickListener

class InAppUpdateManager(private val activity: Activity, private val requestCode: Int) {
    /**
     * Built from the application context; the activity itself is only used when launching the
     * update flow for a result.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)
    /**
     * Set true by onResume and false by onPause.
     */
    private var isResumed = false
    /**
     * Any status other than DOWNLOADED is ignored; DOWNLOADED triggers completeUpdate.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            completeUpdate()
        }
    }

    @AddTrace(name = "checkForAppUpdate", enabled = true)
    fun checkForAppUpdate() {
        // The info request below is asynchronous, so this trace stops before any result or failure
        // arrives and covers only the call itself.
        val trace = FirebasePerformance.startTrace("checkForAppUpdate")
        Log.d("showCompleteUpdateConfirmation", "checkForAppUpdate: ")
        // A failure is only logged, so no dialog or flow appears.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateFunction(this, 0)::invoke).addOnFailureListener { e ->
            Log.d("showCompleteUpdateConfirmation", "checkForAppUpdate: $e")
        }
        trace.stop()
    }

    @AddTrace(name = "registerListener", enabled = true)
    fun registerListener() {
        val trace = FirebasePerformance.startTrace("registerListener")
        appUpdateManager.registerListener(installStateUpdatedListener)
        trace.stop()
    }

    @AddTrace(name = "unregisterListener", enabled = true)
    fun unregisterListener() {
        val trace = FirebasePerformance.startTrace("unregisterListener")
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        trace.stop()
    }

    @AddTrace(name = "requestUpdate", enabled = true)
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        val trace = FirebasePerformance.startTrace("requestUpdate")
        try {
            Log.d("updateFun", "checkForAppUpdate: 2")
            // The result returns through the activity's onActivityResult under requestCode. A
            // SendIntentException is printed and swallowed, so no flow is shown and no result
            // arrives.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
        trace.stop()
    }

    private fun showCompleteUpdateConfirmation(appUpdateInfo: AppUpdateInfo) {
        // A dialog cannot be shown on a finishing or destroyed activity, so the check runs before
        // either branch.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Forced updates skip the confirmation dialog
            if (AdsConfig.valAppUpdateForceFullyNotification) {
                requestUpdate(appUpdateInfo)
            } else {
                val b = InAppUpdateDialogBinding.inflate(activity.layoutInflater)
                val dialog = Dialog(activity, R.style.TranslucentDialog)
                // Back presses and outside taps cannot close it; only the yes and no buttons do.
                dialog.setCancelable(false)
                dialog.setContentView(b.root)
                dialog.window?.apply { MiscHelpers.setWindowColor(this, Color.TRANSPARENT) }
                b.yes.setOnClickListener(DialogActionClickListener(dialog, this, appUpdateInfo, 4))
                b.no.setOnClickListener(DialogShowClickListener(dialog, 10))
                dialog.show()
            }
        }
    }

    private fun resumeUpdate() {
        // Queries fresh info instead of reusing the caller's object, then starts the flow with no
        // dialog and no force check.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, requestCode)
        }
    }

    fun completeUpdate() {
        // This step only makes sense once the install status is DOWNLOADED.
        appUpdateManager.completeUpdate()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == this.requestCode) {
            // For example, if the user backs out of a forced flow, RESULT_CANCELED is not
            // RESULT_OK, so the app closes. Without the flag, non-OK results are ignored. Results
            // carrying other request codes are ignored entirely.
            if (resultCode != RESULT_OK) {
                // A declined forced update closes the app
                if (AdsConfig.valAppUpdateForceFullyNotification) {
                    activity.finish()
                    // Ends the process immediately instead of waiting for the activity's normal
                    // teardown.
                    exitProcess(1)
                }
            }
        }
    }

    fun onPause() {
        isResumed = false
    }

    fun onResume() {
        isResumed = true
        appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateFunction(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun onUpdateInfoReceived(manager: InAppUpdateManager, appUpdateInfo: AppUpdateInfo): Unit? {
            with(manager) {
                Log.d("showCompleteUpdateConfirmation", "checkForAppUpdate: ${appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE}")
                // Both checks are needed: an update reported as UPDATE_AVAILABLE but not allowed
                // as IMMEDIATE leads to nothing.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        // Exceptions from building or showing the dialog are printed here rather
                        // than thrown into the Task listener.
                        showCompleteUpdateConfirmation(appUpdateInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun onResumeUpdateInfo(manager: InAppUpdateManager, appUpdateInfo: AppUpdateInfo): Unit? {
            with(manager) {
                // Uses the same gate as onUpdateInfoReceived but goes through resumeUpdate, which
                // queries the info again.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    resumeUpdate()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onUpdateDialogClick(dialog: Dialog, manager: InAppUpdateManager, appUpdateInfo: AppUpdateInfo, view: View) {
            // The dialog is dismissed before the flow starts so it is not left over the activity
            // when control returns.
            dialog.dismiss(); manager.requestUpdate(appUpdateInfo)
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
