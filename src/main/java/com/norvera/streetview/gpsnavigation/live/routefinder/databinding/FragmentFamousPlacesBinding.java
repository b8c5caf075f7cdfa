/*
 * Connects the famous-places screen layout to typed view references. Both inflate overloads build
 * the tree from R.layout.fragment_famous_places and pass its root to bind. bind looks up the list
 * and the included toolbar by ID and stores them in one immutable holder. Callers use getRoot as
 * the screen's content view and the public fields to reach its children.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

@SuppressWarnings("all")
public final class FragmentFamousPlacesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView famousPlacesRecyclerView;

    /**
     * The included toolbar layout is held as its own binding, so its inner views are reached
     * through this object rather than through fields on this class.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    private FragmentFamousPlacesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView famousPlacesRecyclerView, @NonNull CustomToolbarBinding toolbar) {
        this.rootView = rootView;
        this.famousPlacesRecyclerView = famousPlacesRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout parameters; the manual addView below
        // therefore needs a non-null parent whenever attachToParent is true, or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_famous_places, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamousPlacesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. A failed lookup breaks out with id still
        // naming that view, so a missing toolbar produces a message ending in the toolbar's full
        // resource name.
        missingId: {
            id = R.id.famousPlacesRecyclerView;
            RecyclerView famousPlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (famousPlacesRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            // Reaching here means both lookups succeeded; the cast requires the layout's root to
            // be a ConstraintLayout, otherwise ClassCastException is thrown.
            return new FragmentFamousPlacesBinding((ConstraintLayout) rootView,
                    famousPlacesRecyclerView, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
