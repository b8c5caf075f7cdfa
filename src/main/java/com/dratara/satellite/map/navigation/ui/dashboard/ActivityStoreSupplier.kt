/*
 * Hands out the hosting activity's ViewModelStore, read on each call, so an activity is needed
 * only when invoked.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
