/*
 * Keeps one preloaded native ad per instance, shared by every caller of that instance.
 * preloadNativeAd starts at most one request at a time, stores the delivered ad in mNativeAd and
 * reports success or failure through isAdLoaded. showPreloadedNativeAd inflates the layout given
 * at construction and fills it with the stored ad, or starts a load when none is stored. The
 * singleton objects pick the layout.
 */
package com.dratara.satellite.map.navigation.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.dratara.satellite.map.navigation.utils.Constants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norvera.streetview.gpsnavigation.live.routefinder.R

/** Loads one native ad before the screen that shows it; showPreloadedNativeAd puts it into a container. */
open class NativePreloader(private val layout: Int) {
    /**
     * The ad stays here after it is shown, so later show calls reuse it, and preloadNativeAd will
     * not request a new one while it is non-null.
     */
    var mNativeAd: NativeAd? = null
    /**
     * True only while a request is in flight, so a second preload call made during that time
     * returns at once.
     */
    var isMainNativeLoad = false
    /**
     * postValue hands true or false to observers on the main thread, even when the listener runs
     * elsewhere.
     */
    val isAdLoaded = MutableLiveData<Boolean>()

    fun preloadNativeAd(activity: Activity, adUnitId: String) {
        // A load is skipped for premium users, when offline, for an empty unit id, when an ad is
        // already held, or when a request is running.
        if (Constants.isPremium || !Constants.isInternetConnected(activity) || adUnitId.isEmpty() ||
            mNativeAd != null || isMainNativeLoad
        ) return
        isMainNativeLoad = true
        AdLoader.Builder(activity, adUnitId).forNativeAd { ad -> mNativeAd = ad }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mNativeAd = null
                    // Clearing both fields on failure lets a later call try again.
                    isMainNativeLoad = false
                    isAdLoaded.postValue(false)
                }

                override fun onAdLoaded() {
                    isMainNativeLoad = false
                    isAdLoaded.postValue(true)
                }
            }).build().loadAd(AdRequest.Builder().build())
    }

    fun showPreloadedNativeAd(activity: Activity, container: FrameLayout, adUnitId: String, fragType: String) {
        // With no stored ad this call only starts a preload and shows nothing; the container stays
        // as it was until show is called again.
        val ad = mNativeAd ?: return preloadNativeAd(activity, adUnitId)
        // The view is inflated without a parent so it can be added to the container below.
        val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
        container.removeAllViews()
        container.addView(adView)
        NativeOnBoarding.populateNativeAdView(ad, adView, fragType)
    }
}

object NativeOnBoardingPreload : NativePreloader(R.layout.ad_onbording)
