/*
 * Holds the one optional getAddress string passed as navigation arguments and converts it to and
 * from a Bundle or a SavedStateHandle. Writing and reading both use the key getAddress, so a
 * value, including null, round-trips unchanged.
 */
package com.dratara.satellite.map.navigation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchSuggestionFragmentArgs(
    val getAddress: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("getAddress", this.getAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("getAddress", this.getAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchSuggestionFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal its contents with this
            // app's classes.
            bundle.setClassLoader(SearchSuggestionFragmentArgs::class.java.classLoader)
            val address : String?
            if (bundle.containsKey("getAddress")) {
                address = bundle.getString("getAddress")
            } else {
                address = null
            }
            return SearchSuggestionFragmentArgs(address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchSuggestionFragmentArgs {
            val address : String?
            if (savedStateHandle.contains("getAddress")) {
                address = savedStateHandle["getAddress"]
            } else {
                address = null
            }
            return SearchSuggestionFragmentArgs(address)
        }
    }
}
