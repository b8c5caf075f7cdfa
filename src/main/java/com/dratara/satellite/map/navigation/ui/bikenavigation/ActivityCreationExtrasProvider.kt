package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the supplied extras if any, otherwise the hosting activity's default extras.
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // The producer runs on every call, and a null result also falls back to the activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
