/*
 * Kotlin one-argument click callback for a SavedRoutesAdapter. Type 0 calls onDeleteClicked and
 * any other type calls onShowLocationClicked, each with the adapter, the captured ViewHolder and
 * the clicked View.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.adapter.SavedRoutesAdapter;

import kotlin.jvm.functions.Function1;

public final class SavedRouteClickFunction implements Function1 {
    public final int type;
    public final SavedRoutesAdapter adapter;
    /**
     * Captured when the callback is built, so the handler gets this holder even if a later call
     * passes a View from elsewhere.
     */
    public final SavedRoutesAdapter.ViewHolder holder;

    public SavedRouteClickFunction(SavedRoutesAdapter savedRoutesAdapter, SavedRoutesAdapter.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = savedRoutesAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return SavedRoutesAdapter.onDeleteClicked(this.adapter, this.holder, (View) obj);
            default:
                return SavedRoutesAdapter.onShowLocationClicked(this.adapter, this.holder, (View) obj);
        }
    }
}
