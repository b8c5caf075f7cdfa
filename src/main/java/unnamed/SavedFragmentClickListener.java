/*
 * Click listener that calls a static confirm-delete handler of the saved area, saved routes or
 * saved tracks fragment. Kind picks the fragment class. The index and dialog captured at
 * construction are passed along with the clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dratara.satellite.map.navigation.ui.baseFragment.BaseFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedAreaFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedRoutesFragment;
import com.dratara.satellite.map.navigation.ui.tools.SavedTracksFragment;

public final class SavedFragmentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Stored as BaseFragment and cast per kind, so the class must match the kind. Kind 0 needs a
     * SavedAreaFragment, kind 1 a SavedRoutesFragment, and any other kind a SavedTracksFragment;
     * otherwise onClick throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final Dialog dialog;
    public final int index;

    /**
     * The parameter order (fragment, index, dialog, kind) differs from the field order, so
     * creators must follow this order. The index reaches the handler unchanged.
     */
    public SavedFragmentClickListener(BaseFragment baseFragment, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SavedAreaFragment.onDeleteConfirmClick((SavedAreaFragment) this.fragment, this.index, this.dialog, view);
                return;
            case 1:
                SavedRoutesFragment.confirmDelete((SavedRoutesFragment) this.fragment, this.index, this.dialog, view);
                return;
            default:
                SavedTracksFragment.onDeleteConfirmClicked((SavedTracksFragment) this.fragment, this.index, this.dialog, view);
                return;
        }
    }
}
