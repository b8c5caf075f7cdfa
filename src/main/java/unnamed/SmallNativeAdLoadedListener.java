package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dratara.satellite.map.navigation.admob.SmallNativeAdsManager;

/**
 * Native ad load listener that passes the loaded ad, with a container and a
 * text, to one of two SmallNativeAdsManager handlers chosen by mode.
 */
public final class SmallNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SmallNativeAdsManager manager;
    public final FrameLayout layout;
    public final String text;
    public final int mode;

    public SmallNativeAdLoadedListener(SmallNativeAdsManager smallNativeAdsManager, FrameLayout frameLayout, String str, int i) {
        this.mode = i;
        this.manager = smallNativeAdsManager;
        this.layout = frameLayout;
        this.text = str;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Mode 0 sends the loaded ad to onHeaderAdLoaded and every other value sends it to
        // onSettingsAdLoaded. The container and text are fixed at construction, so a load needing
        // a different container needs its own listener.
        switch (this.mode) {
            case 0:
                SmallNativeAdsManager.onHeaderAdLoaded(this.manager, this.layout, this.text, nativeAd);
                return;
            default:
                SmallNativeAdsManager.onSettingsAdLoaded(this.manager, this.layout, this.text, nativeAd);
                return;
        }
    }
}
