/*
 * Starts Mobile Ads SDK initialization for the given context; the completion listener receives the
 * status but discards it.
 */
package com.dratara.satellite.map.navigation.ui

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal fun startImaSdkInit(context: Context) {
    // Initialization runs asynchronously, so this returns before the SDK is ready.
    MobileAds.initialize(
        context,
        OnInitializationCompleteListener { status -> onInitializationComplete(status) })
}

// The initialization result is not used.
private fun onInitializationComplete(status: InitializationStatus) {
}
