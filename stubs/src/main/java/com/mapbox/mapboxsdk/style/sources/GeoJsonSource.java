// Plain stand-in for the Mapbox Maps SDK 9.x: GeoJsonSource, keeping the GeoJSON it is given.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

public class GeoJsonSource extends Source {
    private String geoJson;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public void setGeoJson(FeatureCollection features) {
        geoJson = features == null ? null : features.toJson();
    }

    public void setGeoJson(Feature feature) {
        geoJson = feature == null ? null : feature.toJson();
    }

    public void setGeoJson(Geometry geometry) {
        geoJson = geometry == null ? null : geometry.toJson();
    }

    /** A GeoJSON document as text. */
    public void setGeoJson(String json) {
        geoJson = json;
    }

    @Override
    public String toString() {
        return super.toString() + " " + geoJson;
    }
}
