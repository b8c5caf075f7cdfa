/*
 * Loads a single AdMob native ad for onboarding screens, caches it in this singleton and binds it
 * into a NativeAdView placed inside a caller's FrameLayout. requestNativeAd either starts one load
 * on an IO coroutine or, if an ad is already cached, shows that ad at once; populateNativeAdView
 * fills the view's asset slots and showOnboardingAd wraps the swap-and-bind step. The cached ad,
 * the in-flight flag, the failure counters and the LiveData are shared by every caller, so only
 * one load runs at a time and a later request reuses the loaded ad.
 */
package com.dratara.satellite.map.navigation.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.NativeAdTask

object NativeOnBoarding {
    @SuppressLint("StaticFieldLeak")
    var mNativeAd: NativeAd? = null
    /**
     * True while a load is in flight; set before the coroutine starts and cleared in onAdLoaded or
     * onAdFailedToLoad, so a request during that window does nothing.
     */
    var isMainNativeLoad = false
    var isAdLoaded = MutableLiveData<Boolean>()
    /**
     * Counts consecutive failed loads; a successful load resets it to 0.
     */
    var failedCount = 0
    /**
     * Set to the current time just before each load request and reset to 0 on success, so a
     * nonzero value means the latest request has not yet succeeded.
     */
    var lastfailedCountTime = 0L
    const val TAG = "NativeOnBoarding"

    /**
     * The asset views are registered before the null check, so a null ad still leaves the view
     * wired but with no content bound.
     */
    fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView, showMedia: String) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById(R.id.ad_media)

        if (nativeAd == null) return

        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // The language screen shows the ad without its media.
        if (showMedia == "LanguageFrag") {
            adView.mediaView?.visibility = View.GONE
        } else {
            adView.mediaView?.visibility = View.VISIBLE
        }
        adView.mediaView?.setMediaContent(nativeAd.mediaContent)

        // A missing icon collapses its slot with GONE, while the text slots below use INVISIBLE
        // and keep their layout space.
        adView.iconView?.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)

        adView.bodyView?.visibility =
            if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        (adView.bodyView as? TextView)?.text = nativeAd.body

        adView.callToActionView?.visibility =
            if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        (adView.callToActionView as? AppCompatButton)?.text =
            nativeAd.callToAction

        adView.advertiserView?.visibility =
            if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
        (adView.advertiserView as? TextView)?.text = nativeAd.advertiser

        // Registers the ad with the view after all assets are filled.
        adView.setNativeAd(nativeAd)
    }

    fun requestNativeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adUnit: String?,
        fragType: String
    ) {
        Log.d(TAG, "requestNativeAd: ${Constants.isPremium}")
        // Premium users, no connection or an empty ad unit end the request with nothing shown.
        if (Constants.isPremium) return
        if (!Constants.isInternetConnected(activity)) return
        if (adUnit?.length == 0) return
        // Each call inflates a fresh ad view with no parent; it is attached to frameLayout only
        // when an ad is shown.
        val code = activity.layoutInflater.inflate(R.layout.ad_onbording, null)
        val adView = code as NativeAdView
        // Starts a load only when nothing is cached and no load is running; for example, a second
        // call during a load finds isMainNativeLoad true and mNativeAd null, so neither branch
        // runs.
        if (mNativeAd == null && !isMainNativeLoad) {
            isMainNativeLoad = true
            CoroutineScope(Dispatchers.IO).launch {
                val builder = AdLoader.Builder(activity, adUnit!!)
                builder.forNativeAd { ad ->
                    if (mNativeAd != null) {
                        // Releases the previous ad so only one cached ad stays alive.
                        mNativeAd?.destroy()
                    }
                    mNativeAd = ad
                    // Ad delivery may come off the main thread, so the view work is posted to the
                    // UI thread through NativeAdTask with the container, view, ad and screen type.
                    activity.runOnUiThread(NativeAdTask(frameLayout, adView, ad, fragType, 2))
                }
                    .withNativeAdOptions(
                        com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                    )
                // Video ads start muted.
                val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptions: com.google.android.gms.ads.nativead.NativeAdOptions =
                    com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).build()
                builder.withNativeAdOptions(adOptions)
                val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        // Each click bumps the shared counter and persists the new total under
                        // "mAdClickPref".
                        Constants.ad_click_count++
                        AnalyticsHelper.customEvent(
                            "NativeOnBoarding_AdClicked",
                            "NativeOnBoarding_AdClicked",
                            "Admob"
                        )
                        Log.d(
                            "adClicked",
                            "onAdClicked: main native   ${Constants.ad_click_count}"
                        )
                        SharedPreferences.saveAdClickCount(
                            activity,
                            "mAdClickPref",
                            Constants.ad_click_count
                        )
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "Native Failed to load main native ad: $loadAdError");
                        // Clearing the cache and the in-flight flag lets the next requestNativeAd
                        // call try a fresh load.
                        mNativeAd = null
                        failedCount += 1
                        AnalyticsHelper.customEvent(
                            "NativeOnBoarding_FailedToLoad",
                            "NativeOnBoarding_FailedToLoad",
                            "code:${loadAdError.code}, msg:${loadAdError.message}"
                        )
                        isMainNativeLoad = false
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        AnalyticsHelper.customEvent(
                            "NativeOnBoarding_AdImpression",
                            "NativeOnBoarding_AdImpression",
                            "Admob"
                        )
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        isMainNativeLoad = false
                        // postValue can be called from any thread, so observers learn of the load
                        // regardless of which thread runs this callback.
                        isAdLoaded.postValue(true)
                        failedCount = 0
                        lastfailedCountTime = 0
                        AnalyticsHelper.customEvent(
                            "NativeOnBoarding_AdLoaded",
                            "NativeOnBoarding_AdLoaded",
                            "Admob"
                        )
                        Log.e(TAG, "Native load : onAdLoaded")
                    }
                }).build()
                lastfailedCountTime = System.currentTimeMillis()
                // The analytics request event is sent after loadAd returns, not after the ad
                // arrives.
                adLoader.loadAd(AdRequest.Builder().build())
                AnalyticsHelper.customEvent(
                    "NativeOnBoarding_load_req",
                    "NativeOnBoarding_load_req",
                    "Admob"
                )
            }
        } else if (mNativeAd != null) {
            // A cached ad is shown immediately in the new view without another network request.
            val nativeAd = mNativeAd!!
            activity.runOnUiThread {
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                populateNativeAdView(nativeAd, adView, fragType)
            }
        }
    }

    /**
     * Exposed as a static method for Java callers; it clears the container before adding the view
     * so only one ad view sits inside it.
     */
    @JvmStatic
    fun showOnboardingAd(frameLayout: FrameLayout, adView: NativeAdView, ad: NativeAd, fragType: String) {
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        populateNativeAdView(ad, adView, fragType)
    }
}
