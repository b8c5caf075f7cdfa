// Plain stand-in for the Mapbox Maps SDK 9.x: thrown when a source id is already taken in the style.
package com.mapbox.mapboxsdk.style.sources;

public class CannotAddSourceException extends RuntimeException {
    public CannotAddSourceException(String message) {
        super(message);
    }
}
