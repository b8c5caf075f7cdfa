/*
 * Converts the one required string-array argument "latLong" between this typed class, a Bundle and
 * a SavedStateHandle, always under the same key. The two from-methods undo toBundle and
 * toSavedStateHandle, and they reject input where the key is missing or holds null. So every
 * instance they build holds a non-null array.
 */
package com.dratara.satellite.map.navigation.ui.viewMapFragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewMapFragmentArgs(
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewMapFragmentArgs {
      bundle.setClassLoader(ViewMapFragmentArgs::class.java.classLoader)
      val __latLong : Array<String>?
      if (bundle.containsKey("latLong")) {
        __latLong = bundle.getStringArray("latLong")
        if (__latLong == null) {
          throw IllegalArgumentException("Argument \"latLong\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"latLong\" is missing and does not have an android:defaultValue")
      }
      return ViewMapFragmentArgs(__latLong)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewMapFragmentArgs {
      val __latLong : Array<String>?
      if (savedStateHandle.contains("latLong")) {
        __latLong = savedStateHandle["latLong"]
        if (__latLong == null) {
          throw IllegalArgumentException("Argument \"latLong\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"latLong\" is missing and does not have an android:defaultValue")
      }
      return ViewMapFragmentArgs(__latLong)
    }
  }

    /**
     * Arrays compare by reference, so equals and hashCode work on the array contents instead. Two
     * instances built from separate arrays holding the same strings are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? ViewMapFragmentArgs ?: return false
        return this.latLong.contentEquals(that.latLong)
    }

  override fun hashCode(): Int {
    return latLong.contentHashCode()
  }
}
