/*
 * Animates the fragment's map camera, over 1000 ms, to the smallest bounds that hold both the
 * start and the end point, with 200 of padding on each side.
 */
package com.dratara.satellite.map.navigation.ui.bikenavigation

import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

class BoundCameraToRouteAction(
    private val fragment: BikeRouteFinderFragment,
    private val start: Point,
    private val end: Point
)  {

    fun run() {
        val startBounds = LatLng(start.latitude(), start.longitude())
        val endBounds = LatLng(end.latitude(), end.longitude())

        val bounds = LatLngBounds.Builder()
            .include(startBounds)
            .include(endBounds)
            .build()

        // mMap is nullable, so the camera does not move if the map has not been set on the
        // fragment.
        fragment.mMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 200),
            1000
        )
    }
}
