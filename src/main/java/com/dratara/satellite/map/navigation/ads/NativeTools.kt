/*
 * Loads one native ad at a time, caches it and shows it inside a caller's FrameLayout, with all
 * state held in this singleton and shared by every caller. requestNativeAd first returns early for
 * premium users, no connection, an empty ad unit or a reached click limit. It then reuses the
 * cached ad if a new load began under 15 seconds ago, or else destroys that ad and starts a load.
 * The forNativeAd callback stores each received ad in mNativeAd and fills the inflated layout
 * through populateNativeAdView, while listener callbacks clear isMainNativeLoad, count clicks and
 * report loads.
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
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.utils.Constants
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NativeTools {
    const val TAG = "NativeTools"

    /**
     * Start time in milliseconds of the last new load; at 0, the first request always passes the
     * interval check, since the current time minus 0 far exceeds 15000.
     */
    private var lastAdLoadTime = 0L
    private const val AD_LOAD_INTERVAL = 15 * 1000L


    /**
     * Latest received ad; shown again for requests inside the interval and destroyed before it is
     * replaced.
     */
    var mNativeAd: NativeAd? = null
    /**
     * Set with postValue, so it is safe to set from a callback that is not on the main thread;
     * only true is ever posted here.
     */
    var isAdLoaded = MutableLiveData<Boolean>()

    /**
     * Links the ad's asset views by id in the inflated layout, then fills them; with a null ad
     * only the lookups run and the views keep their inflated state.
     */
    fun populateNativeAdView(
        nativeAd: NativeAd?,
        adView: NativeAdView,
        showMedia: Boolean
    ) {
        adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<View>(R.id.ad_body)
        adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById<View>(R.id.ad_stars)
        adView.advertiserView = adView.findViewById<View>(R.id.ad_advertiser)
        // The layout must hold a MediaView with id ad_media, or this cast throws.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView

        if (nativeAd != null) {
            (adView.headlineView as? TextView)?.text = nativeAd.headline

            if (showMedia){
                adView.mediaView?.visibility = View.VISIBLE
            }else{
                adView.mediaView?.visibility = View.GONE
            }
            // Media content is attached even when the view is hidden.
            adView.mediaView?.mediaContent = nativeAd.mediaContent

            // A missing icon uses GONE and frees its space, while a missing body, button or
            // advertiser below uses INVISIBLE and keeps its space.
            adView.iconView?.let { iconView ->
                iconView.visibility = if (nativeAd.icon != null) View.VISIBLE else View.GONE
                (iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            }
            adView.bodyView?.let { bodyView ->
                bodyView.visibility = if (null == nativeAd.body) View.INVISIBLE else View.VISIBLE
                (bodyView as? TextView)?.text = nativeAd.body
            }
            adView.callToActionView?.let { callToActionView ->
                callToActionView.visibility = if (null == nativeAd.callToAction) View.INVISIBLE else View.VISIBLE
                (callToActionView as? AppCompatButton)?.text = nativeAd.callToAction
            }
            adView.advertiserView?.let { advertiserView ->
                advertiserView.visibility = if (null == nativeAd.advertiser) View.INVISIBLE else View.VISIBLE
                (advertiserView as? TextView)?.text = nativeAd.advertiser
            }
            // Registering the ad comes last, after every asset view is set and filled.
            adView.setNativeAd(nativeAd)

        }

    }

    /**
     * True while a load is in flight; set before the launch and cleared on load or failure, so
     * requests made during a load start no second one.
     */
    var isMainNativeLoad = false
    fun requestNativeAd(
        activity: Activity, frameLayout: FrameLayout, adUnit: String?, adLayout: Int,
        showMedia: Boolean
    ) {
        Log.d("NativeTools", "requestNativeAd: " + adUnit)
        if (Constants.isPremium()) return
        if (!Constants.isInternetConnected(activity)) return

        if (adUnit.isNullOrEmpty()) return

        // Stop once ad clicks reach the configured limit
        if (Constants.ad_click_count >= AdsConfig.valAdClickCount) return

        // A fresh view is inflated on every call, before the interval check, so both the reuse and
        // the load paths add a new view.
        val adView = activity.layoutInflater
            .inflate(
                adLayout,
                null
            ) as NativeAdView

        // Check if 15 seconds have passed since the last ad load
        if ((System.currentTimeMillis() - lastAdLoadTime) < AD_LOAD_INTERVAL) {
            // Example: last load at 100000, request at 110000 gives 10000 < 15000, so the cached
            // ad is shown again; if none is cached, nothing is shown.
            mNativeAd?.let { ad ->
                activity.runOnUiThread {
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    populateNativeAdView(ad, adView, showMedia)
                }
            }
            Log.d("NativeTools", "Showing existing ad as 15 seconds have not passed.")
            return
        }

        // Destroy and null the native ad here before loading a new one
        mNativeAd?.destroy()
        // This and the timer reset run before the in-flight check, so a request made during a load
        // still drops the cached ad and restarts the interval.
        mNativeAd = null

        // Update the last ad load time
        lastAdLoadTime = System.currentTimeMillis()

        if (isMainNativeLoad) return
        isMainNativeLoad = true
        // Loading starts on the main thread, as the ads SDK requires; view changes still go
        // through runOnUiThread.
        CoroutineScope(Dispatchers.Main).launch {
            // adUnit cannot be null here because of the isNullOrEmpty check above.
            var builder = AdLoader.Builder(activity, adUnit!!).forNativeAd { ad: NativeAd ->
                mNativeAd?.destroy()
                mNativeAd = ad
                activity.runOnUiThread {
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    populateNativeAdView(ad, adView, showMedia)
                }
            }.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            val videoOptions: VideoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(adOptions)

            val adLoader: AdLoader = builder.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "Native Failed to load main native ad: $loadAdError")
                        // Clearing the flag lets the next request past the interval try again.
                        mNativeAd = null
                        isMainNativeLoad = false
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // This shared count is compared with AdsConfig.valAdClickCount at the
                        // start of requestNativeAd.
                        Constants.ad_click_count++
                        Log.d("adClicked", "onAdClicked: main native   " + Constants.ad_click_count)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        isMainNativeLoad = false
                        isAdLoaded.postValue(true)
                        AnalyticsHelper.customEvent("HomeNative_onAdLoaded", "HomeNative_onAdLoaded", "Admob")
                        Log.e(TAG, "Native load : onAdLoaded")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()

                    }
                }
            ).build()
            // Results arrive through the forNativeAd callback and the listener above.
            adLoader.loadAd(AdRequest.Builder().build())
            AnalyticsHelper.customEvent("HomeNative_load_req", "HomeNative_load_req", "Admob")

        }
    }




}
