/*
 * Exposes eight static SearchSuggestionFragment handlers as a Kotlin Function1, one handler per
 * instance, all bound to the fragment given to the constructor. invoke casts its single argument
 * to that handler's parameter type and returns whatever the handler returns, typed as Object.
 */
package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.dratara.satellite.map.navigation.api.searchapi.Address;
import com.dratara.satellite.map.navigation.database.recent.RecentModel;
import com.dratara.satellite.map.navigation.ui.SearchSuggestionFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchSuggestionFunction implements Function1 {
    public final int opcode;
    public final SearchSuggestionFragment target;

    public SearchSuggestionFunction(SearchSuggestionFragment searchSuggestionFragment, int opcode) {
        this.opcode = opcode;
        this.target = searchSuggestionFragment;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument types by opcode: 0 and 1 take a RecentModel, 2 an OnBackPressedCallback, 3 an
        // Address, 4 and 5 a View, and 6 a List.
        switch (this.opcode) {
            case 0:
                return SearchSuggestionFragment.onRecentDeleteClick(this.target, (RecentModel) obj);
            case 1:
                return SearchSuggestionFragment.onRecentClick(this.target, (RecentModel) obj);
            case 2:
                return SearchSuggestionFragment.onBackPressed(this.target, (OnBackPressedCallback) obj);
            case 3:
                return SearchSuggestionFragment.onSuggestionClick(this.target, (Address) obj);
            case 4:
                return SearchSuggestionFragment.onSearchButtonClick(this.target, (View) obj);
            case 5:
                return SearchSuggestionFragment.onMicClick(this.target, (View) obj);
            case 6:
                // The raw List cast checks only that obj is a List; the types of its elements are
                // not checked here.
                return SearchSuggestionFragment.onRecentPlacesChanged(this.target, (List) obj);
            // Every opcode other than 0 to 6 reaches onBackButtonClick and needs a View.
            default:
                return SearchSuggestionFragment.onBackButtonClick(this.target, (View) obj);
        }
    }
}
