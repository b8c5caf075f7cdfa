/*
 * Yields the hosting activity's view-model store when invoked; requireActivity throws if the
 * fragment has no activity yet.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
