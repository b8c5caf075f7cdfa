/*
 * Shows an empty layout. Its companion keeps one app-wide back-press listener, which other screens
 * set and read.
 */
package com.dratara.satellite.map.navigation.ui.baseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dratara.satellite.map.navigation.utils.OnBackPressedListener
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBlankBinding

/** An empty screen whose companion holds the back-press listener of the screen in front. */
class BlankFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBlankBinding.inflate(inflater, container, false).root

    companion object {
        @JvmField
        var backpressedlistener: OnBackPressedListener? = null

        /**
         * Passing null clears the listener.
         */
        fun setBackpressedlistener(listener: OnBackPressedListener?) {
            backpressedlistener = listener
        }
    }
}
