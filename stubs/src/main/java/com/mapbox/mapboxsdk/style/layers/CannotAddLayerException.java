// Plain stand-in for the Mapbox Maps SDK 9.x: thrown when a layer id is taken or the layer to add below is missing.
package com.mapbox.mapboxsdk.style.layers;

public class CannotAddLayerException extends RuntimeException {
    public CannotAddLayerException(String message) {
        super(message);
    }
}
