package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dratara.satellite.map.navigation.ui.SearchSuggestionFragment;

/**
 * Editor-action listener for one SearchSuggestionFragment. Opcode 0 calls onSearchAction and any
 * other value calls onKeyboardSearchAction. Their boolean result tells TextView whether the action
 * was consumed.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int opcode;
    public final SearchSuggestionFragment target;

    public SearchEditorActionListener(SearchSuggestionFragment searchSuggestionFragment, int opcode) {
        this.opcode = opcode;
        this.target = searchSuggestionFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.opcode) {
            case 0:
                return SearchSuggestionFragment.onSearchAction(this.target, textView, i, keyEvent);
            default:
                return SearchSuggestionFragment.onKeyboardSearchAction(this.target, textView, i, keyEvent);
        }
    }
}
