/*
 * Wraps the views of the fragment_bike_navigation layout in typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each of the sixteen required children by id in a fixed order and builds the
 * object only when all are found. A missing view stops the lookup at once with a
 * NullPointerException that names that id, so a partly filled binding is never created. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentBikeNavigationBinding implements ViewBinding {
    /**
     * The root of the inflated layout is private and reachable only through getRoot; every public
     * field below points at a view inside its tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout constraintLayout20;

    @NonNull
    public final ImageView currentLoc;

    @NonNull
    public final ConstraintLayout edtTxtBottom;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final ImageView imageView33;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final ImageView mapStyle;

    /**
     * The map view is stored as found; nothing in this class forwards lifecycle calls to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtCurrentAddress;

    @NonNull
    public final TextView txtDestination;

    @NonNull
    public final View view15;

    @NonNull
    public final View view16;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null; here the values are only stored.
     */
    private FragmentBikeNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout constraintLayout20, @NonNull ImageView currentLoc,
            @NonNull ConstraintLayout edtTxtBottom, @NonNull ImageView imageView32, @NonNull ImageView imageView33,
            @NonNull ImageView imageView34, @NonNull ImageView mapStyle, @NonNull MapView mapView,
            @NonNull TextView textView60, @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle,
            @NonNull TextView txtCurrentAddress, @NonNull TextView txtDestination, @NonNull View view15,
            @NonNull View view16) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.constraintLayout20 = constraintLayout20;
        this.currentLoc = currentLoc;
        this.edtTxtBottom = edtTxtBottom;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.mapStyle = mapStyle;
        this.mapView = mapView;
        this.textView60 = textView60;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.txtCurrentAddress = txtCurrentAddress;
        this.txtDestination = txtDestination;
        this.view15 = view15;
        this.view16 = view16;
    }

    /**
     * Narrowing the ViewBinding return type to ConstraintLayout holds because bind cast the root
     * before constructing this object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent gives the root no layout params from a container and leaves it
     * detached.
     */
    @NonNull
    public static FragmentBikeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBikeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent without adding it; attaching is done separately on the next line
        // when asked for.
        View root = inflater.inflate(R.layout.fragment_bike_navigation, parent, false);
        // When attachToParent is true, a null parent makes addView throw a NullPointerException,
        // so that case needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBikeNavigationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step stores the id before its lookup, so on break the variable holds exactly the
        // failing id. For example, if both mapStyle and mapView were absent, the block stops at
        // mapStyle and the message names only that one.
        missingId: {
            // The id is btn_back while the field is btnBack, so search the layout for the
            // underscore form.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.constraintLayout20;
            ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout20 == null) {
                break missingId;
            }

            id = R.id.currentLoc;
            ImageView currentLoc = ViewBindings.findChildViewById(rootView, id);
            if (currentLoc == null) {
                break missingId;
            }

            id = R.id.edtTxtBottom;
            ConstraintLayout edtTxtBottom = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtBottom == null) {
                break missingId;
            }

            id = R.id.imageView32;
            ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.imageView33;
            ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
            if (imageView33 == null) {
                break missingId;
            }

            id = R.id.imageView34;
            ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
            if (imageView34 == null) {
                break missingId;
            }

            id = R.id.mapStyle;
            ImageView mapStyle = ViewBindings.findChildViewById(rootView, id);
            if (mapStyle == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtCurrentAddress;
            TextView txtCurrentAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentAddress == null) {
                break missingId;
            }

            id = R.id.txtDestination;
            TextView txtDestination = ViewBindings.findChildViewById(rootView, id);
            if (txtDestination == null) {
                break missingId;
            }

            id = R.id.view15;
            View view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            id = R.id.view16;
            View view16 = ViewBindings.findChildViewById(rootView, id);
            if (view16 == null) {
                break missingId;
            }

            // This line is reached only when all sixteen lookups succeeded. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentBikeNavigationBinding((ConstraintLayout) rootView, btnBack, constraintLayout20,
                    currentLoc, edtTxtBottom, imageView32, imageView33, imageView34, mapStyle, mapView, textView60,
                    toolbar, tvTitle, txtCurrentAddress, txtDestination, view15, view16);
        }
        // getResourceName turns the int id into its full package:type/entry name, for example one
        // ending in id/view16, so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
