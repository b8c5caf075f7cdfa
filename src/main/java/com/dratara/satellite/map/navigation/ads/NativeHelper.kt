/*
 * Shows a Google Mobile Ads native ad inside a caller's FrameLayout and keeps one loaded ad in
 * object-wide state for later calls. requestNativeAd inflates a layout picked by fragType, then
 * either reuses the cached mNativeAd or starts an AdLoader request on the main dispatcher. On
 * either path the view is attached and filled by populateNativeAdView on the UI thread. The
 * AdListener callbacks set the flags that decide reuse. A newly delivered ad destroys the previous
 * one before taking its place.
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
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.dratara.satellite.map.navigation.utils.Constants
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NativeHelper {
    const val TAG = "NativeHelper2"

    /**
     * Single ad shared by every caller, so each screen that reuses it shows the same ad. It is
     * replaced and destroyed only when a new ad arrives in forNativeAd.
     */
    var mNativeAd: NativeAd? = null

    /**
     * Registers each asset view by id on adView, copies the ad's text, icon and media into them,
     * and hides views whose asset is null. For the "Famous" and "Language" layouts the icon image
     * and advertiser text are left as the layout defines them.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, type: String) {
        adView.

            headlineView =
            adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView =
            adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView =
            adView.findViewById(R.id.ad_stars)
        adView.advertiserView =
            adView.findViewById(R.id.ad_advertiser)
        // Set the media view.
        adView.setMediaView(adView.findViewById<MediaView>(R.id.ad_media))

        // Set other ad assets.
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        adView.mediaView?.apply {
            visibility = View.VISIBLE
            adView.mediaView?.setMediaContent(nativeAd.getMediaContent())
        }

        // A missing icon uses GONE, which removes it from the layout. Missing body and
        // call-to-action use INVISIBLE, which keeps their space.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {

            // the small "Famous" and "Language" layouts keep their icon untouched
            if (type != "Famous" && type != "Language")
            {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView?.visibility = View.VISIBLE
            }


        }


        if (nativeAd.body == null)
        {
            adView.bodyView?.visibility = View.INVISIBLE
        }
        else
        {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatButton).text = nativeAd.callToAction
        }




        // Only the full layouts set the advertiser, matching the icon rule above.
        if (type != "Famous" && type != "Language")
        {
            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }
        }


        // Comes last so the SDK binds the ad to views that are already registered and filled.
        adView.setNativeAd(nativeAd)
    }


    /**
     * Set true when a new request starts and false again in both listener callbacks.
     */
    var isNativeLoaded = false
    /**
     * Time in milliseconds of the last loadAd call, not of a successful load.
     */
    var lastAdLoadTime: Long = 0
    /**
     * True only after onAdLoaded and cleared on failure. Reuse of mNativeAd needs it.
     */
    var isNativeRequested = false


    fun requestNativeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        loadingAd: FrameLayout?,
        adUnit: String?,
        fragType: String
    ) {
        // Returns without showing anything when offline or when adUnit is null or empty.
        if (!Constants.isInternetConnected(activity)) {
            return
        }
        if (adUnit==null || adUnit.isEmpty())
        {
            return;
        }
        // "Famous" and "Language" share the small layout, while "Home" and any other value get the
        // recycler layout. It is inflated without a parent so it can be added to frameLayout.
        val adView = when(fragType){
            "Home" -> {
                activity.layoutInflater.inflate(R.layout.ad_unified_recycler_view, null) as NativeAdView

            }
            "Famous" -> {
                activity.layoutInflater.inflate(R.layout.ad_famous_unified_small, null) as NativeAdView

            }
            "Language" -> {
                activity.layoutInflater.inflate(R.layout.ad_famous_unified_small, null) as NativeAdView

            }
            else -> {
                activity.layoutInflater.inflate(R.layout.ad_unified_recycler_view, null) as NativeAdView

            }
        }


        // Elapsed time, despite the name. Example: a load 10000 ms ago gives 10000 < 15000, so the
        // ad is reused. At 20000 ms it is not reused, except for "Home".
        val remainingTime: Long = System.currentTimeMillis() - lastAdLoadTime
        val canReuseNativeAd = remainingTime < 15000
        Log.e(TAG, "requestNativeAd() $mNativeAd from frag $fragType and unit id $adUnit time capping $canReuseNativeAd")
        if (mNativeAd != null && isNativeRequested && canReuseNativeAd) {
            Log.e(TAG, "Native Already Loaded $mNativeAd")
            activity.runOnUiThread {
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                populateNativeAdView(mNativeAd!!, adView, fragType)
            }

        }

        else if (mNativeAd != null && isNativeRequested && fragType == "Home") {
            // A "Home" request reuses any loaded ad whatever its age.
            activity.runOnUiThread {
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                populateNativeAdView(mNativeAd!!, adView, fragType)
            }
            Log.e(TAG, " else called Home $mNativeAd")
        }
        else {
            // Reached when no ad is cached, the last request failed or has not finished, or a
            // non-Home ad is older than 15 s.
            isNativeLoaded = true
            CoroutineScope(Dispatchers.Main).launch {
                val adLoader =AdLoader.Builder(
                    activity,
                    adUnit!!
                )
                    .forNativeAd { nativeAd ->
                        //destroy older ad
                        if (mNativeAd != null) {
                            // Frees the old ad before the reference is overwritten.
                            mNativeAd!!.destroy()
                        }
                        mNativeAd = nativeAd
                        activity.runOnUiThread {
                            frameLayout.removeAllViews()
                            frameLayout.addView(adView)
                            // Fills the view inflated before the request, so each call shows the
                            // ad in its own layout.
                            populateNativeAdView(nativeAd!!, adView, fragType)
                        }
                    }
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            // Methods in the NativeAdOptions.Builder class can be
                            // used here to specify individual options settings.
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                    .apply {
                        // Builds video options that start muted and passes them in a separate
                        // withNativeAdOptions call.
                        val videoOptions: VideoOptions =
                            VideoOptions.Builder().setStartMuted(true)
                                .build()
                        val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build()
                        withNativeAdOptions(adOptions)
                    }
                    .withAdListener(object : AdListener() {
                        // Clearing both flags makes the next call start a fresh request instead of
                        // reusing.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.e(
                                TAG,
                                "Native Failed to load main native ad: $loadAdError"
                            )
                            isNativeLoaded = false
                            isNativeRequested = false
                        }

                        // After this, calls within 15 s of the request, or any "Home" call, reuse
                        // mNativeAd.
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            isNativeLoaded = false
                            isNativeRequested = true
                            Log.e(TAG, "Native load : onAdLoaded")
                        }
                    })
                    .build()
                // Stamped before loading, so the 15 s window counts from the request, not from
                // arrival.
                lastAdLoadTime = System.currentTimeMillis()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

}
