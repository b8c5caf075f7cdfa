package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dratara.satellite.map.navigation.ads.NativeLang;

/**
 * Runnable that passes a native ad container and its ad view to one of two
 * NativeLang handlers, chosen by mode.
 */
public final class NativeLangTask implements Runnable {
    public final FrameLayout layout;
    public final NativeAdView adView;
    public final int mode;

    public NativeLangTask(FrameLayout frameLayout, NativeAdView nativeAdView, int mode) {
        this.mode = mode;
        this.layout = frameLayout;
        this.adView = nativeAdView;
    }

    @Override
    public final void run() {
        // Mode 0 calls bindAdToUI and every other value calls bindAdToUISecond. Both receive the
        // container and ad view given at construction.
        switch (this.mode) {
            case 0:
                NativeLang.bindAdToUI(this.layout, this.adView);
                return;
            default:
                NativeLang.bindAdToUISecond(this.layout, this.adView);
                return;
        }
    }
}
