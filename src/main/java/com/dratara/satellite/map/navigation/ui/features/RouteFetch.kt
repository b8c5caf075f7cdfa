/*
 * Helpers that the route finder screens share. fetchFirstRoute asks the directions service for a
 * route and always ends in one call to result. showRouteInfo fills the route panel from that
 * route. showBounds moves the camera to frame origin and destination, and destinationStyle builds
 * a map style with one marker image, source and symbol layer, all linked by their ids.
 */
package com.dratara.satellite.map.navigation.ui.features

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.View
import com.dratara.satellite.map.navigation.utils.SharedPreferences
import com.dratara.satellite.map.navigation.utils.convertDuration
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.norvera.streetview.gpsnavigation.live.routefinder.databinding.MapNavigationLayoutNewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** One directions request (token as the route finder takes it); result gets the first route, or null when none came. */
internal fun fetchFirstRoute(ctx: Context, origin: Point, destination: Point, profile: String, result: (DirectionsRoute?) -> Unit) {
    // The token set on Mapbox is tried first, then the saved preference. When neither exists,
    // result gets null at once and no request is made.
    val token = Mapbox.getAccessToken() ?: SharedPreferences.getMapBoxToken(ctx, "mapbox_key_On_Program") ?: return result(null)
    // The profile string selects the travel mode of the request.
    NavigationRoute.builder(ctx).accessToken(token).origin(origin).destination(destination).profile(profile).build()
        .getRoute(object : Callback<DirectionsResponse> {
            // A response without a body, or with an empty route list, gives null, just as a
            // failure does.
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) =
                result(response.body()?.routes()?.firstOrNull())

            // A network or parsing failure also ends in null, so callers handle a single null
            // case.
            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) = result(null)
        })
}

/** The route panel as the route finder fills it: distance in km, duration. */
internal fun MapNavigationLayoutNewBinding.showRouteInfo(route: DirectionsRoute) {
    main.visibility = View.VISIBLE
    // The distance is in metres and is divided by 1000 to two decimals, so 12345 gives "(12.35
    // Km)". A missing distance shows 0.00. The decimal mark follows the default locale.
    txtDistance.text = "(${String.format("%.2f", (route.distance() ?: 0.0) / 1000)} Km)"
    // A missing duration is passed as 0.0.
    txtDuration.text = convertDuration(route.duration() ?: 0.0)
}

/** Eases the camera to show both points; equal points give no bounds and leave the camera. */
internal fun MapboxMap.showBounds(from: LatLng, to: LatLng) {
    // The bounds are padded by 120 px on each side and the camera eases over 1000 ms. runCatching
    // drops any exception, which leaves the camera where it was.
    runCatching { easeCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().include(from).include(to).build(), 120), 1000) }
}

/** The style rebuilt with one destination marker, as the route finder builds it. */
internal fun destinationStyle(uri: String, resources: Resources, point: Point): Style.Builder = Style.Builder().fromUri(uri)
    .withImage("ICON_ID", BitmapFactory.decodeResource(resources, com.mapbox.mapboxsdk.R.drawable.mapbox_markerview_icon_default))
    .withSource(GeoJsonSource("SOURCE_ID", FeatureCollection.fromFeature(Feature.fromGeometry(point))))
    .withLayer(
        SymbolLayer("LAYER_ID", "SOURCE_ID").withProperties(
            PropertyFactory.iconImage("ICON_ID"), PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.iconIgnorePlacement(true), PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM)
        )
    )
