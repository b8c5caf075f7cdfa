/*
 * Loads and shows one native ad for exit-style screens, keeping the last loaded ad and the time of
 * the last request in the object's own fields. requestNativeAd checks connectivity, the ad unit
 * and an optional click limit, then inflates a layout chosen by fragType. If the last request
 * started under 4000 ms ago and an ad is cached, it hands the cached ad to NativeExitTask;
 * otherwise it starts a new AdLoader request on the main dispatcher. A loaded ad destroys and
 * replaces the cached one, then is attached to the container and bound to its asset views on the
 * UI thread. The addNativeAdToUI methods need an ad that an earlier load has already cached.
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
import unnamed.NativeExitTask

object NativeExit {
    const val TAG = "NativeExit"


    /**
     * This is the only ad the object holds. Each new load destroys the previous ad before
     * replacing it, and the addNativeAdToUI methods read it with !!, so they throw while it is
     * still null.
     */
    private var mNativeAd: NativeAd? = null
   /**
    * Set when a load request starts, not when it finishes, and compared with the current time in
    * requestNativeAd. While it is still 0, the delta is the full epoch time, so it exceeds 4000
    * and a load is always started.
    */
   var lastAdLoadTime: Long = 0

    @JvmStatic
    fun addNativeAdToUI(
        frameLayout: FrameLayout,
        nativeAdView: NativeAdView,
        fragType: String
    ) {
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        // Throws NullPointerException if no ad has been cached yet. The container is cleared
        // first, so it holds only this one ad view.
        populateNativeAdView(mNativeAd!!, nativeAdView, fragType)
    }


    @JvmStatic
    fun addNativeAdToUIAlt(
        frameLayout: FrameLayout,
        nativeAdView: NativeAdView,
        fragType: String
    ) {
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        // Same steps as addNativeAdToUI, with the same need for a cached ad.
        populateNativeAdView(mNativeAd!!, nativeAdView, fragType)
    }

    private fun populateNativeAdView(
        nativeAd: NativeAd?,
        adView: NativeAdView,
        fragType: String
    ) {
        // Asset views are looked up by id in whichever layout was inflated. If a layout lacks an
        // id, that asset is null and the ?. calls below skip it.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById(R.id.ad_media)

        if (nativeAd != null) {
            adView.headlineView?.let {
                (it as? TextView)?.text = nativeAd.headline
            }
            // The language screen shows the ad without its media
            if (fragType == "LanguageFrag") {
                // Only the exact string LanguageFrag hides the media; any other fragType,
                // including Language, shows it.
                adView.mediaView?.visibility = View.GONE
            } else {
                adView.mediaView?.visibility = View.VISIBLE
            }
            adView.mediaView?.mediaContent = nativeAd.mediaContent

            adView.iconView?.apply {
                // A missing icon uses GONE and frees its space, while a missing body,
                // call-to-action or advertiser below uses INVISIBLE and keeps its space.
                visibility = if (nativeAd.icon != null) View.VISIBLE else View.GONE
                (this as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            }


            adView.bodyView?.apply {
                visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
                (this as? TextView)?.text = nativeAd.body
            }

            adView.callToActionView?.apply {
                visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
                (this as? AppCompatButton)?.text = nativeAd.callToAction
            }

            adView.advertiserView?.apply {
                visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
                (this as? TextView)?.text = nativeAd.advertiser
            }


            // The ad is registered with the view only after every asset view has been assigned and
            // filled. With a null ad nothing is bound and the view stays unpopulated.
            adView.setNativeAd(nativeAd)
        }
    }


    private fun showLoadedAd(
        activity: Activity,
        frameLayout: FrameLayout,
        nativeAdView: NativeAdView,
        fragType: String,
        nativeAd: NativeAd
    ) {
        // Destroy existing native ad if any
        mNativeAd?.destroy()

        // Assign the loaded native ad
        mNativeAd = nativeAd

        // Posting the layout change keeps view work on the UI thread whatever thread delivers the
        // callback. The cached ad is swapped before the post.
        activity.runOnUiThread {
            showLoadedAdInLayout(frameLayout, nativeAdView, nativeAd, fragType)
        }
    }

    /**
     * Same three steps as populateAdInLayout; showLoadedAd uses this one and showLoadedAdAlt uses
     * the other.
     */
    private fun showLoadedAdInLayout(
        frameLayout: FrameLayout,
        nativeAdView: NativeAdView,
        nativeAd: NativeAd,
        fragType: String
    ) {
        // Update the UI on the main thread
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        populateNativeAdView(nativeAd, nativeAdView, fragType)

    }

    private fun populateAdInLayout(
        frameLayout: FrameLayout,
        nativeAdView: NativeAdView,
        nativeAd: NativeAd,
        fragType: String
    ) {
        frameLayout.removeAllViews()
        frameLayout.addView(nativeAdView)
        populateNativeAdView(nativeAd, nativeAdView, fragType)

    }


    /**
     * Same destroy-then-cache order as showLoadedAd; the only difference is the layout helper it
     * posts.
     */
    private fun showLoadedAdAlt(
        activity: Activity,
        frameLayout: FrameLayout,
        nativeAdView: NativeAdView,
        fragType: String,
        nativeAd: NativeAd
    ) {
        // Destroy existing native ad if any
        mNativeAd?.destroy()

        // Assign the loaded native ad
        mNativeAd = nativeAd

        activity.runOnUiThread {
            populateAdInLayout(frameLayout, nativeAdView, nativeAd, fragType)
        }
    }




    /**
     * Returns without loading or showing anything when the connectivity check fails or when adUnit
     * is an empty string. A null adUnit passes these checks but yields no builder, so no request
     * is sent, yet lastAdLoadTime is still updated.
     */
    fun requestNativeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        adUnit: String?,
        fragType: String
    ) {
        if (!Constants.isInternetConnected(activity)) {

            return
        }

        if (adUnit != null) {
            if (adUnit.isEmpty()) {

                return
            }
        }

        // When the stored flag is on, clicks are capped. With a limit of 3 read under
        // ad_click_count, a count of 3 or more returns before any view is inflated; otherwise the
        // click-counting listener below is used.
        if (SharedPreferences.getBoolean(activity, "ad_click_count_enable")) {

            if (Constants.ad_click_count >= SharedPreferences.getFailedCount(activity, "ad_click_count")) {

                return
            }
            // Famous and Language share the small famous layout. Every other fragType gets the
            // exit layout here, and a different main layout in the else branch.
            val nativeAdView =
                if (fragType == "Famous" || fragType == "Language") activity.layoutInflater.inflate(
                    R.layout.ad_famous_unified_small, null
                ) as NativeAdView else activity.layoutInflater.inflate(
                    R.layout.ad_exit_unified_small_new, null
                ) as NativeAdView

            // Check if an ad has already been loaded


            val delta = System.currentTimeMillis() - lastAdLoadTime

            Log.e(TAG, "requestNativeAd exit  : id "+adUnit)

            // Reuse window: a request started at 10000 ms and checked at 12500 ms gives a delta of
            // 2500, so the cached ad is passed on through NativeExitTask. At 15000 ms the delta is
            // 5000 and a new load starts.
            if (mNativeAd != null && delta < 4000) {
                Log.e(TAG, "Native Already Loaded "+mNativeAd)

                activity.runOnUiThread(NativeExitTask(frameLayout, nativeAdView, fragType, 0))
            } else {
                // Loading starts on the main thread, as the ads SDK requires; view changes still
                // go through runOnUiThread.
                CoroutineScope(Dispatchers.Main).launch {
                    var adLoader: AdLoader? = null
                    val builder = if (adUnit != null) AdLoader.Builder(activity, adUnit) else null

                    builder?.forNativeAd { nativeAd ->
                        showLoadedAd(activity, frameLayout, nativeAdView, fragType, nativeAd)
                    }?.withNativeAdOptions(
                        NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                    )

                    // Video ads start muted.
                    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

                    builder?.withNativeAdOptions(adOptions)

                    adLoader = builder?.withAdListener(object : AdListener() {

                        // Each click raises the in-memory counter that the limit check above
                        // reads, and persists it under mAdClickPref.
                        override fun onAdClicked() {
                            super.onAdClicked()
                            Constants.ad_click_count++
                            SharedPreferences.saveAdClickCount(
                                activity,
                                "mAdClickPref",
                                Constants.ad_click_count
                            )

                        }

                        // A failed load only logs. mNativeAd keeps any earlier ad and
                        // lastAdLoadTime keeps the request start, so a call within 4000 ms can
                        // still reuse that earlier ad.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Handle the failure by logging it
                            Log.e(TAG, "Native Failed to lang native ad: $adError")
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            Log.e(TAG, "Native load : lang" + mNativeAd)

                        }
                    })?.build()
                    // Stamped just before loadAd, so the 4000 ms window counts from the request. A
                    // call made during a slow load, while an older ad is cached, reuses the older
                    // ad.
                    lastAdLoadTime = System.currentTimeMillis()
                    adLoader?.loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            // Without the click limit the same flow runs, but with the main layout for other
            // fragTypes, 1 as the last NativeExitTask argument, showLoadedAdAlt, and no click
            // counting.
            val nativeAdView =
                if (fragType == "Famous" || fragType == "Language") activity.layoutInflater.inflate(
                    R.layout.ad_famous_unified_small, null
                ) as NativeAdView else activity.layoutInflater.inflate(
                    R.layout.ad_famous_unified_small_new_main, null
                ) as NativeAdView

            // Check if an ad has already been loaded


            val delta = System.currentTimeMillis() - lastAdLoadTime

            Log.e(TAG, "requestNativeAd exit  : id "+adUnit)

            if (mNativeAd != null && delta < 4000) {
                Log.e(TAG, "Native Already Loaded "+mNativeAd)

                activity.runOnUiThread(NativeExitTask(frameLayout, nativeAdView, fragType, 1))
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    var adLoader: AdLoader? = null
                    val builder = if (adUnit != null) AdLoader.Builder(activity, adUnit) else null

                    builder?.forNativeAd { nativeAd ->
                        showLoadedAdAlt(activity, frameLayout, nativeAdView, fragType, nativeAd)
                    }?.withNativeAdOptions(
                        NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                    )

                    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

                    builder?.withNativeAdOptions(adOptions)

                    // This listener has no onAdClicked, so clicks in this branch leave
                    // Constants.ad_click_count unchanged.
                    adLoader = builder?.withAdListener(object : AdListener() {



                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Handle the failure by logging it
                            Log.e(TAG, "Native Failed to lang native ad: $adError")
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            Log.e(TAG, "Native load : lang" + mNativeAd)

                        }
                    })?.build()
                    lastAdLoadTime = System.currentTimeMillis()
                    adLoader?.loadAd(AdRequest.Builder().build())

                }
            }

        }

    }


}
