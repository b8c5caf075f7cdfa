/*
 * Carries the optional fragmentAction string for the home screen and converts it to and from a
 * Bundle or a SavedStateHandle, both using the key "fragmentAction". A missing key and a stored
 * null both read back as a null fragmentAction, so a round trip keeps the value either way.
 */
package com.dratara.satellite.map.navigation.ui.dashboard.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val fragmentAction: String? = null
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString with a null value still stores the key, so fromBundle finds it and reads back
        // null.
        result.putString("fragmentAction", this.fragmentAction)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fragmentAction", this.fragmentAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __fragmentAction : String?
            if (bundle.containsKey("fragmentAction")) {
                __fragmentAction = bundle.getString("fragmentAction")
            } else {
                __fragmentAction = null
            }
            return HomeFragmentArgs(__fragmentAction)
        }

        @JvmStatic  
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            val __fragmentAction : String?
            if (savedStateHandle.contains("fragmentAction")) {
                __fragmentAction = savedStateHandle["fragmentAction"]
            } else {
                __fragmentAction = null
            }
            return HomeFragmentArgs(__fragmentAction)
        }
    }
}
