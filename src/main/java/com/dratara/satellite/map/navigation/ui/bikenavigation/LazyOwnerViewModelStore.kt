/*
 * Returns the view-model store of a lazily produced owner, creating that owner on the first
 * invocation.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class LazyOwnerViewModelStore(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
