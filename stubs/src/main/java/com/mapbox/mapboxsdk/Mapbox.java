// Plain stand-in for the Mapbox Maps SDK 9.x (its renderer's native library loads only on Android): Mapbox, holding the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

import com.mapbox.mapboxsdk.exceptions.MapboxConfigurationException;

public final class Mapbox {
    private static Mapbox instance;

    private String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Must be called before a MapView is created; a later call keeps the instance and sets the new token. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(accessToken);
        } else {
            instance.accessToken = accessToken;
        }
        return instance;
    }

    /** The token given to getInstance (may be null); throws MapboxConfigurationException before getInstance. */
    public static synchronized String getAccessToken() {
        if (instance == null) {
            throw new MapboxConfigurationException();
        }
        return instance.accessToken;
    }

    /** Whether getInstance was called (MapView needs it). */
    public static synchronized boolean hasInstance() {
        return instance != null;
    }
}
