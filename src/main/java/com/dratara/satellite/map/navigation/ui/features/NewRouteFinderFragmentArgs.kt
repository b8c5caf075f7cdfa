/*
 * Holds one optional Address argument for the route finder destination and converts it to and from
 * a Bundle or SavedStateHandle under the key "getAddress". The write methods and the read methods
 * must use the same key. When writing, Parcelable is chosen before Serializable, based on the
 * Address class rather than the instance. When reading, an absent key yields a null address.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratara.satellite.map.navigation.api.searchapi.Address
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class NewRouteFinderFragmentArgs(
    val getAddress: Address? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, so the same branch is taken on every call. A null
        // getAddress is still stored under the key, and fromBundle then sees the key and returns
        // null. If Address implements neither interface, nothing is written.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("getAddress", this.getAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("getAddress", this.getAddress as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("getAddress", this.getAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.set("getAddress", this.getAddress as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewRouteFinderFragmentArgs {
            // Setting the class loader lets the stored Address be unmarshalled with this app's
            // classes when the Bundle comes from restored state.
            bundle.classLoader = NewRouteFinderFragmentArgs::class.java.classLoader
            val __getAddress : Address?
            if (bundle.containsKey("getAddress")) {
                // If the key is present but Address is neither Parcelable nor Serializable,
                // reading throws UnsupportedOperationException instead of falling back to null.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // The cast throws ClassCastException if the key holds a non-null value of some
                    // other type.
                    __getAddress = bundle.get("getAddress") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __getAddress = null
            }
            return NewRouteFinderFragmentArgs(__getAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewRouteFinderFragmentArgs {
            val __getAddress : Address?
            if (savedStateHandle.contains("getAddress")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(Address::class.java)
                ) {
                    __getAddress = savedStateHandle.get<Address?>("getAddress")
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __getAddress = null
            }
            return NewRouteFinderFragmentArgs(__getAddress)
        }
    }
}
