/*
 * Resolves the creation extras for a view model whose store owner is produced lazily. When no
 * extras are supplied, reading lazy.value creates that owner the first time this runs.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Supplied extras first, then the owner's default extras, else empty extras.
internal class LazyOwnerCreationExtras(
    private val producer: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return producer?.invoke() ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
