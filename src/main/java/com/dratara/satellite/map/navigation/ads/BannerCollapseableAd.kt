/*
 * Keeps one collapsible banner in a shared AdView that is reused across calls until a load fails
 * or releaseWithActivity drops it. A call that finds no view but a stored unit id builds one,
 * sizes the container to the adaptive banner, loads it with collapsible extras and attaches it.
 * Any later call only moves the existing view into the given container. The listener sets
 * isNativeAdShows to true after an impression and to false after a load or a failure.
 */
package com.dratara.satellite.map.navigation.ads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import java.util.UUID

object BannerCollapseableAd {

    const val TAG = "BannerCollapseableAd"
    var mAdView: AdView? = null
    var isNativeAdShows = false
    private var collapseCount = 0

    fun showCollapseBanner(
        mContext: Activity,
        adContainerView: FrameLayout,
        adText: TextView
    ) {

        Log.d(
            "BannerIDVerify",
            "showCollapseBanner: collapseCount-> $collapseCount id collpse ${
                SharedPreferences.getString(
                    mContext,
                    AdsConfig.keyBannerCollapseAbleUnitId
                )
            }")
        Log.d(TAG, "showCollapseBanner: $mAdView")

        val adValue = SharedPreferences.getString(
            mContext,
            AdsConfig.keyBannerCollapseAbleUnitId
        )
        // The container is made visible before any check, so with no stored unit id and no
        // existing view it stays visible but empty.
        adContainerView.visibility = View.VISIBLE
        if (mAdView == null && adValue != null) {

            mAdView = AdView(mContext)
            mAdView?.adUnitId = adValue
            // The view holds this activity, so it is destroyed and dropped when the activity is.
            releaseWithActivity(mContext, mAdView!!) { view -> if (mAdView === view) mAdView = null }

            val adSize = getAdSize(mContext, adContainerView)
            // The cast throws unless the container sits in a ConstraintLayout.
            val layoutParams = adContainerView.layoutParams as ConstraintLayout.LayoutParams
            val displayMetrics = DisplayMetrics()
            mContext.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val density = displayMetrics.density
            // AdSize dimensions are in dp, so they are scaled by density; for example, 411x62 dp
            // at density 2.625 sets about 1078x162 px.
            layoutParams.height = (adSize.height * density).toInt()
            layoutParams.width = (adSize.width * density).toInt()
            adContainerView.layoutParams = layoutParams

            mAdView?.setAdSize(adSize)
            val adRequest = AdRequest.Builder()
            val extras = Bundle()
            extras.putString("collapsible", "top")
            extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            val adRequestExtra =
                adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            mAdView?.loadAd(adRequestExtra)

            mAdView?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    (mAdView?.parent as? View)?.visibility = View.GONE
                    // Clearing mAdView makes the next call build and load a new view.
                    mAdView = null
                    isNativeAdShows = false
                    Log.e(TAG, "Admob Banner Ad Load Error: $loadAdError")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d(TAG, "onAdImpression: impression called")
                    isNativeAdShows = true

                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // A load resets the flag; only onAdImpression sets it to true.
                    isNativeAdShows = false
                    adText.visibility = View.GONE
                    Log.d(TAG, "Admob Banner Ad Loaded obj-> $mAdView")
                }
            }

            if (mAdView != null) {
                adText.visibility = View.GONE
                (mAdView?.parent as? ViewGroup)?.removeView(this.mAdView)
                adContainerView.addView(this.mAdView)
            }
        } else if (mAdView != null) {

            // Reuses the loaded view by first taking it out of its previous parent, because adding
            // a view that already has a parent throws.
            adText.visibility = View.GONE
            (mAdView?.parent as? ViewGroup)?.removeView(this.mAdView)
            adContainerView.addView(this.mAdView)
        }
        // Counts every call, including those that show nothing, for the log at the top.
        collapseCount++
    }
}
