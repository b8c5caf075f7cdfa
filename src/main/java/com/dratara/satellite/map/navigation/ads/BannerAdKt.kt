/*
 * Computes an anchored adaptive banner size for the current orientation from the container width
 * in dp.
 */
package com.dratara.satellite.map.navigation.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize

fun getAdSize(activity: Activity, adContainerView: FrameLayout): AdSize {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val density = displayMetrics.density
    var adWidthPixels = adContainerView.width.toFloat()
    // A container not yet laid out has width 0, so the screen width is used: 1080 px / 2.625 = 411
    // dp.
    if (adWidthPixels == 0f)
        adWidthPixels = displayMetrics.widthPixels.toFloat()
    val adWidth = (adWidthPixels / density ).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
}
