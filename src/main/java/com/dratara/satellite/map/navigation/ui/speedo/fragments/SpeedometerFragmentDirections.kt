/*
 * Builds the navigation request from the speedometer destination to the speedo history screen. It
 * carries the same two optional arguments, with the same Bundle layout, as the speedo action
 * screen's request, and differs only in the action id. The companion function creates the request,
 * and each read of arguments builds a new Bundle keyed by speedoMeterDetails and fragmentAction,
 * which SpeedoHistoryFragmentArgs reads back.
 */
package com.dratara.satellite.map.navigation.ui.speedo.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.io.Serializable

class SpeedometerFragmentDirections private constructor() {
  public data class ActionSpeedometerDestToSpeedoHistoryFragment(
    public val speedoMeterDetails: SpeedMeterModel? = null,
    public val fragmentAction: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_speedometer_dest_to_speedoHistoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // When the model class is Parcelable or Serializable, a null model is still written under
        // its key, so the receiving side reads null rather than finding no key.
        if (Parcelable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
          result.putParcelable("speedoMeterDetails", this.speedoMeterDetails as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SpeedMeterModel::class.java)) {
          result.putSerializable("speedoMeterDetails", this.speedoMeterDetails as
              Serializable?)
        }
        result.putString("fragmentAction", this.fragmentAction)
        return result
      }
  }

  public companion object {
    public fun actionSpeedometerDestToSpeedoHistoryFragment(
      speedoMeterDetails: SpeedMeterModel? = null,
      fragmentAction: String? = null
    ): NavDirections =
        ActionSpeedometerDestToSpeedoHistoryFragment(speedoMeterDetails, fragmentAction)
  }
}
