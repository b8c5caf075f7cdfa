// Plain stand-in for the Mapbox Maps SDK 9.x: thrown when Mapbox.getInstance was not called first.
package com.mapbox.mapboxsdk.exceptions;

public class MapboxConfigurationException extends RuntimeException {
    public MapboxConfigurationException() {
        super("\nUsing MapView requires calling Mapbox.getInstance(Context context, String accessToken) before "
                + "inflating or creating the view. The access token parameter is required when using a Mapbox "
                + "service.");
    }
}
