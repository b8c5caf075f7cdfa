/*
 * Holds the two optional arguments the speedo history screen receives, and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write under the same key
 * strings that fromBundle and fromSavedStateHandle read. Those keys must also match the ones the
 * Directions classes put into their arguments Bundle. A missing key yields null rather than an
 * error.
 */
package com.dratara.satellite.map.navigation.ui.speedo.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class SpeedoHistoryFragmentArgs(
  public val speedoMeterDetails: SpeedMeterModel? = null,
  public val fragmentAction: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model class implementing both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
      result.putParcelable("speedoMeterDetails", this.speedoMeterDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
      result.putSerializable("speedoMeterDetails", this.speedoMeterDetails as Serializable?)
    }
    result.putString("fragmentAction", this.fragmentAction)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The handle ends up with the same key and value pairs that toBundle would put into a Bundle.
    if (Parcelable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
      result.set("speedoMeterDetails", this.speedoMeterDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
      result.set("speedoMeterDetails", this.speedoMeterDetails as Serializable?)
    }
    result.set("fragmentAction", this.fragmentAction)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SpeedoHistoryFragmentArgs {
      // Setting the class loader before any read lets the Bundle find the model's class when it
      // unparcels the stored value.
      bundle.classLoader = SpeedoHistoryFragmentArgs::class.java.classLoader
      val __speedoMeterDetails : SpeedMeterModel?
      if (bundle.containsKey("speedoMeterDetails")) {
        // If the key is present but the model class is neither Parcelable nor Serializable, this
        // throws instead of reading. If the key holds null, the result is a null model.
        if (Parcelable::class.java.isAssignableFrom(SpeedMeterModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
          // Casting to a nullable type lets a stored null pass through. A stored value of some
          // other type fails the cast with ClassCastException.
          __speedoMeterDetails = bundle.get("speedoMeterDetails") as SpeedMeterModel?
        } else {
          throw UnsupportedOperationException(SpeedMeterModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __speedoMeterDetails = null
      }
      val __fragmentAction : String?
      if (bundle.containsKey("fragmentAction")) {
        __fragmentAction = bundle.getString("fragmentAction")
      } else {
        __fragmentAction = null
      }
      return SpeedoHistoryFragmentArgs(__speedoMeterDetails, __fragmentAction)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SpeedoHistoryFragmentArgs {
      val __speedoMeterDetails : SpeedMeterModel?
      if (savedStateHandle.contains("speedoMeterDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SpeedMeterModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
          __speedoMeterDetails = savedStateHandle.get<SpeedMeterModel?>("speedoMeterDetails")
        } else {
          throw UnsupportedOperationException(SpeedMeterModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __speedoMeterDetails = null
      }
      val __fragmentAction : String?
      if (savedStateHandle.contains("fragmentAction")) {
        __fragmentAction = savedStateHandle.get<String?>("fragmentAction")
      } else {
        __fragmentAction = null
      }
      return SpeedoHistoryFragmentArgs(__speedoMeterDetails, __fragmentAction)
    }
  }
}
