/*
 * Hands back the same fragment it was built with each time it is invoked.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment): () -> Fragment {
    override operator fun  invoke(): Fragment {
        return fragment
    }
}
