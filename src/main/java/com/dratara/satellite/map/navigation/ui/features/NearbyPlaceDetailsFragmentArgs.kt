/*
 * Carries the optional getAddress string argument for the nearby place details screen. It converts
 * the argument to and from a Bundle or a SavedStateHandle, always under the "getAddress" key.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NearbyPlaceDetailsFragmentArgs(
  public val getAddress: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("getAddress", this.getAddress)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("getAddress", this.getAddress)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NearbyPlaceDetailsFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal its contents with this
      // app's classes.
      bundle.setClassLoader(NearbyPlaceDetailsFragmentArgs::class.java.classLoader)
      val __getAddress : String?
      if (bundle.containsKey("getAddress")) {
        __getAddress = bundle.getString("getAddress")
      } else {
        __getAddress = null
      }
      return NearbyPlaceDetailsFragmentArgs(__getAddress)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NearbyPlaceDetailsFragmentArgs {
      val __getAddress : String?
      if (savedStateHandle.contains("getAddress")) {
        __getAddress = savedStateHandle["getAddress"]
      } else {
        __getAddress = null
      }
      return NearbyPlaceDetailsFragmentArgs(__getAddress)
    }
  }
}
