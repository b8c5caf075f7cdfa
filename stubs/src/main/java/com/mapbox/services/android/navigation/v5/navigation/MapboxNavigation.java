// Plain stand-in for the Mapbox Navigation SDK 0.x (no usable version served): MapboxNavigation, only a type here.
package com.mapbox.services.android.navigation.v5.navigation;

/** The navigation engine of the SDK; the app passes none (null) to NavigationMapRoute. */
public class MapboxNavigation {
}
