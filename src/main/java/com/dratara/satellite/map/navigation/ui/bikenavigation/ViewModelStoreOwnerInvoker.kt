/*
 * Wraps a producer as a store-owner supplier; the cast throws when the produced value is not a
 * ViewModelStoreOwner.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerInvoker<VM>(private val producer: () -> VM) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
