package com.dratara.satellite.map.navigation.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates from the given fragment to the destination with the given id.
 */
fun Fragment.navigateSafe(resId: Int, args: Bundle?) {
    // Throws if the fragment has no NavController or resId cannot be reached from the current
    // destination.
    NavHostFragment.findNavController(this).navigate(resId, args, null)
}
