/*
 * Kotlin no-argument function over a captured OnBoardingActivity; each invoke calls inflateBinding
 * for kind 0 and provideOnboardingPages for any other kind, returning that result.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity;

import kotlin.jvm.functions.Function0;

public final class OnBoardingFunction implements Function0 {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingFunction(OnBoardingActivity onBoardingActivity, int kind) {
        this.kind = kind;
        this.activity = onBoardingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so every invoke repeats the call.
        switch (this.kind) {
            case 0:
                return OnBoardingActivity.inflateBinding(this.activity);
            default:
                return OnBoardingActivity.provideOnboardingPages(this.activity);
        }
    }
}
