/*
 * Declares one callback that passes a boolean hide flag to its implementer.
 */
package com.dratara.satellite.map.navigation.ads

interface OnBackPressedListenerHideAd {
    fun onBackPressedHideAd(hide:Boolean)
}
