/*
 * Carries a text view and a frame layout into one of four static BaseFragment ad handlers when
 * run, so the handler call can be posted or scheduled as a Runnable; the mode stored at
 * construction picks the handler and never changes.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment;

/**
 * Runnable that passes a text view and an ad container to one of four
 * BaseFragment handlers, chosen by mode.
 */
public final class BaseFragmentTask implements Runnable {
    public final FrameLayout layout;
    public final TextView textView;
    public final int mode;

    public BaseFragmentTask(TextView textView, FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.layout = frameLayout;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one handler runs per run(); modes 0
        // to 2 are matched directly and any other value reaches hideAdTextAndAttachAdAfterFailure.
        switch (this.mode) {
            case 0:
                BaseFragment.hideAdTextAndAttachAd(this.textView, this.layout);
                return;
            case 1:
                BaseFragment.hideAdTextAndAttachAdOnUi(this.textView, this.layout);
                return;
            case 2:
                BaseFragment.hideAdTextAndAttachAdRetry(this.textView, this.layout);
                return;
            default:
                BaseFragment.hideAdTextAndAttachAdAfterFailure(this.textView, this.layout);
                return;
        }
    }
}
