/*
 * Holds a required string array for the nearby map destination under the key "latLong" and
 * converts it to and from a Bundle or SavedStateHandle. Both read paths throw
 * IllegalArgumentException when the key is missing or maps to null, so the non-null property
 * always holds an array. equals, hashCode and toString are overridden so that they work on the
 * array contents.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ViewNearByMapFragmentArgs(
    val latLong: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("latLong", this.latLong)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("latLong", this.latLong)
        return result
    }

    /**
     * A data class compares array properties by reference. Without this override, two args each
     * holding a separate ["1", "2"] array would be unequal. contentEquals compares them element by
     * element instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ViewNearByMapFragmentArgs

        if (!latLong.contentEquals(other.latLong)) return false

        return true
    }

    /**
     * This matches equals: arrays with equal contents give the same contentHashCode, so equal args
     * hash alike.
     */
    override fun hashCode(): Int {
        return latLong.contentHashCode()
    }

    override fun toString(): String {
        // contentToString prints the elements, for example latLong=[1, 2], instead of the array's
        // identity string.
        return "ViewNearByMapFragmentArgs(latLong=${latLong.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewNearByMapFragmentArgs {
            bundle.classLoader = ViewNearByMapFragmentArgs::class.java.classLoader
            val __latLong : Array<String>?
            if (bundle.containsKey("latLong")) {
                // getStringArray also returns null when the stored value is not a String array, so
                // a wrongly typed value fails at the check below as well.
                __latLong = bundle.getStringArray("latLong")
                if (__latLong == null) {
                    throw IllegalArgumentException("Argument \"latLong\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"latLong\" is missing and does not have an android:defaultValue")
            }
            return ViewNearByMapFragmentArgs(__latLong)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ViewNearByMapFragmentArgs {
            val __latLong : Array<String>?
            if (savedStateHandle.contains("latLong")) {
                __latLong = savedStateHandle["latLong"]
                if (__latLong == null) {
                    throw IllegalArgumentException("Argument \"latLong\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key is an error rather than a default, because no default value is
                // defined for this argument.
                throw IllegalArgumentException("Required argument \"latLong\" is missing and does not have an android:defaultValue")
            }
            return ViewNearByMapFragmentArgs(__latLong)
        }
    }
}
