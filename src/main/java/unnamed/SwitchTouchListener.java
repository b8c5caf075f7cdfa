/*
 * Touch listener that forwards each event either to a DragStartHelper or to a static SearchView
 * delegate, picked by the selector given at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public SwitchTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                // The returned boolean tells the view whether the event was consumed. Selector 0
                // needs a DragStartHelper target, and any other selector needs a SearchView.
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            default:
                return SearchView.c((SearchView) this.target, view, motionEvent);
        }
    }
}
