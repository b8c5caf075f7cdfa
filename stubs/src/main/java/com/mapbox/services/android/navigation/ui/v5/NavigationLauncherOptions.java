// Plain stand-in for the Mapbox Navigation SDK 0.x (no usable version served): NavigationLauncherOptions and its Builder.
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/**
 * Holds only the route and the wayname chip flag; the SDK's options also carry route simulation
 * and theme settings, which this stub does not have.
 */
public final class NavigationLauncherOptions {
    private final DirectionsRoute directionsRoute;
    private final boolean waynameChipEnabled;

    private NavigationLauncherOptions(Builder builder) {
        this.directionsRoute = builder.directionsRoute;
        this.waynameChipEnabled = builder.waynameChipEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public boolean waynameChipEnabled() {
        return waynameChipEnabled;
    }

    public static final class Builder {
        private DirectionsRoute directionsRoute;
        private boolean waynameChipEnabled = true;

        Builder() {
        }

        public Builder directionsRoute(DirectionsRoute directionsRoute) {
            this.directionsRoute = directionsRoute;
            return this;
        }

        public Builder waynameChipEnabled(boolean waynameChipEnabled) {
            this.waynameChipEnabled = waynameChipEnabled;
            return this;
        }

        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(this);
        }
    }
}
