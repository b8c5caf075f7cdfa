// Plain stand-in for the Mapbox Navigation SDK 0.x (no usable version served): NavigationRoute, handing on to the real MapboxDirections client.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.geojson.Point;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A directions request as the navigation SDK makes it: the SDK's fixed options (overview full, steps, polyline6
 * geometry) on top of what the caller sets, sent by mapbox-sdk-services' {@link MapboxDirections}. The base URL is
 * the system property {@value #BASE_URL_PROPERTY}, by default {@value #DEFAULT_BASE_URL}.
 */
public final class NavigationRoute {
    public static final String BASE_URL_PROPERTY = "mapbox.directions.url";
    public static final String DEFAULT_BASE_URL = "https://api.mapbox.com";

    private final MapboxDirections mapboxDirections;

    private NavigationRoute(MapboxDirections mapboxDirections) {
        this.mapboxDirections = mapboxDirections;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Sends the request. The callback gets the answer on the main looper, as Retrofit delivers it on Android (on a
     * plain JVM Retrofit would call it on OkHttp's thread).
     */
    public void getRoute(Callback<DirectionsResponse> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        mapboxDirections.enqueueCall(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                main.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                main.post(() -> callback.onFailure(call, throwable));
            }
        });
    }

    public static final class Builder {
        private final MapboxDirections.Builder directionsBuilder = MapboxDirections.builder();

        Builder() {
        }

        public Builder accessToken(String accessToken) {
            directionsBuilder.accessToken(accessToken);
            return this;
        }

        public Builder origin(Point origin) {
            directionsBuilder.origin(origin);
            return this;
        }

        public Builder destination(Point destination) {
            directionsBuilder.destination(destination);
            return this;
        }

        /** Waypoints lie between origin and destination, in the order added. */
        public Builder addWaypoint(Point waypoint) {
            directionsBuilder.addWaypoint(waypoint);
            return this;
        }

        /** One of the DirectionsCriteria profiles; driving unless set. */
        public Builder profile(String profile) {
            directionsBuilder.profile(profile);
            return this;
        }

        public Builder alternatives(Boolean alternatives) {
            directionsBuilder.alternatives(alternatives);
            return this;
        }

        /** Throws (as the SDK does) when origin, destination or a valid access token is missing. */
        public NavigationRoute build() {
            directionsBuilder
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                    .overview(DirectionsCriteria.OVERVIEW_FULL)
                    .steps(true)
                    .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6);
            return new NavigationRoute(directionsBuilder.build());
        }
    }
}
