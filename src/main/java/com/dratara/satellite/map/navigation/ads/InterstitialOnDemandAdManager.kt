/*
 * Loads a Google Mobile Ads interstitial on demand and shows it right away, telling the caller
 * through one callback whether an ad appeared. loadAndShowInterstitial runs a chain of gates:
 * premium status, connectivity, nextAdShowCount against AdsConfig.valLoaderCapping, an optional
 * click limit and a failure cap. It then shows a loading dialog and sends one request, and
 * onAdLoaded hands the ad to showInterstitial, which fills the progress bar, waits 500 ms and
 * shows the ad over a black overlay. All state lives in this singleton and is shared by every
 * caller: isAdLoaded blocks overlapping requests, and failedCount with lastfailedCountTime drives
 * the failure cap.
 */
package com.dratara.satellite.map.navigation.ads

import android.animation.ValueAnimator
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.perf.metrics.Trace
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.DialogUtils
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InterstitialOnDemandAdManager {
    /**
     * Holds the ad from onAdLoaded until onAdShowedFullScreenContent. It is cleared on show and on
     * load failure, so each loaded ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Counts load failures since the last successful load. It is compared against the stored
     * "interstitial_main_failed_count" limit.
     */
    var failedCount = 0
    /**
     * Epoch millis of the latest request, not of the latest failure. It is zeroed on success,
     * which makes the elapsed time so large that the time cap can no longer block.
     */
    var lastfailedCountTime: Long = 0

    private val TAG = "InterstitialOnDemandAdManager"
    var isInterstitialAdShows: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * showInterstitial only displays the ad while this is false. Only the branch with the click
     * limit off resets it before loading.
     */
    var isTimerExecute: Boolean = false
    /**
     * Within this object this is only ever set back to 1, on dismissal. A request goes out only
     * while it exceeds AdsConfig.valLoaderCapping.
     */
    var nextAdShowCount: Long = 1
    var nextAdShow = false

    private var animator: ValueAnimator? = null
    var isExitShowNotShowInterstitial: Boolean = true
    var isAdLoaded = false

    private fun showInterstitial(
        activity: Activity,
        blackOverlay: View,
        progressBar: ProgressBar,
        txtAdLoading: TextView,
        dismissCallback: ((Boolean) -> Unit)
    ) {

        // The two-step UI work, filling the bar and then showing the ad after a pause, runs as one
        // coroutine on the main dispatcher, so delay suspends it without blocking the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            activity.runOnUiThread {
                animator?.let {
                    it.removeAllUpdateListeners()
                }
                // Completes the bar whatever value the loading animation had reached. The update
                // listeners are removed first so the animator cannot overwrite the 100.
                progressBar.setProgress(100)
            }
            // Keeps the full bar visible for half a second before the ad covers the screen.
            delay(500)

            withContext(Dispatchers.Main) {
                // This is checked after the delay. If the ad is null or isTimerExecute is true,
                // nothing is shown and no callback or dialog dismissal happens here.
                if (mInterstitialAd != null && isTimerExecute == false) {
                    blackOverlay.visibility = View.VISIBLE
                    // The callback is attached before show() so that every event of this display,
                    // including a failure to show, reaches the handlers below.
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                // This in-memory counter is what loadAndShowInterstitial compares
                                // with the stored "ad_click_count" limit. The value is also
                                // persisted under "mAdClickPref".
                                Constants.ad_click_count++
                                AnalyticsHelper.customEvent(
                                    "Home_Inter_onAdClicked",
                                    "Home_Inter_onAdClicked",
                                    "Admob"
                                )
                                Log.d(
                                    "adClicked", "onAdClicked:interstita  " + Constants.ad_click_count
                                )
                                SharedPreferences.saveAdClickCount(
                                    activity,
                                    "mAdClickPref",
                                    Constants.ad_click_count
                                )

                            }


                            // Dismissal does not invoke dismissCallback, because the caller
                            // already received true in onAdShowedFullScreenContent.
                            override fun onAdDismissedFullScreenContent() {
                                // Clearing the in-flight flag here, rather than on show, means no
                                // new request can start while the ad is on screen.
                                isAdLoaded  = false
                                AnalyticsHelper.customEvent(
                                    "Home_Inter_onAdDismissed",
                                    "Home_Inter_onAdDismissed",
                                    "Admob"
                                )
                                // After an ad closes, the next call is refused at the counter gate
                                // until nextAdShowCount again exceeds AdsConfig.valLoaderCapping.
                                nextAdShowCount = 1
                                DialogUtils.dismissAdLoadingDialog(activity)

                                isExitShowNotShowInterstitial = true
                                blackOverlay.visibility = View.GONE

                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                isExitShowNotShowInterstitial = true
                                AnalyticsHelper.customEvent(
                                    "Home_Inter_onAdFailedToShow",
                                    "Home_Inter_onAdFailedToShow",
                                    "code:${adError.code},msg:${adError.message}"
                                )
                                // The caller gets false just as if loading had failed. The overlay
                                // and dialog are then removed, and isAdLoaded is cleared so that a
                                // later call can request again.
                                dismissCallback.invoke(false)
                                DialogUtils.dismissAdLoadingDialog(activity)
                                blackOverlay.visibility = View.GONE
                                isAdLoaded = false
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                // Code to be executed when an impression is recorded.
                                AnalyticsHelper.customEvent(
                                    "Home_Inter_onAdImpression",
                                    "Home_Inter_onAdImpression",
                                    "Admob"
                                )

                            }

                            override fun onAdShowedFullScreenContent() {
                                // Dropping the reference once the ad is on screen means a later
                                // showInterstitial call finds null and cannot show the same ad
                                // twice.
                                mInterstitialAd = null
                                // true means the ad appeared. It is reported at the moment of
                                // showing, before the user closes the ad.
                                dismissCallback.invoke(true)
                            }
                        }
                    mInterstitialAd?.show(activity)
                }
            }
        }

    }


    @AddTrace(enabled = true, name = "HomeFragment_loadAndShowInterstitial")
    fun loadAndShowInterstitial(
        activity: Activity,
        blackOverlay: View,
        progressBar: ProgressBar,
        txtAdLoading: TextView,
        dismissCallback: ((Boolean) -> Unit)
    ) {
         // A manual trace with the same name as the annotation. Every early exit stops it through
         // return trace.stop(), which returns Unit as the function does.
         val  trace: Trace = FirebasePerformance.startTrace("HomeFragment_loadAndShowInterstitial")
        // Premium users never get a request, and the caller is told false at once.
        if (Constants.isPremium()) {
            dismissCallback.invoke(false)
            return trace.stop()
        }

        Log.d(TAG, "loadAndShowInterstitial: $nextAdShowCount")

        if (!Constants.isInternetConnected(activity)) {
            dismissCallback.invoke(false)
            return trace.stop()
        }

        // The whole load path runs only while the counter is above the cap. For example, if the
        // counter is 1 and the cap is 0, the ad loads; with a cap of 1 the call falls to the final
        // else and returns false.
        if (nextAdShowCount > AdsConfig.valLoaderCapping) {
            // When the click limit is on, a user who has clicked ads as often as the stored limit
            // gets no further interstitials in this process.
            if (SharedPreferences.getBoolean(activity, "ad_click_count_enable")) {
                if (Constants.ad_click_count >= SharedPreferences.getFailedCount(
                        activity,
                        "ad_click_count"
                    )
                ) {
                    dismissCallback.invoke(false)
                    return trace.stop()
                } else {
                    // Seconds since the latest request, truncated: 59,999 ms gives 59.
                    val diff = System.currentTimeMillis() - lastfailedCountTime
                    val seconds = diff / 1000
                    Log.d(TAG, "Interstitial -> count : ${SharedPreferences.getFailedCount(activity, "interstitial_main_failed_count")}")
                    Log.d(TAG, "Interstitial ->:  time $seconds and failed count $failedCount")

                    // skip loading while too many recent failures are still inside the capping window
                    if (failedCount >= SharedPreferences.getFailedCount(
                            activity,
                            "interstitial_main_failed_count"
                        ) && seconds < SharedPreferences.getLoaderCapping(
                            activity,
                            "interstitial_main_failed_capping"
                        )
                    ) {
                        dismissCallback.invoke(false)
                        return trace.stop()
                    } else {
                        // May be null when no unit id has been stored. The ?: run branch below
                        // then closes the dialog and reports false.
                        var adUnitId = SharedPreferences.getString(activity, AdsConfig.keyAdmobInterstitialAdUnitId)
                        Log.d(
                            "BannerIDVerify",
                            "loadInterstitialAd: all interstitial ${
                                SharedPreferences.getString(
                                    activity,
                                    AdsConfig.keyAdmobInterstitialAdUnitId
                                )
                            }"
                        )
                        // The dialog is shown before the overlap guard. It is closed on load
                        // failure, on a missing unit id, on dismissal and on a failed show.
                        DialogUtils.showAdLoadingDialog(activity)

                            // Guards against overlapping requests: set before the request and
                            // cleared on a missing unit id, load failure, dismissal or failed show,
                            // so a call made in between sends no second request and gets false.
                            if (!isAdLoaded) {
                                isAdLoaded = true
                                // A default request with no extras or targeting.
                                val adRequest: AdRequest = AdRequest
                                    .Builder()
                                    .build()
                                adUnitId?.let {
                                    // Taking the timestamp at request time makes the cap window
                                    // count from the latest attempt. With a limit of 3 and a
                                    // capping of 60, a third failure after a request at T blocks
                                    // calls until T+60 s.
                                    lastfailedCountTime = System.currentTimeMillis()
                                    // called every time a request is made
                                    AnalyticsHelper.customEvent(
                                        "Home_Inter_load_req",
                                        "Home_Inter_load_req",
                                        "Admob"
                                    )
                                    // The load is asynchronous. This method returns and stops its
                                    // trace before either callback below runs.
                                    InterstitialAd.load(activity,
                                        it,
                                        adRequest,
                                        object : InterstitialAdLoadCallback() {


                                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                                Log.d(TAG, "onAdLoaded: ${loadAdError.message}")
                                                isAdLoaded = false
                                                // Each failure moves the count toward the stored
                                                // limit used by the cap check above.
                                                failedCount += 1
                                                AnalyticsHelper.customEvent(
                                                    "Home_Inter_onAdFailedToLoad",
                                                    "Home_Inter_onAdFailedToLoad",
                                                    "code:${loadAdError.code},msg:${loadAdError.message}"
                                                )
                                                mInterstitialAd = null
                                                DialogUtils.dismissAdLoadingDialog(activity)
                                                dismissCallback.invoke(false)


                                            }

                                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                                mInterstitialAd = interstitialAd
                                                AnalyticsHelper.customEvent(
                                                    "Home_Inter_onAdLoaded",
                                                    "Home_Inter_onAdLoaded",
                                                    "Admob"
                                                )

                                                // Resetting both values lets the next cap check
                                                // pass. failedCount is 0, and with
                                                // lastfailedCountTime at 0 the elapsed seconds equal
                                                // the current epoch seconds, far above any capping.
                                                failedCount = 0
                                                lastfailedCountTime = 0
                                                Log.d(TAG, "onAdLoaded: $mInterstitialAd")




                                                // Passes the same views and callback on, so the
                                                // outcome of the show reaches the original caller.
                                                showInterstitial(activity, blackOverlay, progressBar, txtAdLoading, dismissCallback)

                                            }
                                        })
                                } ?: run {
                                    isAdLoaded = false
                                    DialogUtils.dismissAdLoadingDialog(activity)
                                    dismissCallback.invoke(false)
                                }
                            } else {
                                // A request is already in flight or an ad is pending, so this call
                                // is refused rather than queued.
                                dismissCallback.invoke(false)
                            }

                    }
                }

            } else {
                // The branch with the click limit off applies the same failure cap without
                // checking clicks. It also resets isTimerExecute and stops the animator in its
                // load callbacks.
                val diff = System.currentTimeMillis() - lastfailedCountTime
                val seconds = diff / 1000
                Log.d(TAG, "Interstitial -> count : ${SharedPreferences.getFailedCount(activity, "interstitial_main_failed_count")}")
                Log.d(TAG, "Interstitial ->:  time $seconds and failed count $failedCount")

                // skip loading while too many recent failures are still inside the capping window
                if (failedCount >= SharedPreferences.getFailedCount(
                        activity,
                        "interstitial_main_failed_count"
                    ) && seconds < SharedPreferences.getLoaderCapping(
                        activity,
                        "interstitial_main_failed_capping"
                    )
                ) {
                    dismissCallback.invoke(false)
                    return trace.stop()
                } else {
                    var adUnitId = SharedPreferences.getString(activity, AdsConfig.keyAdmobInterstitialAdUnitId)
                    Log.d(
                        "BannerIDVerify",
                        "loadInterstitialAd: all interstitial ${
                            SharedPreferences.getString(
                                activity,
                                AdsConfig.keyAdmobInterstitialAdUnitId
                            )
                        }"
                    )
                    DialogUtils.showAdLoadingDialog(activity)


                    // Lets showInterstitial's isTimerExecute check pass for the ad loaded by this
                    // request.
                    isTimerExecute = false
                        if (!isAdLoaded) {
                            isAdLoaded = true
                            val adRequest: AdRequest = AdRequest
                                .Builder()
                                .build()
                            adUnitId?.let {
                                lastfailedCountTime = System.currentTimeMillis()


                                // called every time a request is made
                                AnalyticsHelper.customEvent(
                                    "Home_Inter_load_req",
                                    "Home_Inter_load_req",
                                    "Admob"
                                )
                                InterstitialAd.load(activity,
                                    it,
                                    adRequest,
                                    object : InterstitialAdLoadCallback() {


                                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                            Log.d(TAG, "onAdLoaded: ${loadAdError.message}")
                                            isAdLoaded = false
                                            failedCount += 1
                                            AnalyticsHelper.customEvent(
                                                "Home_Inter_onAdFailedToLoad",
                                                "Home_Inter_onAdFailedToLoad",
                                                "code:${loadAdError.code},msg:${loadAdError.message}"
                                            )
                                            // Posts to the UI thread to stop the loading
                                            // animation, since the bar will not be completed on
                                            // failure.
                                            activity.runOnUiThread {
                                                animator?.removeAllUpdateListeners()
                                                animator?.cancel()
                                            }
                                            mInterstitialAd = null
                                            DialogUtils.dismissAdLoadingDialog(activity)
                                            dismissCallback.invoke(false)

                                        }

                                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                            // Stops progress updates before showInterstitial sets
                                            // the bar to 100.
                                            activity.runOnUiThread {
                                                animator?.removeAllUpdateListeners()
                                            }

                                            mInterstitialAd = interstitialAd
                                            AnalyticsHelper.customEvent(
                                                "Home_Inter_onAdLoaded",
                                                "Home_Inter_onAdLoaded",
                                                "Admob"
                                            )

                                            failedCount = 0
                                            lastfailedCountTime = 0
                                            Log.d(TAG, "onAdLoaded: $mInterstitialAd")


                                            showInterstitial(activity, blackOverlay, progressBar, txtAdLoading, dismissCallback)

                                        }
                                    })
                            } ?: run {
                                isAdLoaded = false
                                DialogUtils.dismissAdLoadingDialog(activity)
                                dismissCallback.invoke(false)
                            }
                        } else {
                            dismissCallback.invoke(false)
                        }

                }
            }


        } else {
            // The counter is at or below AdsConfig.valLoaderCapping, so nothing is loaded.
            dismissCallback.invoke(false)
            return trace.stop()
        }
        // On the request path the trace ends as soon as the request is sent or refused. It covers
        // only the synchronous gating, not the ad load.
        trace.stop()
    }


}
