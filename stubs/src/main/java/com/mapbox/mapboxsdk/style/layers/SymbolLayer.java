// Plain stand-in for the Mapbox Maps SDK 9.x: SymbolLayer (icons and labels of a source).
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
