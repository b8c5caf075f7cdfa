// Plain stand-in for the Mapbox Maps SDK 9.x: LocationComponentOptions (the look of the location puck).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public final class LocationComponentOptions {
    private final int foregroundDrawable;
    private final float elevation;

    private LocationComponentOptions(Builder builder) {
        this.foregroundDrawable = builder.foregroundDrawable;
        this.elevation = builder.elevation;
    }

    /**
     * The context is ignored here, so every option starts at 0; the SDK builds its defaults from
     * its built-in location component style.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public int foregroundDrawable() {
        return foregroundDrawable;
    }

    public float elevation() {
        return elevation;
    }

    public static final class Builder {
        private int foregroundDrawable;
        private float elevation;

        Builder() {
        }

        public Builder foregroundDrawable(int foregroundDrawable) {
            this.foregroundDrawable = foregroundDrawable;
            return this;
        }

        public Builder elevation(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
