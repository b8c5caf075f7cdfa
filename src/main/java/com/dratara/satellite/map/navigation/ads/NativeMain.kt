/*
 * Loads one AdMob native ad at a time into a shared cache and shows it in a caller's FrameLayout.
 * requestNativeAd runs a chain of gates: premium status, connectivity, the ad unit, an optional
 * click limit and a failure back-off. It then either shows the cached ad at once or starts a
 * single load, and isMainNativeLoad keeps a second load from starting while one is in flight. The
 * listener callbacks update the shared counters and timestamp that the next call's back-off reads.
 * The loaded ad is stored in mNativeAd and handed to a NativeAdTask run on the UI thread, and
 * populateNativeAdView binds an ad's assets to an inflated view for every display path.
 */
package com.dratara.satellite.map.navigation.ads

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

object NativeMain {

    /**
     * Shared by all callers. While it is non-null, requestNativeAd shows it again instead of
     * loading. It is replaced only in the forNativeAd callback, after the old ad is destroyed, and
     * cleared only when a load fails.
     */
    var mNativeAd: NativeAd? = null
    /**
     * Set with postValue, so onAdLoaded may call it off the main thread. Nothing here sets it back
     * to false.
     */
    var isAdLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    const val TAG = "NativeMain"
    /**
     * Time in epoch milliseconds when the last load was started. It is set to 0 on success, so the
     * next back-off check sees a huge elapsed time and does not block.
     */
    var lastfailedCountTime: Long = 0L
    /**
     * Failures since the last successful load, compared with the stored "native_main_failed_count"
     * threshold.
     */
    var failedCount: Int = 0
    /**
     * True while a load is in flight. It is set before the loader is built and cleared in both
     * onAdLoaded and onAdFailedToLoad, so overlapping calls return instead of starting a second
     * request.
     */
    var isMainNativeLoad: Boolean = false

    /**
     * Asset views are found by id inside adView, so the inflated layout must contain these ids. A
     * missing id leaves that asset null, and the ?. calls below skip it. With a null ad the views
     * are still assigned, but nothing is filled and no ad is bound.
     */
    fun populateNativeAdView(
        nativeAd: NativeAd?,
        adView: NativeAdView,
        showMedia: String
    ) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById(R.id.ad_media)

        if (nativeAd != null) {
            // Headline
            (adView.headlineView as? TextView)?.text = nativeAd.headline
            // Media is hidden only for the exact value "LanguageFrag". Any other string shows it.
            adView.mediaView?.visibility = if (showMedia == "LanguageFrag") View.GONE else View.VISIBLE
            adView.mediaView?.mediaContent = nativeAd.mediaContent

            // Icon
            adView.iconView?.apply {
                // A missing icon uses GONE, which frees its space. Body, call to action and
                // advertiser below use INVISIBLE, which keeps their space in the layout.
                visibility = if (nativeAd.icon != null) View.VISIBLE else View.GONE
                (this as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            }


            // Body
            adView.bodyView?.apply {
                visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
                (this as? TextView)?.text = nativeAd.body

            }



            // The text is set only if the view is an AppCompatButton. For any other view type the
            // visibility still changes but the text is silently left unset.
            adView.callToActionView?.apply {
                visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
                (this as? AppCompatButton)?.text = nativeAd.callToAction
            }

            // Advertiser
            adView.advertiserView?.apply {
                visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
                (this as? TextView)?.text = nativeAd.advertiser
            }

            // Called last, after the asset views are assigned and filled, so the SDK binds the ad
            // to them. starRatingView is assigned above but never given a value here.
            adView.setNativeAd(nativeAd)
        }
    }


