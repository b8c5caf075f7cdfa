/*
 * Exposes four values of a suggestion fragment as Function0 objects. This class keeps no result,
 * so each invoke calls the matching static provider again.
 */
package unnamed;

import com.dratara.satellite.map.navigation.ui.SearchSuggestionFragment;

import kotlin.jvm.functions.Function0;

public final class SuggestionFragmentGetter implements Function0 {
    public final int kind;
    /**
     * Both the fragment and the kind are fixed at construction; the fragment is passed to the
     * provider on every call.
     */
    public final SearchSuggestionFragment fragment;

    public SuggestionFragmentGetter(SearchSuggestionFragment searchSuggestionFragment, int kind) {
        this.kind = kind;
        this.fragment = searchSuggestionFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 choose the first three providers, and any other value returns the fourth.
        switch (this.kind) {
            case 0:
                return SearchSuggestionFragment.provideFirstValue(this.fragment);
            case 1:
                return SearchSuggestionFragment.provideSecondValue(this.fragment);
            case 2:
                return SearchSuggestionFragment.provideThirdValue(this.fragment);
            default:
                return SearchSuggestionFragment.provideFourthValue(this.fragment);
        }
    }
}
