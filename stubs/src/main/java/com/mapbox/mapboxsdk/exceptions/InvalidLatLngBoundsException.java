// Plain stand-in for the Mapbox Maps SDK 9.x: thrown when LatLngBounds are built from fewer than two points.
package com.mapbox.mapboxsdk.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {
    public InvalidLatLngBoundsException(int latLngsListSize) {
        super("Cannot create a LatLngBounds from " + latLngsListSize + " items");
    }
}
