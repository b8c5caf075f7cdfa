// Plain stand-in for the Google Mobile Ads SDK (not served here): AdSize with the anchored adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp. */
    public int getWidth() {
        return width;
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }

    /**
     * An anchored adaptive banner of the given width (dp): its height is 15% of the screen height, at least 50 dp and
     * at most 90 dp, as the SDK documents.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density > 0 ? metrics.density : 1f;
        int screenHeightDp = Math.round(metrics.heightPixels / density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new AdSize(width, height);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
