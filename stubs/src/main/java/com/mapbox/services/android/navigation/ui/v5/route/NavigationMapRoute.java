// Plain stand-in for the Mapbox Navigation SDK 0.x (no usable version served): NavigationMapRoute, keeping the routes it is given.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the routes drawn on a map and whether the route line and its arrow show; nothing is rendered. addRoute
 * replaces the routes with the one given and shows it, as the SDK's draw does; removeRoute clears them.
 */
public class NavigationMapRoute {
    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private final int styleRes;
    private final List<DirectionsRoute> routes = new ArrayList<>();
    private boolean routeVisible = true;
    private boolean arrowVisible = true;

    public NavigationMapRoute(MapboxNavigation navigation, MapView mapView, MapboxMap mapboxMap, int styleRes) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.styleRes = styleRes;
    }

    public void addRoute(DirectionsRoute directionsRoute) {
        routes.clear();
        if (directionsRoute != null) {
            routes.add(directionsRoute);
        }
        routeVisible = true;
    }

    public void removeRoute() {
        routes.clear();
    }

    public void updateRouteVisibilityTo(boolean isVisible) {
        this.routeVisible = isVisible;
    }

    public void updateRouteArrowVisibilityTo(boolean isVisible) {
        this.arrowVisible = isVisible;
    }

    /** The routes on the map (the first is the primary one). */
    public List<DirectionsRoute> retrieveDirectionsRoutes() {
        return new ArrayList<>(routes);
    }

    /** Whether the route line shows (not SDK API: the stand-in's own state). */
    public boolean isRouteVisible() {
        return routeVisible && !routes.isEmpty();
    }

    /** Whether the maneuver arrow shows (not SDK API: the stand-in's own state). */
    public boolean isRouteArrowVisible() {
        return arrowVisible && !routes.isEmpty();
    }
}
