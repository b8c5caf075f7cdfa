/*
 * Returns, on each call, the hosting activity's default view-model factory; requireActivity throws
 * if the fragment is not attached.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
