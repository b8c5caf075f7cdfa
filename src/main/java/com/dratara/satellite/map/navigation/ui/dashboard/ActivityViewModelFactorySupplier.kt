/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, read at call time;
 * requireActivity throws if the fragment is not yet attached.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
