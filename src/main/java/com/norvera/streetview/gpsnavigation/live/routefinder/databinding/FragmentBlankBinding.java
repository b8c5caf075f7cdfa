/*
 * Wraps the fragment_blank layout, whose binding holds only its root ConstraintLayout because no
 * child views are looked up. Both inflate overloads end in bind, which checks the root for null
 * and casts it.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentBlankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentBlankBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlankBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast, since casting null succeeds, and
        // produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout throws ClassCastException here.
        return new FragmentBlankBinding((ConstraintLayout) rootView);
    }
}
