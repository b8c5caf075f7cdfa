package com.dratara.satellite.map.navigation.admob

import android.app.Activity
import android.widget.FrameLayout
import com.dratara.satellite.map.navigation.ads.NativeHelper

/** The small native ad of the feature screens: NativeHelper's request and state under the name those screens use. */
class SmallNativeAdsManager(private val activity: Activity) {
    fun requestNativeAd(container: FrameLayout, loadingView: FrameLayout, adUnitId: String?, screenTag: String) =
        NativeHelper.requestNativeAd(activity, container, loadingView, adUnitId, screenTag)

    companion object {
        var isNativeLoaded by NativeHelper::isNativeLoaded
        var isNativeRequested by NativeHelper::isNativeRequested
        var mNativeAd by NativeHelper::mNativeAd
    }
}
