/*
 * Turns a click into one of three static SearchView calls, each given the search view and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 each pick their own handler; every other value, negatives included, picks
        // the third.
        switch (this.kind) {
            case 0:
                SearchView.j(this.searchView, view);
                return;
            case 1:
                SearchView.f(this.searchView, view);
                return;
            default:
                SearchView.a(this.searchView, view);
                return;
        }
    }
}
