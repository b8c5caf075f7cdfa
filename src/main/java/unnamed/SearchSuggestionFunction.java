package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.dratara.satellite.map.navigation.api.searchapi.Address;
import com.dratara.satellite.map.navigation.database.recent.RecentModel;
import com.dratara.satellite.map.navigation.ui.SearchSuggestionFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function1 bound to one SearchSuggestionFragment. The opcode fixes both the static method and the
 * type obj must have: RecentModel for 0 and 1, OnBackPressedCallback for 2, Address for 3, List
 * for 6, and View otherwise.
 */
public final class SearchSuggestionFunction implements Function1 {
    public final int opcode;
    public final SearchSuggestionFragment target;

    public SearchSuggestionFunction(SearchSuggestionFragment searchSuggestionFragment, int i) {
        this.opcode = i;
        this.target = searchSuggestionFragment;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.opcode;
        SearchSuggestionFragment searchSuggestionFragment = this.target;
        switch (i) {
            case 0:
                return SearchSuggestionFragment.onRecentDeleteClick(searchSuggestionFragment, (RecentModel) obj);
            case 1:
                return SearchSuggestionFragment.onRecentClick(searchSuggestionFragment, (RecentModel) obj);
            case 2:
                return SearchSuggestionFragment.onBackPressed(searchSuggestionFragment, (OnBackPressedCallback) obj);
            case 3:
                return SearchSuggestionFragment.onSuggestionClick(searchSuggestionFragment, (Address) obj);
            case 4:
                return SearchSuggestionFragment.onSearchButtonClick(searchSuggestionFragment, (View) obj);
            case 5:
                return SearchSuggestionFragment.onMicClick(searchSuggestionFragment, (View) obj);
            case 6:
                return SearchSuggestionFragment.onRecentPlacesChanged(searchSuggestionFragment, (List) obj);
            // Every opcode other than 0 to 6 reaches onBackButtonClick and needs a View.
            default:
                return SearchSuggestionFragment.onBackButtonClick(searchSuggestionFragment, (View) obj);
        }
    }
}
