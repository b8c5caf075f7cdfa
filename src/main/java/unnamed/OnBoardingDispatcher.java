/*
 * Delivers two onboarding ad-load results to the activity through one Kotlin one-argument function
 * class. The argument is cast to Boolean and passed with the captured activity; case 0 goes to the
 * main ad handler and any other value to the swipe ad handler.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.onboarding.OnBoardingActivity;

import kotlin.jvm.functions.Function1;

/**
 * Dispatcher for OnBoardingActivity method invocations
 */
public final class OnBoardingDispatcher implements Function1 {
    public final int caseIndex;
    public final OnBoardingActivity activity;

    public OnBoardingDispatcher(OnBoardingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                return OnBoardingActivity.onMainAdLoaded(activity, (Boolean) value);
            default:
                return OnBoardingActivity.onSwipeAdLoaded(activity, (Boolean) value);
        }
    }
}
