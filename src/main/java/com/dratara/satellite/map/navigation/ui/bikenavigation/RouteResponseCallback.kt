/*
 * Handles the Retrofit result of a directions request for the bike route finder. Every outcome
 * first dismisses the fragment's dialog; a failure or an unsuccessful HTTP response shows a
 * no-route toast. A successful body replaces the fragment's route list and calls changeRoutes(0).
 * It also asks the map style for a StyleLoadedDispatcher when no NavigationMapRoute exists yet and
 * switches the route buttons against the placeholder. Finally it adds the first route to the
 * NavigationMapRoute, draws the destination and waypoint icons, and fits the camera. The companion
 * onStyleLoaded is where the NavigationMapRoute is created.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import unnamed.StyleLoadedDispatcher
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.dratara.satellite.map.navigation.utils.hideView
import com.dratara.satellite.map.navigation.utils.showView
import com.norvera.streetview.gpsnavigation.live.routefinder.R
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.FragmentBikeRouteFinderBinding
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RouteResponseCallback(
    private val fragment: BikeRouteFinderFragment,
    private val context: Context,
    private val destination: Point,
    private val origin: Point
) : Callback<DirectionsResponse> {

    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
        fragment.dismissDialog()
        if (fragment.isAdded) Toast.makeText(context, fragment.getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: Call<DirectionsResponse>,
        response: Response<DirectionsResponse>
    ) {
        fragment.dismissDialog()
        if (response.isSuccessful) {
            // A missing body or route list ends the handling silently; the dialog is already
            // dismissed.
            val routes = response.body()?.routes() ?: return
            // The list is cleared before filling, so it holds only this response's routes. This
            // happens before the binding check, so the list is updated even when the view is gone.
            fragment.routeList.clear()
            fragment.routeList.addAll(routes)
            val binding = fragment.binding ?: return

            fragment.changeRoutes(0)

            // The NavigationMapRoute is requested only while the fragment has none, so later
            // responses reuse the same instance.
            if (fragment.navigationMapRoute == null) {
                fragment.mMap?.getStyle(StyleLoadedDispatcher(4, fragment, binding))
            }
            // For example, 3 routes show both route buttons and hide the placeholder, while 1
            // route hides both buttons and shows the placeholder text.
            if (routes.size > 1) {
                binding.routeFirst.showView()
                binding.routeSecond.showView()
                binding.txtPlaceHolder.hideView()
            } else {
                binding.routeFirst.hideView()
                binding.routeSecond.hideView()
                binding.txtPlaceHolder.showView()
            }
            // An empty route list skips adding, drawing and camera movement but still shows the
            // placeholder.
            routes.firstOrNull()?.let { currentRoute ->
                fragment.navigationMapRoute?.addRoute(currentRoute)
                fragment.drawDestinationIcon(destination)
                fragment.updateUIWithRouteInformation(currentRoute)
                fragment.boundCameraToRoute(origin, destination)
            }

            // drawWayPointIcon is called in both cases, with null when no waypoint is set.
            BikeRouteFinderFragment.wayPoint?.let { wayPoint ->
                fragment.drawWayPointIcon(wayPoint)
            } ?: fragment.drawWayPointIcon(null)

            // The Directions API returns one leg per segment between stops, so a route through one
            // waypoint has two legs and a direct route has one.
            val legs = routes.firstOrNull()?.legs()

            if (legs != null) {
                if (legs.size >= 2) {
                    Log.d("RouteInfo", "Distance to Waypoint: ${legs[0].distance()} meters")
                    Log.d("RouteInfo", "Distance to Destination: ${legs[1].distance()} meters")
                } else if (legs.size == 1) {
                    Log.d("RouteInfo", "Distance to Destination: ${legs[0].distance()} meters")
                }
            }
        } else {
            if (fragment.isAdded) Toast.makeText(context, fragment.getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic fun onStyleLoaded(fragment: BikeRouteFinderFragment, binding: FragmentBikeRouteFinderBinding, style: Style)  {
            // A style with no layers returns early and leaves navigationMapRoute null, so the next
            // successful response requests the style again.
            if (style.layers.isNotEmpty().not()) return
            fragment.navigationMapRoute = fragment.mMap?.let {
                NavigationMapRoute(
                    null, binding.mapView, it, R.style.NavigationMapRoute
                )
            }
        }
    }
}
