// Plain stand-in for the Mapbox Maps SDK 9.x: PropertyFactory (the properties the app sets; colours become rgba strings as in the SDK).
package com.mapbox.mapboxsdk.style.layers;

import android.graphics.Color;

import java.util.Locale;

/**
 * Every factory here returns a plain PropertyValue, whereas the SDK returns its
 * LayoutPropertyValue or PaintPropertyValue subclasses, so code that checks for layout or paint
 * properties cannot tell them apart in this stub.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<String> iconAnchor(String value) {
        return new PropertyValue<>("icon-anchor", value);
    }

    public static PropertyValue<Float[]> iconOffset(Float[] value) {
        return new PropertyValue<>("icon-offset", value);
    }

    public static PropertyValue<String> textField(String value) {
        return new PropertyValue<>("text-field", value);
    }

    public static PropertyValue<Float> textSize(Float value) {
        return new PropertyValue<>("text-size", value);
    }

    public static PropertyValue<Float[]> textOffset(Float[] value) {
        return new PropertyValue<>("text-offset", value);
    }

    public static PropertyValue<String> textColor(int color) {
        return new PropertyValue<>("text-color", rgba(color));
    }

    public static PropertyValue<String> lineCap(String value) {
        return new PropertyValue<>("line-cap", value);
    }

    public static PropertyValue<String> lineJoin(String value) {
        return new PropertyValue<>("line-join", value);
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<String> lineColor(int color) {
        return new PropertyValue<>("line-color", rgba(color));
    }

    public static PropertyValue<Float[]> lineDasharray(Float[] value) {
        return new PropertyValue<>("line-dasharray", value);
    }

    public static PropertyValue<String> fillColor(int color) {
        return new PropertyValue<>("fill-color", rgba(color));
    }

    public static PropertyValue<String> fillOutlineColor(int color) {
        return new PropertyValue<>("fill-outline-color", rgba(color));
    }

    public static PropertyValue<String> backgroundColor(int color) {
        return new PropertyValue<>("background-color", rgba(color));
    }

    public static PropertyValue<Float> backgroundOpacity(Float value) {
        return new PropertyValue<>("background-opacity", value);
    }

    private static String rgba(int color) {
        return String.format(Locale.US, "rgba(%d, %d, %d, %.3f)", Color.red(color), Color.green(color),
                Color.blue(color), Color.alpha(color) / 255f);
    }
}