    /**
     * Both branches run the same sequence: back-off check, layout inflation, cached-ad display,
     * then a single load. The "ad_click_count_enable" flag adds a click limit and click counting,
     * and also changes the fallback layout and the last NativeAdTask argument. Every gate returns
     * silently.
     */
    fun requestNativeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adUnit: String?,
        fragType: String,
    ) {
        Log.d(TAG, "requestNativeAd: ${Constants.isPremium()}")

        if (Constants.isPremium()) return

        if (!Constants.isInternetConnected(activity)) return

        // A null adUnit passes this check. It can still show a cached ad, but it returns before
        // any load is started.
        if (adUnit != null) {
            if (adUnit.isEmpty()) return
        }

        if (SharedPreferences.getBoolean(activity, "ad_click_count_enable")) {

            // Click limit. For example, a stored limit of 5 with 5 recorded clicks stops every
            // request, including showing the cached ad again, because this check runs before the
            // cache lookup.
            if (Constants.ad_click_count >= SharedPreferences.getFailedCount(
                    activity,
                    "ad_click_count"
                )
            ) {
                return
            }

            // Whole seconds since the last load started. The integer division means 59,999 ms
            // counts as 59.
            val curr_diff = (System.currentTimeMillis() - lastfailedCountTime) / 1000
            Log.d(
                TAG,
                "requestNativeAd: ${
                    SharedPreferences.getFailedCount(
                        activity,
                        "native_main_failed_count"
                    )
                }"
            )
            Log.d(TAG, "requestNativeAd:  time $curr_diff" + " and failed count $failedCount")

            // A request is blocked only when both conditions hold. Example with threshold 3 and
            // capping 60: 20 s after the third failed request started, the call is blocked. At 61
            // s it passes and a new load starts. failedCount stays at 3 until a success, so each
            // further failure opens a new 60 s window.
            if (failedCount >= SharedPreferences.getFailedCount(
                    activity,
                    "native_main_failed_count"
                ) && curr_diff < SharedPreferences.getLoaderCapping(
                    activity, "native_main_failed_capping"
                )
            ) {
                return
            }


            Log.e(TAG, "requestNativeAd main : requestNativeAd $isMainNativeLoad")
            Log.e(TAG, "requestNativeAd main : id $adUnit")
            // "Famous" and "Language" share the small famous layout, and every other fragType gets
            // the home layout. A fresh view is inflated on every call, even when the call then
            // returns because a load is in flight.
            val nativeAdView: NativeAdView = if (fragType == "Famous" || fragType == "Language") {
                activity.layoutInflater.inflate(
                    R.layout.ad_famous_unified_small,
                    null
                ) as NativeAdView
            } else {

                activity.layoutInflater.inflate(
                    R.layout.ad_home_unified_small_new_style_23,
                    null
                ) as NativeAdView
            }

            // The local copy means the UI-thread lambda uses the ad seen now, even if mNativeAd is
            // later replaced or cleared.
            val loadedAd = mNativeAd
            if (loadedAd != null) {
                activity.runOnUiThread {
                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeAdView)
                    populateNativeAdView(loadedAd, nativeAdView, fragType)
                }
                return
            } else {
                if (isMainNativeLoad || adUnit == null) {
                    return
                } else {
                    // The flag is set here, before the coroutine runs, so a call that arrives
                    // before the loader is built already sees the load in flight.
                    isMainNativeLoad = true
                }
            }

            CoroutineScope(Dispatchers.Main).launch {

                // adUnit!! cannot throw here, because a null unit returned at the check above.
                val adLoader = AdLoader.Builder(activity, adUnit!!).forNativeAd { nativeAd ->
                    // Destroy the previous ad before keeping the new one
                    if (mNativeAd != null) {
                        // The previous ad is destroyed before the reference is overwritten, so its
                        // resources are released.
                        mNativeAd?.destroy()
                    }
                    mNativeAd = nativeAd
                    // The ad is shown through a NativeAdTask runnable rather than by calling
                    // populateNativeAdView directly. The last argument is 0 in this branch and 1
                    // in the other.
                    activity.runOnUiThread(NativeAdTask(frameLayout, nativeAdView, nativeAd, fragType, 0))
                }.withNativeAdOptions(
                    NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                )

                // Video creatives start muted.
                val videoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()
                val adOptions =
                    NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

                adLoader.withNativeAdOptions(adOptions)


                // These callbacks only update the shared state and analytics. Display happens in
                // the forNativeAd callback above.
                val loader = adLoader.withAdListener(object : AdListener() {

                    override fun onAdImpression() {

                        super.onAdImpression()
                        AnalyticsHelper.customEvent(
                            "HomeNative_onAdImpression",
                            "HomeNative_onAdImpression","Admob"
                        )

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // The in-memory count read by the click-limit check is incremented, then
                        // persisted under "mAdClickPref".
                        Constants.ad_click_count++
                        AnalyticsHelper.customEvent(
                            "HomeNative_onAdClicked",
                            "HomeNative_onAdClicked","Admob"
                        )

                        Log.d("adClicked", "onAdClicked: main native   ${Constants.ad_click_count}")
                        SharedPreferences.saveAdClickCount(
                            activity,
                            "mAdClickPref",
                            Constants.ad_click_count
                        )
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Handle the failure by logging, altering the UI, and so on.
                        Log.e(TAG, "Native Failed to load main native ad: $loadAdError")
                        mNativeAd = null
                        failedCount++
                        AnalyticsHelper.customEvent(
                            "HomeNative_onAdFailedToLoad",
                            "HomeNative_onAdFailedToLoad","code:${loadAdError.code}, msg:${loadAdError.message}"
                        )
                        // Clearing the flag lets the next call retry, subject to the back-off
                        // check.
                        isMainNativeLoad = false

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        isMainNativeLoad = false
                        isAdLoaded.postValue(true)
                        // Resetting both values means the back-off cannot block after a success.
                        failedCount = 0
                        lastfailedCountTime = 0L
                        AnalyticsHelper.customEvent(
                            "HomeNative_onAdLoaded",
                            "HomeNative_onAdLoaded","Admob"
                        )

                        Log.e(TAG, "Native load : onAdLoaded")
                    }

                }).build()

                // The timestamp is taken just before loadAd, so the back-off window runs from when
                // the request was sent, not from when it failed.
                lastfailedCountTime = System.currentTimeMillis()
                loader.loadAd(AdRequest.Builder().build())
                AnalyticsHelper.customEvent(
                    "HomeNative_load_req",
                    "HomeNative_load_req","Admob"
                )
            }
        } else {

            // Same back-off as above. This branch skips the click limit and registers no
            // onAdClicked handler, so clicks are not counted here.
            val curr_diff = (System.currentTimeMillis() - lastfailedCountTime) / 1000
            Log.d(
                TAG,
                "requestNativeAd: ${
                    SharedPreferences.getFailedCount(
                        activity,
                        "native_main_failed_count"
                    )
                }"
            )
            Log.d(TAG, "requestNativeAd:  time $curr_diff" + " and failed count $failedCount")

            if (failedCount >= SharedPreferences.getFailedCount(
                    activity,
                    "native_main_failed_count"
                ) && curr_diff < SharedPreferences.getLoaderCapping(
                    activity, "native_main_failed_capping"
                )
            ) {
                return
            }


            Log.e(TAG, "requestNativeAd main : requestNativeAd $isMainNativeLoad")
            Log.e(TAG, "requestNativeAd main : id $adUnit")

            val nativeAdView: NativeAdView = if (fragType == "Famous" || fragType == "Language") {
                activity.layoutInflater.inflate(
                    R.layout.ad_famous_unified_small,
                    null
                ) as NativeAdView
            } else {

                // Outside "Famous" and "Language", this branch uses a different layout from the
                // click-limited branch.
                activity.layoutInflater.inflate(
                    R.layout.ad_famous_unified_small_new_main,
                    null
                ) as NativeAdView
            }

            val loadedAd = mNativeAd
            if (loadedAd != null) {
                activity.runOnUiThread {
                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeAdView)
                    populateNativeAdView(loadedAd, nativeAdView, fragType)
                }
                return
            } else {
                if (isMainNativeLoad || adUnit == null) {
                    return
                } else {
                    isMainNativeLoad = true
                }
            }

            CoroutineScope(Dispatchers.Main).launch {

                val adLoader = AdLoader.Builder(activity, adUnit!!).forNativeAd { nativeAd ->
                    // Destroy the previous ad before keeping the new one
                    if (mNativeAd != null) {
                        mNativeAd?.destroy()
                    }
                    mNativeAd = nativeAd
                    // Same handoff as the other branch, but with 1 as the last NativeAdTask
                    // argument.
                    activity.runOnUiThread(NativeAdTask(frameLayout, nativeAdView, nativeAd, fragType, 1))
                }.withNativeAdOptions(
                    NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                )

                val videoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()
                val adOptions =
                    NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

                adLoader.withNativeAdOptions(adOptions)


                // Same state updates as the other branch's listener: failure increments
                // failedCount and clears the cache, success resets the counters.
                val loader = adLoader.withAdListener(object : AdListener() {

                    override fun onAdImpression() {

                        super.onAdImpression()
                        AnalyticsHelper.customEvent(
                            "HomeNative_onAdImpression",
                            "HomeNative_onAdImpression","Admob"
                        )

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Handle the failure by logging, altering the UI, and so on.
                        Log.e(TAG, "Native Failed to load main native ad: $loadAdError")
                        mNativeAd = null
                        failedCount++
                        isMainNativeLoad = false
                        AnalyticsHelper.customEvent(
                            "HomeNative_onAdFailedToLoad",
                            "HomeNative_onAdFailedToLoad","code:${loadAdError.code},msg ${loadAdError.message}"
                        )

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        isMainNativeLoad = false
                        isAdLoaded.postValue(true)
                        failedCount = 0
                        lastfailedCountTime = 0L
                        AnalyticsHelper.customEvent(
                            "HomeNative_onAdLoaded",
                            "HomeNative_onAdLoaded","Admob"
                        )

                        Log.e(TAG, "Native load : onAdLoaded")
                    }

                }).build()

                // Recorded just before the request, as in the other branch, to start the back-off
                // window.
                lastfailedCountTime = System.currentTimeMillis()
                loader.loadAd(AdRequest.Builder().build())
                AnalyticsHelper.customEvent(
                    "HomeNative_load_req",
                    "HomeNative_load_req","Admob"
                )
            }

        }

    }

    /**
     * Touches views directly without runOnUiThread, so the caller must be on the main thread. The
     * caller supplies both the ad and the view, and mNativeAd is neither read nor changed.
     */
    @JvmStatic
    fun showIntroAd(frameLayout: FrameLayout, nativeAdView: NativeAdView, nativeAd: NativeAd, fragType: String) {
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        populateNativeAdView(nativeAd, nativeAdView, fragType)
    }

    /**
     * Same steps and main-thread requirement as showIntroAd.
     */
    @JvmStatic
    fun showOnboardingAd(frameLayout: FrameLayout, nativeAdView: NativeAdView, nativeAd: NativeAd, fragType: String) {
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        populateNativeAdView(nativeAd, nativeAdView, fragType)
    }
}
