/*
 * Loads and shows one app open ad for the splash flow, keeping it in shared object state so that
 * one screen can load it and a later step can show it. loadAppOpenAd must succeed before
 * showAppOpenAd can display anything. showAppOpenAd shows only when appOpenAd is set and
 * AppOpeningScreen.activityStatus is true. Premium users get a negative result from both methods,
 * and no request is made. Dismissal or a failed show clears the stored ad and, while the
 * onboarding preference allows, starts preloading two onboarding native ads.
 */
package com.dratara.satellite.map.navigation.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ui.AppOpeningScreen
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import unnamed.DispatchFunction1

object AppOpenSplash {
    /**
     * Set to true just before show is called and never cleared in this object.
     */
    var isAppOpenShown = false // Track if app open ad has been shown
    var appOpenAd: AppOpenAd? = null
    private var isAdLoading = false // Track ad loading state
    private const val APP_OPEN_TIMEOUT = 15000L // 15 seconds timeout
    var isAdShown=false // Flag to check if ad has been shown
    /**
     * Reports true when an ad is ready. Reports false when the user is premium, offline, or the
     * load fails.
     */
    fun loadAppOpenAd(
        activity: Activity, admobId: String, callback: (ad: Boolean) -> Unit
    ) {
        Log.d("AppOpenSplash", "loadAppOpenAd: premium ${Constants.isPremium()}")
        if (Constants.isPremium()){
            callback.invoke(false)
            return
        }
        // With no connection no request is made, and the callback gets false at once.
        if (Constants.isInternetConnected(activity)){
            // Only one request runs at a time. A call while a load is still pending reports
            // nothing; the pending load reports to its own callback.
            if (appOpenAd == null && !isAdLoading) {
                AnalyticsHelper.customEvent(
                    "splash_app_open_ad_req", "splash_app_open_ad_req", "AdMob"
                )
                // Set before the request, so a second call made before either load callback runs
                // sees the load as pending.
                isAdLoading = true // Mark as loading
                val request: AdRequest = AdRequest.Builder().build()
                Log.d("AppOpenSplash", "load: ")
                AppOpenAd.load(activity,
                    admobId,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            Log.d("AppOpenSplash", "onAdLoaded: ")
                            AnalyticsHelper.customEvent(
                                "splash_app_open_ad_loaded",
                                "splash_app_open_ad_loaded",
                                "AdMob"
                            )
                            logAppOpenSplash("Splash App Open Ad Loaded Successfully")
                            // Stored before the callback runs, so a caller that calls
                            // showAppOpenAd straight from the callback finds the ad ready.
                            appOpenAd = ad // Store the loaded ad
                            isAdLoading = false // Reset loading state
                            callback.invoke(true) // Notify that the ad has loaded
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // The failure text goes in as the parameter value, under a key named
                            // after the event itself.
                            AnalyticsHelper.customEvent(
                                "splash_app_open_load_failed",
                                "splash_app_open_load_failed",
                                "code: $loadAdError, msg: ${loadAdError.message}"
                            )
                            logAppOpenSplash("Splash App Open Ad Failed to Load: ${loadAdError.message}")
                            // Clearing isAdLoading lets a later call start a new request instead
                            // of waiting on this failed one.
                            resetAppOpenAd() // Reset the ad and loading state
                            callback.invoke(false) // Notify that the ad failed to load
                        }
                    })
            } else if (appOpenAd != null) {
                logAppOpenSplash("Splash App Open Ad is already loaded.")
                callback.invoke(true) // Ad is already loaded, notify success
            }

        }
        else {
            logAppOpenSplash("Splash App Open Ad failed to load due to no internet")
            callback.invoke(false) // No internet, notify failure

        }



    }

    /**
     * Utility method to log messages related to app open ads.
     */
    fun logAppOpenSplash(msg: String) {
        Log.d("AppOpenSplash", msg)
    }

    /**
     * Reset the app open ad.
     */
    fun resetAppOpenAd() {
        // Clearing both fields returns the object to its idle state, so the next loadAppOpenAd
        // sends a new request.
        appOpenAd = null
        isAdLoading = false // Reset loading state

    }

    /**
     * Results reach dismissCallback as a string: "AD_FAILED_TO_SHOW" for premium users or a failed
     * show, "Failed_to_show_ad" when no ad is stored or activityStatus is false, and
     * "AD_DISMISSED" after the user closes the ad.
     */
    fun showAppOpenAd(
        activity: Activity, dismissCallback: (String) -> Unit = DispatchFunction1(0)::invoke
    ) {
        Log.d("AppOpenSplash", "showAppOpenAd: premium ${Constants.isPremium()}")
        if (Constants.isPremium()){
            dismissCallback.invoke("AD_FAILED_TO_SHOW")
            return
        }
        // On this early return the stored ad is left in place, so a later call can still show it.
        if (appOpenAd == null || !AppOpeningScreen.activityStatus) {
            logAppOpenSplash("Splash No App Open Ad available to show. ${appOpenAd}and ")
            dismissCallback.invoke("Failed_to_show_ad")
            return
        }
        // The listener is attached before show, so every full-screen event of this ad reaches it.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                logAppOpenSplash("Splash App Open Ad Dismissed")

                // Pre-load Onboarding ads after App Open ad dismisses
                if (SharedPreferences.getBoolean(activity, "SHOW_ONBORDING", true)) {
                    NativeOnBoardingPreload.preloadNativeAd(activity, AdsConfig.val_admob_ad_unit_native_onboarding_id)
                    NativeOnBoardingSwipe.preloadNativeAd(activity, AdsConfig.val_Admob_Native_Swipe_ID)
                }
                // Dropping the shown ad makes the next loadAppOpenAd fetch a fresh one instead of
                // reporting this one as ready.
                appOpenAd = null
                dismissCallback.invoke("AD_DISMISSED")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                logAppOpenSplash("Splash App Open Ad Failed to Show: ${adError.message}")
                AnalyticsHelper.customEvent(
                    "splash_app_open_Failed ",
                    "splash_app_open_Failed",
                    "code: ${adError.code}, msg: ${adError.message}"
                )
                // Pre-load Onboarding ads after App Open ad fails to show
                if (SharedPreferences.getBoolean(activity, "SHOW_ONBORDING", true)) {
                    NativeOnBoardingPreload.preloadNativeAd(activity, AdsConfig.val_admob_ad_unit_native_onboarding_id)
                    NativeOnBoardingSwipe.preloadNativeAd(activity, AdsConfig.val_Admob_Native_Swipe_ID)
                }
                // Cleared here too, so a failed ad is never offered again.
                appOpenAd = null
                dismissCallback.invoke("AD_FAILED_TO_SHOW")
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AnalyticsHelper.customEvent(
                    "splash_app_open_shown", "splash_app_open_shown", "Admob"
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                AnalyticsHelper.customEvent(
                    "splash_app_open_impression", "splash_app_open_impression", "Admob"
                )

                logAppOpenSplash("Splash App Open Ad Impression")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AnalyticsHelper.customEvent(
                    "splash_app_open_ad_clicked", "splash_app_open_ad_clicked", "AdMob"
                )
            }
        }
        // Both flags are set whether or not the SDK then displays the ad; a failed show is
        // reported later through onAdFailedToShowFullScreenContent.
        isAppOpenShown = true
        appOpenAd?.show(activity)
        isAdShown = true // Mark as shown
    }

    /**
     * Returns Unit for any input and has no other effect.
     */
    @JvmStatic
    fun dismissNoOp(callback: String): Unit? = Unit
}
