package com.dratara.satellite.map.navigation.ads

import com.norvera.streetview.gpsnavigation.live.routefinder.R

/** The native ad shown as an extra onboarding page. */
object NativeOnBoardingSwipe : NativePreloader(R.layout.swipe_ad_onbording) {
    val isSwipeAdLoaded get() = isAdLoaded
    val mNativeAdSwipe get() = mNativeAd
    val isMainNativeLoadSwipe get() = isMainNativeLoad
}
