/*
 * When invoked, returns the default ViewModelProvider.Factory of the fragment's host activity
 * rather than the fragment's own. It calls requireActivity, so invoking it while the fragment is
 * detached throws.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class HomeFragmentActivityFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
