/*
 * Builds and sends a Mapbox directions request from origin to destination. The request asks for
 * alternatives, uses the traffic-aware driving profile when the fragment's avoid-traffic flag is
 * set and plain driving otherwise, and adds the shared companion waypoint if one is set.
 * RouteResponseCallback handles the result. If either point is missing, a toast asks for both; any
 * exception while building or toasting falls through to dismissing the fragment's dialog and a
 * no-route toast.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import android.widget.Toast
import com.dratara.satellite.map.navigation.utils.showShortToast
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

class RouteRequest(
    private val fragment: BikeRouteFinderFragment,
    private val origin : Point?,
    private val destination : Point?
) {

    fun run() {
        // When the fragment is detached, run returns at once without dismissing the dialog or
        // showing any toast.
        val context = fragment.context ?: return
        if (origin != null && destination != null) {
            try {
                val routeBuilder = NavigationRoute.builder(context)
                    .accessToken(Mapbox.getAccessToken()!!)
                    .origin(origin)
                    .destination(destination)
                    .alternatives(true)

                if (fragment.isAvoidTrafficBool) {
                    routeBuilder.profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
                } else {
                    routeBuilder.profile(DirectionsCriteria.PROFILE_DRIVING)
                }

                BikeRouteFinderFragment.wayPoint?.let { routeBuilder.addWaypoint(it) }

                val route = routeBuilder.build()

                route.getRoute(RouteResponseCallback(fragment,context,destination,origin))
                // Returning here skips the fallback below; the callback takes over dismissing the
                // dialog.
                return
            } catch (e: Exception) {
            }
        } else {
            // If loading the string or showing this toast throws, control falls through to the
            // no-route fallback.
            try {
                val msg = context.resources.getString(R.string.please_provide_starting_and_destination_points)
                showShortToast(context, msg)
                return
            } catch (e: Exception) {
            }
        }
        // This point is reached only when one of the try blocks above threw.
        fragment.dismissDialog()
        // Fragment.getString needs an attached fragment, so the toast is guarded by isAdded.
        if (fragment.isAdded) Toast.makeText(context, fragment.getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
    }
}
