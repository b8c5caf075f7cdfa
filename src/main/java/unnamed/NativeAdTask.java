/*
 * Packages a native ad with its view, container and a text so that the display call can run later
 * as a Runnable. Modes 0 and 1 go to NativeMain and every other mode to NativeOnBoarding, and all
 * three calls get the same four arguments in the same order.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dratara.satellite.map.navigation.ads.NativeMain;
import com.dratara.satellite.map.navigation.ads.NativeOnBoarding;

/**
 * Runnable that passes a native ad, its view, its container and a text to a
 * NativeMain or NativeOnBoarding handler, chosen by mode.
 */
public final class NativeAdTask implements Runnable {
    public final FrameLayout layout;
    public final NativeAdView adView;
    public final NativeAd nativeAd;
    public final String text;
    public final int mode;

    public NativeAdTask(FrameLayout frameLayout, NativeAdView nativeAdView, NativeAd nativeAd, String text, int mode) {
        this.mode = mode;
        this.layout = frameLayout;
        this.adView = nativeAdView;
        this.nativeAd = nativeAd;
        this.text = text;
    }

    @Override
    public final void run() {
        // Both mode 1 and the default call a method named showOnboardingAd, but on different
        // classes, NativeMain and NativeOnBoarding; for example mode 2 reaches NativeOnBoarding.
        switch (this.mode) {
            case 0:
                NativeMain.showIntroAd(this.layout, this.adView, this.nativeAd, this.text);
                return;
            case 1:
                NativeMain.showOnboardingAd(this.layout, this.adView, this.nativeAd, this.text);
                return;
            default:
                NativeOnBoarding.showOnboardingAd(this.layout, this.adView, this.nativeAd, this.text);
                return;
        }
    }
}
