// Plain stand-in for the Mapbox Navigation SDK 0.x (no usable version served): NavigationLauncher, opening the stand-in NavigationActivity.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.content.Intent;

public final class NavigationLauncher {
    private NavigationLauncher() {
    }

    /**
     * Opens {@link NavigationActivity} with the route of the options as JSON in the extra
     * {@link NavigationActivity#EXTRA_ROUTE_JSON}. Without a route it throws NullPointerException, as the SDK does.
     */
    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        String routeJson = options.directionsRoute().toJson();
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra(NavigationActivity.EXTRA_ROUTE_JSON, routeJson);
        intent.putExtra(NavigationActivity.EXTRA_WAYNAME_CHIP_ENABLED, options.waynameChipEnabled());
        activity.startActivity(intent);
    }
}
