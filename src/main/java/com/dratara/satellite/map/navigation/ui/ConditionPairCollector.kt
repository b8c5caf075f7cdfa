/*
 * Reacts to each emitted pair of premium flag and remote-data flag by setting splash views and
 * picking the next step. Pair (0,1) either loads the app open ad behind a loading message or shows
 * the get started button, depending on the AdsConfig flag. Pair (1,1) goes home or shows the
 * button, but only while online. Any other pair is only logged.
 */
package com.dratara.satellite.map.navigation.ui

import android.util.Log
import android.view.View
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.utils.Constants
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import kotlinx.coroutines.flow.FlowCollector

internal class ConditionPairCollector(private val screen: AppOpeningScreen) :
    FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        val (isPremium, remoteData) = value
        if (isPremium == 0 && remoteData == 1) {
            Log.d(
                "AppOpenSplash",
                "Both conditions met: Loading app open ad " + isPremium + " " + remoteData + "and AdsConfig.val_Admob_app_open_on_splash=" + AdsConfig.val_Admob_app_open_on_splash
            )
            if (AdsConfig.val_Admob_app_open_on_splash) {
                // While the ad loads, the progress bar and the contains-ads message are shown and
                // the button is hidden.
                screen.loadAppOpenAd(screen)

                screen.binding.btnGetStarted.visibility = View.INVISIBLE
                screen.binding.progressBar.visibility = View.VISIBLE
                screen.binding.tvLoading.text =
                    screen.getString(R.string.this_action_can_contain_ads)
                screen.binding.tvLoading.visibility = View.VISIBLE
            } else {
                screen.binding.btnGetStarted.visibility = View.VISIBLE
                screen.binding.progressBar.visibility = View.INVISIBLE
                screen.binding.tvLoading.visibility = View.INVISIBLE
            }

        } else if (isPremium == 1 && remoteData == 1) {
            // Offline, the pair is dropped and the views stay as they were, so (1,1) with no
            // connection changes nothing.
            if (Constants.isInternetConnected(screen).not()) {
                return
            }
            if (AdsConfig.val_Admob_app_open_on_splash) {
                screen.binding.tvLoading.visibility = View.INVISIBLE
                screen.moveToHome()
            } else {
                screen.binding.btnGetStarted.visibility = View.VISIBLE
                screen.binding.progressBar.visibility = View.INVISIBLE
                screen.binding.tvLoading.visibility = View.INVISIBLE
            }
        } else {
            // For example (0,0) or (1,0) reach here and leave the views untouched.
            Log.d("AppOpenSplash", "Conditions not met: isPremium=$isPremium, remoteData=$remoteData")
        }

    }
}
