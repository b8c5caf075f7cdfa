/*
 * Returns, on each call, the default ViewModel factory of the fragment's host activity.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultActivityViewModelFactory(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if called before the fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
