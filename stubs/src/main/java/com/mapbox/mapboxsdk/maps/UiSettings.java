// Plain stand-in for the Mapbox Maps SDK 9.x: UiSettings, keeping the compass, logo and attribution settings.
package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

/**
 * Only stores the compass, logo and attribution settings; unlike the Mapbox SDK, which applies
 * them to the map's compass, logo and attribution views, changing them here moves or hides nothing
 * on screen.
 */
public final class UiSettings {
    private boolean compassEnabled = true;
    private int compassGravity = Gravity.TOP | Gravity.END;
    private final int[] compassMargins = new int[4];
    private int logoGravity = Gravity.BOTTOM | Gravity.START;
    private final int[] logoMargins = new int[4];
    private int attributionGravity = Gravity.BOTTOM | Gravity.START;
    private final int[] attributionMargins = new int[4];

    UiSettings() {
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public int getCompassGravity() {
        return compassGravity;
    }

    public void setCompassGravity(int gravity) {
        this.compassGravity = gravity;
    }

    public void setCompassMargins(int left, int top, int right, int bottom) {
        set(compassMargins, left, top, right, bottom);
    }

    public int getLogoGravity() {
        return logoGravity;
    }

    public void setLogoGravity(int gravity) {
        this.logoGravity = gravity;
    }

    public void setLogoMargins(int left, int top, int right, int bottom) {
        set(logoMargins, left, top, right, bottom);
    }

    public int getLogoMarginLeft() {
        return logoMargins[0];
    }

    public int getAttributionGravity() {
        return attributionGravity;
    }

    public void setAttributionGravity(int gravity) {
        this.attributionGravity = gravity;
    }

    public void setAttributionMargins(int left, int top, int right, int bottom) {
        set(attributionMargins, left, top, right, bottom);
    }

    public int getAttributionMarginLeft() {
        return attributionMargins[0];
    }

    private static void set(int[] margins, int left, int top, int right, int bottom) {
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
    }
}
