/*
 * Builds the navigation request that moves from the speedo action screen to the speedo history
 * screen, carrying an optional speed meter model and an action string. The companion factory
 * creates the data class. Its actionId names the navigation action, and its arguments getter packs
 * both values into a new Bundle each time it is read.
 */
package com.dratara.satellite.map.navigation.ui.speedo.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratara.satellite.map.navigation.ui.speedo.SpeedMeterModel
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.io.Serializable

class SpeedoActionFragmentDirections private constructor() {
  public data class ActionSpeedoActionFragmentToSpeedoHistoryFragment(
    public val speedoMeterDetails: SpeedMeterModel? = null,
    public val fragmentAction: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_speedoActionFragment_to_speedoHistoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, then Serializable. If the model class is neither, the
        // speedoMeterDetails key is left out of the Bundle entirely. A null model is still written
        // under its key.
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
    public fun actionSpeedoActionFragmentToSpeedoHistoryFragment(
      speedoMeterDetails: SpeedMeterModel? = null,
      fragmentAction: String? = null
    ): NavDirections =
        ActionSpeedoActionFragmentToSpeedoHistoryFragment(speedoMeterDetails, fragmentAction)
  }
}
