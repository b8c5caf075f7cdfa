package com.dratara.satellite.map.navigation.ui.dashboard.viewpager

/**
 * Data class: equality and copy() cover all six fields, including isShowAd.
 */
data class HomeItemModel(
    val position: Int,
    val tag: String,
    val title: Int,
    val drawableId: Int,
    val fragmentId: Int,
    val isShowAd: Boolean
) {
    val isInterstitialEnable get() = isShowAd
}
