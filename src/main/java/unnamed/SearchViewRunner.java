/*
 * Wraps one SearchView action as a Runnable so it can be posted or run later; the kind picks the
 * action.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunner implements Runnable {
    public final int kind;
    public final SearchView view;

    public SearchViewRunner(SearchView searchView, int i) {
        this.kind = i;
        this.view = searchView;
    }

    @Override
    public final void run() {
        // Kind 2 calls the public show method, 0 and 1 call static methods, and any other kind
        // calls an instance method.
        switch (this.kind) {
            case 0:
                SearchView.d(this.view);
                return;
            case 1:
                SearchView.e(this.view);
                return;
            case 2:
                this.view.show();
                return;
            default:
                this.view.l();
                return;
        }
    }
}
