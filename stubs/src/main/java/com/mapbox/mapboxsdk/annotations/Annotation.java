// Plain stand-in for the Mapbox Maps SDK 9.x: Annotation, base of markers, polylines and polygons kept by MapboxMap.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public abstract class Annotation {
    private long id = -1;
    private MapboxMap mapboxMap;

    protected Annotation() {
    }

    public long getId() {
        return id;
    }

    /** Set by MapboxMap when the annotation is added. */
    public void setId(long id) {
        this.id = id;
    }

    /** Set by MapboxMap when the annotation is added, cleared when it is removed. */
    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    protected MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** Removes this annotation from its map, if it is on one. */
    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeAnnotation(this);
        }
    }
}
