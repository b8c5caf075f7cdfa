/*
 * Routes a view click on the automatic distance counting screen to one of four static
 * AutoCountDistanceFragment handlers, passing the stored fragment and the clicked view; the mode
 * fixed at construction chooses the handler.
 */
package unnamed;

import android.view.View;

import com.dratara.satellite.map.navigation.ui.tools.AutoCountDistanceFragment;

/**
 * Click listener for the AutoCountDistance fragment; the mode picks which
 * fragment handler receives the click.
 */
public final class AutoCountDistanceClickListener implements View.OnClickListener {
    public final AutoCountDistanceFragment fragment;
    public final int mode;

    public AutoCountDistanceClickListener(AutoCountDistanceFragment autoCountDistanceFragment, int mode) {
        this.mode = mode;
        this.fragment = autoCountDistanceFragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0, 1 and 2 select my-location, back and undo; every other value, such as 3 or -1,
        // falls to onResetClick, so any int yields some action.
        switch (this.mode) {
            case 0:
                AutoCountDistanceFragment.onMyLocationClick(this.fragment, view);
                break;
            case 1:
                AutoCountDistanceFragment.onBackClick(this.fragment, view);
                break;
            case 2:
                AutoCountDistanceFragment.onUndoClick(this.fragment, view);
                break;
            default:
                AutoCountDistanceFragment.onResetClick(this.fragment, view);
                break;
        }
    }
}
