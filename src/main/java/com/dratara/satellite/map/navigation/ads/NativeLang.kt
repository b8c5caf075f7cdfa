/*
 * Fetches an AdMob native ad into a caller's FrameLayout and fills the ad's views from the loaded
 * NativeAd. requestNativeAd picks a layout from fragType and reuses the ad held in mNativeAd if
 * the last request is recent enough. Otherwise it builds an AdLoader whose forNativeAd callback
 * swaps in the new ad, attaches the view and calls populateUnifiedNativeSmall on the UI thread.
 * The object shares mNativeAd and lastAdLoadTime across all callers, so a later load destroys and
 * replaces the ad an earlier caller is showing. bindAdToUI and bindAdToUISecond rebind that shared
 * ad and need a prior successful load.
 */
package com.dratara.satellite.map.navigation.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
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
import unnamed.NativeLangTask

/**
 * Process-wide singleton: mNativeAd and lastAdLoadTime outlive any single activity or fragment
 * that requests an ad.
 */
object NativeLang {

    const val TAG: String = "NativeLang"
    /**
     * Wall-clock millis of the last load request sent to AdMob, not of a successful load. It stays
     * 0 until the first request, so the first reuse check always fails.
     */
    private var lastAdLoadTime: Long = 0
    /**
     * The single most recent ad from any forNativeAd callback. It is destroyed before being
     * replaced and is read by the reuse path and both bind methods.
     */
    private var mNativeAd: NativeAd? = null

