// Plain stand-in for the Mapbox Maps SDK 9.x: RenderMode constants of the location component (SDK values).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int NORMAL = 0x00000012;
    public static final int COMPASS = 0x00000004;
    public static final int GPS = 0x00000008;

    private RenderMode() {
    }
}
