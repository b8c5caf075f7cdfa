/*
 * Supplies the onboarding pager with one page per layout id, using two view types: ordinary pages
 * and an ad page recognised by R.layout.swipe_ad_onbording. An ordinary holder is a reusable
 * container whose content is inflated again on every bind. The ad holder puts a preloaded native
 * swipe ad into its placeholder only when swipe ads are enabled, the user is not premium and an ad
 * is ready.
 */
package com.dratara.satellite.map.navigation.ui.onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.ads.NativeOnBoardingSwipe
import com.dratara.satellite.map.navigation.utils.Constants
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.SwipeAdOnbordingPlaceholderBinding

/**
 * context is the Activity handed to the swipe ad's show call.
 */
class OnboardingAdapter(private val layoutIds: List<Int>,val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ONBOARDING = 0
        private const val VIEW_TYPE_AD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_AD) {
            val binding = SwipeAdOnbordingPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdViewHolder(binding)
        } else {
            // The inflated root only serves as a container; bind() replaces its content per page
            val view = LayoutInflater.from(parent.context).inflate(layoutIds[viewType], parent, false)
            // For ordinary pages viewType is 0, so every container is inflated from layoutIds[0],
            // whose root must be a ViewGroup for this cast to succeed.
            OnboardingViewHolder(view as ViewGroup)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnboardingViewHolder) {
            holder.bind(layoutIds[position])
        } else if (holder is AdViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int = layoutIds.size

    override fun getItemViewType(position: Int): Int {
        // Every page matching the ad layout gets type 1 and all others type 0; that 0 is also used
        // as an index in onCreateViewHolder.
        return if (layoutIds[position] == R.layout.swipe_ad_onbording) VIEW_TYPE_AD else VIEW_TYPE_ONBOARDING
    }

    inner class OnboardingViewHolder(private val container: ViewGroup) : RecyclerView.ViewHolder(container) {
        fun bind(layoutId: Int) {
            // Clearing first keeps a recycled holder from keeping the previous page's views next
            // to the new ones.
            container.removeAllViews()
            LayoutInflater.from(container.context).inflate(layoutId, container, true)
        }
    }

    inner class AdViewHolder(private val container: SwipeAdOnbordingPlaceholderBinding) : RecyclerView.ViewHolder(container.root) {
        fun bind() {
            // If no ad is ready yet the placeholder stays as inflated; the activity rebinds this
            // position once the swipe ad reports loaded.
            if (AdsConfig.val_Admob_Native_Swipe_Enable && !Constants.isPremium &&
                !NativeOnBoardingSwipe.isMainNativeLoadSwipe && NativeOnBoardingSwipe.mNativeAdSwipe != null
            ) {
                NativeOnBoardingSwipe.showPreloadedNativeAd(
                    context,
                    container.flAdPlaceholder,
                    AdsConfig.val_Admob_Native_Swipe_ID,
                    ""
                )
            }
        }
    }
}
