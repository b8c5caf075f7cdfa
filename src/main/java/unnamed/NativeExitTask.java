package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dratara.satellite.map.navigation.ads.NativeExit;

/**
 * Runnable that passes a native ad container, its ad view and a text to one
 * of two NativeExit handlers, chosen by mode.
 */
public final class NativeExitTask implements Runnable {
    public final FrameLayout layout;
    public final NativeAdView adView;
    public final String text;
    public final int mode;

    public NativeExitTask(FrameLayout frameLayout, NativeAdView nativeAdView, String text, int mode) {
        this.mode = mode;
        this.layout = frameLayout;
        this.adView = nativeAdView;
        this.text = text;
    }

    @Override
    public final void run() {
        // Only mode 0 uses addNativeAdToUI. Every other value, including negatives, falls through
        // to addNativeAdToUIAlt with the same layout, view and text.
        switch (this.mode) {
            case 0:
                NativeExit.addNativeAdToUI(this.layout, this.adView, this.text);
                return;
            default:
                NativeExit.addNativeAdToUIAlt(this.layout, this.adView, this.text);
                return;
        }
    }
}
