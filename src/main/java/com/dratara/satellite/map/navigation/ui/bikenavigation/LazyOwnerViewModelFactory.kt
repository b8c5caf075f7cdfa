/*
 * Picks the factory used to build view models held by a lazily resolved store owner. Invoking it
 * reads lazy.value, which creates the owner on first use, so it must run only when that owner can
 * be produced.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Owner's default factory if it has one, otherwise the fragment's.
internal class LazyOwnerViewModelFactory(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
