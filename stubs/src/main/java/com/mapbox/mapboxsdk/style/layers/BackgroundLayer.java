// Plain stand-in for the Mapbox Maps SDK 9.x: BackgroundLayer, the "background" layer every Mapbox style from a URI has.
package com.mapbox.mapboxsdk.style.layers;

public class BackgroundLayer extends Layer {
    public BackgroundLayer(String layerId) {
        super(layerId, null);
    }
}
