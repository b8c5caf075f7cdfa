/*
 * Click handler for a drawer option. It closes the start-side drawer and then begins the app exit,
 * with or without an ad depending on a stored flag, unless the fragment reports that a dialog is
 * already showing.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import android.view.View
import androidx.core.view.GravityCompat
import com.dratara.satellite.map.navigation.admob.AdsConfig
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentHomeDashBoardBinding

class DrawerOptionClickHandler(
    private val binding: FragmentHomeDashBoardBinding,
    private val fragment: HomeDashBoardFragment,
) :
    Function1<View, Unit> {

    override fun invoke(onv: View) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Null when the fragment has no context.
        val isAdmobNativeExitEnable = fragment.context?.let {
            SharedPreferences.getBoolean(
                it,
                AdsConfig.keyAdmobNativeExitEnabled
            )
        }

        if (!fragment.isDialogAlreadyShows) {
            // Only an explicit false picks the plain exit; a true flag or null both lead to
            // appExitWithAd.
            if (isAdmobNativeExitEnable == false) fragment.appExit() else fragment.appExitWithAd()
        }

    }

}
