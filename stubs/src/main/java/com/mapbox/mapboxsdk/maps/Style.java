// Plain stand-in for the Mapbox Maps SDK 9.x: Style, keeping its URI, sources, layers and images (nothing is rendered).
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.BackgroundLayer;
import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A style loaded from a URI starts with one layer, "background" (every Mapbox style has it), and then holds what
 * the Builder and the app add. As in the SDK, an id may be added once (CannotAddSourceException /
 * CannotAddLayerException), a source still used by a layer is not removed, and a style replaced by a newer
 * setStyle throws IllegalStateException on use.
 */
public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
    public static final String DARK = "mapbox://styles/mapbox/dark-v10";
    public static final String SATELLITE = "mapbox://styles/mapbox/satellite-v9";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";
    public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";
    public static final String TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2";

    private final Builder builder;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private boolean fullyLoaded;

    Style(Builder builder) {
        this.builder = builder;
    }

    public String getUri() {
        validateState("getUri");
        return builder.uri;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public void addSource(Source source) {
        validateState("addSource");
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        validateState("getSource");
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String sourceId) {
        validateState("getSourceAs");
        return (T) sources.get(sourceId);
    }

    public List<Source> getSources() {
        validateState("getSources");
        return new ArrayList<>(sources.values());
    }

    /** False when there is no such source, or a layer still uses it. */
    public boolean removeSource(String sourceId) {
        validateState("removeSource");
        if (!sources.containsKey(sourceId)) {
            return false;
        }
        for (Layer layer : layers) {
            if (sourceId.equals(layer.getSourceId())) {
                return false;
            }
        }
        sources.remove(sourceId);
        return true;
    }

    public boolean removeSource(Source source) {
        return removeSource(source.getId());
    }

    /** Adds the layer on top. */
    public void addLayer(Layer layer) {
        validateState("addLayer");
        checkNewLayer(layer);
        layers.add(layer);
    }

    /** Adds the layer just below the layer with id below. */
    public void addLayerBelow(Layer layer, String below) {
        validateState("addLayerBelow");
        checkNewLayer(layer);
        int index = indexOf(below);
        if (index < 0) {
            throw new CannotAddLayerException("Could not find layer " + below + " to add layer " + layer.getId()
                    + " before");
        }
        layers.add(index, layer);
    }

    public Layer getLayer(String id) {
        validateState("getLayer");
        int index = indexOf(id);
        return index < 0 ? null : layers.get(index);
    }

    /** The layers from bottom to top. */
    public List<Layer> getLayers() {
        validateState("getLayers");
        return new ArrayList<>(layers);
    }

    public boolean removeLayer(String layerId) {
        validateState("removeLayer");
        int index = indexOf(layerId);
        if (index < 0) {
            return false;
        }
        layers.remove(index);
        return true;
    }

    public boolean removeLayer(Layer layer) {
        return removeLayer(layer.getId());
    }

    public void addImage(String name, Bitmap image) {
        validateState("addImage");
        images.put(name, image);
    }

    public Bitmap getImage(String id) {
        validateState("getImage");
        return images.get(id);
    }

    /** The load finished: the base layer, then the Builder's sources, layers and images. */
    void onDidFinishLoadingStyle() {
        if (fullyLoaded) {
            return;
        }
        fullyLoaded = true;
        if (builder.uri != null) {
            // This one layer is all the URI yields in this stub; in the SDK the style JSON at the
            // URI supplies all of its layers and sources, so getLayers and getSources hold many
            // more there.
            layers.add(new BackgroundLayer("background"));
        }
        for (Source source : builder.sources) {
            addSource(source);
        }
        for (Layer layer : builder.layers) {
            addLayer(layer);
        }
        for (Map.Entry<String, Bitmap> image : builder.images.entrySet()) {
            addImage(image.getKey(), image.getValue());
        }
    }

    /** A newer style replaces this one. */
    void clear() {
        fullyLoaded = false;
        sources.clear();
        layers.clear();
        images.clear();
    }

    private void checkNewLayer(Layer layer) {
        if (indexOf(layer.getId()) >= 0) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
    }

    private int indexOf(String layerId) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(layerId)) {
                return i;
            }
        }
        return -1;
    }

    private void validateState(String methodCall) {
        if (!fullyLoaded) {
            throw new IllegalStateException(
                    String.format("Calling %s when a newer style is loading/has loaded.", methodCall));
        }
    }

    @Override
    public String toString() {
        return "Style[" + builder.uri + ", sources=" + sources.values() + ", layers=" + layers + ", images="
                + images.keySet() + "]";
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private String uri;
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();
        private final Map<String, Bitmap> images = new LinkedHashMap<>();

        public Builder() {
        }

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder withSource(Source source) {
            sources.add(source);
            return this;
        }

        public Builder withLayer(Layer layer) {
            layers.add(layer);
            return this;
        }

        public Builder withImage(String id, Bitmap image) {
            images.put(id, image);
            return this;
        }

        public String getUri() {
            return uri;
        }
    }
}
