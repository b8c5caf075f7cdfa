package com.dratara.satellite.map.navigation.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the creation extras required to initialize a ViewModel associated with this fragment.
 * Falls back to the owning activity’s extras if none explicitly provided.
 */
class ActivityCreationExtrasFallbackSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * The producer runs on every call; requireActivity, which throws when detached, is reached
     * only without a producer.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
