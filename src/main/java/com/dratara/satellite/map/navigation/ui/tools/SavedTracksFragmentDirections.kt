/*
 * Builds navigation directions for the action from the saved-tracks screen to the route tracking
 * result screen. The companion factory wraps a SaveTrack in a data class. Its actionId names the
 * action, and its arguments getter packs the track into a fresh Bundle under "saveRoute".
 */
package com.dratara.satellite.map.navigation.ui.tools

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratara.satellite.map.navigation.model.SaveTrack
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * type and its factory.
 */
class SavedTracksFragmentDirections private constructor() {
  data class ActionSavedTracksDestToRouteTrackingResultFragment(
    val saveRoute: SaveTrack,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_saved_tracks_dest_to_routeTrackingResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class and runs on every read; Parcelable wins if both
        // interfaces apply, and neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SaveTrack::class.java)) {
          result.putParcelable("saveRoute", saveRoute as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveTrack::class.java)) {
          result.putSerializable("saveRoute", saveRoute as Serializable)
        } else {
          throw UnsupportedOperationException(SaveTrack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSavedTracksDestToRouteTrackingResultFragment(saveRoute: SaveTrack): NavDirections =
        ActionSavedTracksDestToRouteTrackingResultFragment(saveRoute)
  }
}