    /**
     * Wires the NativeAdView's asset slots to child views by id and then copies the ad's assets
     * into them. If nativeAd is null the slots are still assigned but nothing is filled or
     * registered.
     */
    fun populateUnifiedNativeSmall(
        nativeAd: NativeAd?, adView: NativeAdView, showMedia: String
    ) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById(R.id.ad_media)
        // Each asset view is checked for null because the chosen layout may lack that id. The
        // `as?` casts quietly skip text or image setting when the view has another type.
        if (nativeAd != null) {
            (adView.headlineView as? TextView)?.setText(nativeAd.headline)

            // Only the exact string "LanguageFrag" hides the media view. requestNativeAd and the
            // bind methods pass "", so media stays visible on those paths.
            if (showMedia == "LanguageFrag") {
                adView.mediaView?.setVisibility(View.GONE)
            } else {
                adView.mediaView?.setVisibility(View.VISIBLE)
            }
            // Media content is set even when the media view is GONE, so hiding it changes only
            // what is on screen.
            adView.mediaView?.setMediaContent(nativeAd.mediaContent)

            val iconView = adView.iconView
            if (iconView != null) {
                // A missing icon uses GONE so the layout collapses its space. The body,
                // call-to-action and advertiser views use INVISIBLE and keep their space.
                iconView.setVisibility(if (nativeAd.icon != null) View.VISIBLE else View.GONE)
                (iconView as? ImageView)?.setImageDrawable(
                    nativeAd.icon?.drawable
                )
            }
            val bodyView = adView.bodyView
            if (bodyView != null) {
                bodyView.setVisibility(if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE)
                (bodyView as? TextView)?.setText(nativeAd.body)
            }
            val callToActionView = adView.callToActionView
            if (callToActionView != null) {
                callToActionView.setVisibility(if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE)
                (callToActionView as? AppCompatButton)?.setText(
                    nativeAd.callToAction
                )
            }
            val advertiserView = adView.advertiserView
            if (advertiserView != null) {
                advertiserView.setVisibility(if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE)
                (advertiserView as? TextView)?.setText(
                    nativeAd.advertiser
                )
            }
            // Registers the ad with the view last, after every asset view has been assigned and
            // filled.
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * The callback gets true when a fresh ad loads or a recent one is reused, and false on load
     * failure. On the early returns below it is never invoked, so callers must not rely on it
     * firing.
     */
    fun requestNativeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adUnit: String?,
        fragType: String,
        callback: (Boolean) -> Unit
    ) {
        // No connection means no request and no callback.
        if (!Constants.isInternetConnected(activity)) {
            return
        }
        // Only an empty, non-null adUnit returns here. A null adUnit gets past this check, but the
        // builder below stays null, no ad loads and the callback never fires.
        if (adUnit != null && adUnit.length == 0) {
            return
        }

        Log.d(TAG, "requestNativeAd: " + Constants.ad_click_count + " and " + SharedPreferences.getFailedCount(
            activity,
            "ad_click_count"
        ))
        // The flag chooses between two near-identical branches. The first caps loads by click
        // count and counts clicks; the second only shows ads.
        if (SharedPreferences.getBoolean(activity, "ad_click_count_enable")) {
            // Stops requesting once the in-memory click count reaches the stored limit. Example:
            // limit 3 with 3 counted clicks returns with no ad and no callback.
            if (Constants.ad_click_count >= SharedPreferences.getFailedCount(activity, "ad_click_count")) {
                return
            }
            // In this branch "weather" and any unknown fragType share the weather layout; only
            // "Language" gets the language layout.
            val adView: NativeAdView = if (fragType == "weather") {
                activity.layoutInflater
                    .inflate(R.layout.ad_unified_small_weather_22, null) as NativeAdView
            } else if (fragType == "Language") {
                activity.layoutInflater
                    .inflate(R.layout.ad_unified_small_lang_22, null) as NativeAdView
            } else {
                activity.layoutInflater
                    .inflate(R.layout.ad_unified_small_weather_22, null) as NativeAdView
            }

            // Reuse a recently loaded ad instead of requesting a new one
            val currentTime: Long = System.currentTimeMillis() - lastAdLoadTime
            // Example: a request at t=0 sets lastAdLoadTime. A second request at t=3000 with
            // mNativeAd set reuses it; one at t=6000 exceeds 5000 ms and loads again.
            if (mNativeAd != null && currentTime < 5000L) {
                Log.e(TAG, "Native Already Loaded $mNativeAd")
                // Frame changes are posted to the UI thread, here and in the loader callback
                // below.
                activity.runOnUiThread(NativeLangTask(frameLayout, adView, 0))
                // The callback reports success right away, even though the posted UI task may not
                // have run yet.
                callback.invoke(true)
            } else {
                // Builder setup and loadAd run on the main dispatcher, in a new scope that nothing
                // cancels when the activity ends.
                CoroutineScope(Dispatchers.Main).launch {
                    val builder = adUnit?.let { AdLoader.Builder(activity, it) }
                    // Destroying the previous ad before storing the new one releases its
                    // resources; any view still showing it is not rebound.
                    builder?.forNativeAd { unifiedNativeAd ->
                        if (mNativeAd != null) {
                            mNativeAd?.destroy()
                        }
                        mNativeAd = unifiedNativeAd
                        // The view is attached and filled only here, when an ad arrives, so the
                        // frame keeps its old contents until then.
                        activity.runOnUiThread {
                            frameLayout.removeAllViews()
                            frameLayout.addView(adView)
                            populateUnifiedNativeSmall(unifiedNativeAd, adView, "")
                        }
                    }?.withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setAdChoicesPlacement(
                                NativeAdOptions.ADCHOICES_TOP_RIGHT
                            )
                            .build()
                    )

                    val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()

                    val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()

                    // A second withNativeAdOptions call on the same builder, this time passing the
                    // muted-video options.
                    builder?.withNativeAdOptions(adOptions)
                    val adLoader = builder?.withAdListener(object : AdListener() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                            Log.d("adClicked", "onAdClicked: native   " + Constants.ad_click_count)
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdClicked", "Language_native_onAdClicked", "Admob"
                            )
                            // Each click bumps the shared count and saves it under "mAdClickPref".
                            // That count feeds the limit check above on later requests.
                            Constants.ad_click_count = Constants.ad_click_count + 1
                            SharedPreferences.saveAdClickCount(
                                activity,
                                "mAdClickPref",
                                Constants.ad_click_count
                            )
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.e(
                                TAG,
                                ("Native Failed to lang native ad: "
                                        + loadAdError)
                            )
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdFailedToLoad",
                                "Language_native_onAdFailedToLoad",
                                "Admob->code:" + loadAdError.getCode() + ",msg:" + loadAdError.getMessage()
                            )
                            // A failed load leaves mNativeAd as it was, so a recent earlier ad can
                            // still be reused within the time window.
                            callback.invoke(false)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            Log.e(TAG, "onAdImpression : onAdImpression")
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdImpression", "Language_native_onAdImpression", "Admob"
                            )
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            Log.e(
                                TAG,
                                "Native load : lang" + mNativeAd
                            )
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdLoaded",
                                "Language_native_onAdLoaded",
                                "Admob"
                            )
                            // AdMob fires onAdLoaded alongside forNativeAd. The callback can run
                            // before the UI task above has attached the view.
                            callback.invoke(true)
                        }
                    })?.build()
                    // The timestamp is taken when the request is sent. A failed request still
                    // resets the reuse window, and a held ad younger than the window is reused.
                    lastAdLoadTime = System.currentTimeMillis()
                    adLoader?.loadAd(AdRequest.Builder().build())
                    AnalyticsHelper.customEvent(
                        "Language_native_load_req",
                        "Language_native_load_req",
                        "Admob"
                    )
                }
            }
        } else {
            Log.e(TAG, "requestNativeAd Language : id $adUnit")
            // Without the click cap, "Famous" and "Language" get their own layouts; any other
            // fragType uses the recycler-view layout.
            val adView: NativeAdView = if (fragType == "Famous") {
                activity.layoutInflater
                    .inflate(R.layout.ad_famous_unified_small, null) as NativeAdView
            } else if (fragType == "Language") {
                activity.layoutInflater
                    .inflate(R.layout.ad_unified_small_lang_22, null) as NativeAdView
            } else {
                activity.layoutInflater
                    .inflate(R.layout.ad_unified_recycler_view, null) as NativeAdView
            }

            // Reuse a recently loaded ad instead of requesting a new one
            val currentTime: Long = System.currentTimeMillis() - lastAdLoadTime
            // This branch allows 8000 ms before reloading. Example: a request 6000 ms after the
            // last one reuses the held ad here but would reload in the capped branch.
            if (mNativeAd != null && currentTime < 8000L) {
                Log.e(TAG, "Native Already Loaded $mNativeAd")
                // Passes 1 instead of 0 as the last argument, unlike the capped branch.
                activity.runOnUiThread(NativeLangTask(frameLayout, adView, 1))
                callback.invoke(true)
            } else {
                // Same loader setup as the capped branch. The difference is that clicks are only
                // reported to analytics and are not counted toward the limit.
                CoroutineScope(Dispatchers.Main).launch {
                    val builder = adUnit?.let { AdLoader.Builder(activity, it) }
                    builder?.forNativeAd { unifiedNativeAd ->
                        if (mNativeAd != null) {
                            mNativeAd?.destroy()
                        }
                        mNativeAd = unifiedNativeAd
                        activity.runOnUiThread {
                            frameLayout.removeAllViews()
                            frameLayout.addView(adView)
                            populateUnifiedNativeSmall(unifiedNativeAd, adView, "")
                        }
                    }?.withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setAdChoicesPlacement(
                                NativeAdOptions.ADCHOICES_TOP_RIGHT
                            )
                            .build()
                    )

                    val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()

                    val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()

                    builder?.withNativeAdOptions(adOptions)
                    val adLoader = builder?.withAdListener(object : AdListener() {
                        // Clicks in this branch do not change Constants.ad_click_count.
                        override fun onAdClicked() {
                            super.onAdClicked()
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdClicked", "Language_native_onAdClicked", "Admob"
                            )
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.e(
                                TAG,
                                ("Native Failed to lang native ad: "
                                        + loadAdError)
                            )
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdFailedToLoad",
                                "Language_native_onAdFailedToLoad",
                                "Admob->code:" + loadAdError.getCode() + ",msg:" + loadAdError.getMessage()
                            )
                            callback.invoke(false)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdImpression", "Language_native_onAdImpression", "Admob"
                            )
                            Log.e(TAG, "onAdImpression : onAdImpression")
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            Log.e(
                                TAG,
                                "Native load : lang" + mNativeAd
                            )
                            AnalyticsHelper.customEvent(
                                "Language_native_onAdLoaded",
                                "Language_native_onAdLoaded",
                                "Admob"
                            )
                            callback.invoke(true)
                        }
                    })?.build()
                    lastAdLoadTime = System.currentTimeMillis()
                    adLoader?.loadAd(AdRequest.Builder().build())
                    AnalyticsHelper.customEvent(
                        "Language_native_load_req",
                        "Language_native_load_req",
                        "Admob"
                    )
                }
            }
        }
    }

    /**
     * Replaces the frame's content with adView and fills it from the shared ad. mNativeAd must be
     * non-null, or the `!!` throws NullPointerException; call it on the UI thread since it touches
     * views.
     */
    @JvmStatic
    fun bindAdToUI(frameLayout: FrameLayout, adView: NativeAdView) {
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        populateUnifiedNativeSmall(mNativeAd!!, adView, "")
    }

    /**
     * Does the same as bindAdToUI, with the same non-null precondition on mNativeAd and the same
     * need for the UI thread.
     */
    @JvmStatic
    fun bindAdToUISecond(frameLayout: FrameLayout, adView: NativeAdView) {
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        populateUnifiedNativeSmall(mNativeAd!!, adView, "")
    }
}
