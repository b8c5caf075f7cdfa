package com.dratara.satellite.map.navigation.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.utils.Constants
import com.dratara.satellite.map.navigation.utils.SharedPreferences

/**
 * Destroys [adView] when [activity], the context it was built on, is destroyed, and then hands it
 * to [drop] so its holder can let go of it.
 */
internal fun releaseWithActivity(activity: Activity, adView: AdView, drop: (AdView) -> Unit) {
    (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            (adView.parent as? ViewGroup)?.removeView(adView)
            adView.destroy()
            drop(adView)
        }
    })
}

/**
 * Holds one AdView while the activity that built it lives, so a loaded banner is moved between
 * containers rather than reloaded.
 */
object BannerAd {
    const val TAG = "showBannerSplash"

    var mAdView: AdView? = null

    var isConsentForm = false

    fun showBannerSplash(
        mContext: Activity,
        adContainerView: FrameLayout,
        adText: TextView,
        adClose: () -> Unit,
    ) {
        if (!Constants.isInternetConnected(mContext)) {
            adContainerView.visibility = View.GONE
            adClose.invoke()
            return
        }
        // Reaching the stored click limit hides the container, calls adClose and returns.
        if (Constants.ad_click_count >= SharedPreferences.getFailedCount(
                mContext,
                "ad_click_count"
            )
        ) {
            adContainerView.visibility = View.GONE
            adClose.invoke()
            return
        }

        val adValue = SharedPreferences.getString(mContext, AdsConfig.keyAdmobBannerSplashUnitId)
        val isEnable = AdsConfig.valBannerSplashEnable
        Log.d(TAG, "showBannerSplash: if  called  adValue${adValue}isEnable->$isEnable")
        // A blank id, an empty id or a disabled flag closes without loading. A null id passes this
        // check and also skips the let block, so neither loading nor adClose happens.
        if (adValue?.isBlank() == true || adValue?.isEmpty() == true || !isEnable) {
            adContainerView.visibility = View.GONE
            adClose.invoke()
            return
        }
        adValue?.let {
            adContainerView.visibility = View.VISIBLE

            // Only a call that finds no view creates and loads one. Each call sets the listener for its
            // own container, text and adClose.
            if (mAdView == null) {
                // Initialize the AdView
                mAdView = AdView(mContext)
                mAdView?.adUnitId = it
                // The view holds this activity, so it is destroyed and dropped when the activity is.
                releaseWithActivity(mContext, mAdView!!) { view -> if (mAdView === view) mAdView = null }

                // Prepare the ad request and set the ad size on the AdView
                val adRequest = AdRequest.Builder().build()
                val adSize = getAdSize(mContext, adContainerView)
                // The cast throws unless the container's parent is a ConstraintLayout.
                val layoutParams = adContainerView.layoutParams as ConstraintLayout.LayoutParams
                val displayMetrics = DisplayMetrics()
                mContext.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val density = displayMetrics.density
                // Ad size in dp times density gives pixels. For example, 320x50 dp at density 2.75
                // gives 880x137 px.
                layoutParams.height = (adSize.height * density).toInt()
                layoutParams.width = (adSize.width * density).toInt()
                adContainerView.layoutParams = layoutParams
                mAdView?.setAdSize(adSize)
                mAdView?.loadAd(adRequest)
            }

            // Set the ad listener
            mAdView?.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Constants.ad_click_count++
                    Log.d("adClicked", "onAdClicked:banner ${Constants.ad_click_count}")
                    SharedPreferences.saveAdClickCount(mContext, "mAdClickPref", Constants.ad_click_count)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    adContainerView.visibility = View.GONE
                    // Handle ad loading failure
                    mAdView = null
                    adClose.invoke()

                    Log.e("showBannerSplash", "Admob Banner Ad Load Error: $loadAdError")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // adClose runs on impression as well as on failure and on the early exits.
                    adClose.invoke()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adText.visibility = View.GONE
                    Log.d("showBannerSplash", "Admob Banner Ad Loaded")
                }
            }

            // Move the AdView from its current parent into adContainerView
            if (mAdView != null) {
                // The view must leave its old parent first, because addView rejects a child that
                // already has a parent.
                mContext.runOnUiThread {
                    adText.visibility = View.GONE
                    val parent = mAdView!!.parent
                    (parent as? ViewGroup)?.removeView(mAdView)
                    adContainerView.addView(mAdView)
                }
            }
        }
    }
}
