// Plain stand-in for the Mapbox Maps SDK 9.x: Layer, a style layer keeping its id, source and properties.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    /** The source the layer draws, or null (background). Not SDK API: the stand-in's Style needs it. */
    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + (sourceId != null ? " <- " + sourceId : "") + "] "
                + properties.values();
    }
}
