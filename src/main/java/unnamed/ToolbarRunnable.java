/*
 * Runnable that either collapses a Toolbar's expanded action view or invalidates its menu, so
 * either step can be posted to run later.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int type;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.type = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        // Only 0 collapses the action view. Any other selector invalidates the menu.
        switch (this.type) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
