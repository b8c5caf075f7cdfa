/*
 * Returns the hosting activity's ViewModelStore, so ViewModels resolved through it are scoped to
 * the activity rather than to this fragment.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides access to the owning activity’s [ViewModelStore].
 */
class ActivityStoreOwnerSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
