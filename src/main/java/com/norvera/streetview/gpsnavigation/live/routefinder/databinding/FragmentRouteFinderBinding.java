/*
 * Binds the route-finder screen layout, with its map, travel-mode buttons, location fields, banner
 * container, progress bar and included toolbar, to typed public fields. inflate creates the tree
 * from R.layout.fragment_route_finder, attaches it to a parent only on request, and passes the
 * root to bind. bind performs twenty ID lookups in a fixed order, wraps the toolbar in its own
 * binding and builds one immutable instance. If any lookup returns null, no binding is created; a
 * NullPointerException names the first missing resource instead. The layout root is exposed twice,
 * through getRoot and through the public rootView field.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

@SuppressWarnings("all")
public final class FragmentRouteFinderBinding implements ViewBinding {
    /**
     * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
     * which bind fills with the same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final ImageView bicyleBtn;

    @NonNull
    public final ImageView bikeBtn;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final TextView btnSearchOld;

    @NonNull
    public final ImageView carBtn;

    @NonNull
    public final ConstraintLayout cardSearchLayout;

    @NonNull
    public final ImageView changingMap;

    /**
     * Declared as EditText, so the layout must use an EditText (or subclass) under this ID or the
     * cast in bind fails.
     */
    @NonNull
    public final EditText etCurrentLoc;

    /**
     * Typed as TextView, not EditText, so only TextView methods are reachable through this field
     * without a further cast.
     */
    @NonNull
    public final TextView etDestinationLoc;

    @NonNull
    public final FrameLayout flBannerContainer;

    @NonNull
    public final ImageView ibWalk;

    @NonNull
    public final View lineView;

    @NonNull
    public final ConstraintLayout linearLayoutMap;

    /**
     * The map SDK's MapView; the view under R.id.mapView must be this class or a subclass,
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView marker;

    @NonNull
    public final ImageView marker2;

    @NonNull
    public final ImageView marker3;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Not a child lookup: bind sets this from the cast root, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding of the included toolbar layout; its inner views are reached through this object.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    /**
     * Private so only bind creates instances, after checking each view; the twenty-two parameters
     * must line up with the argument order in bind's return statement.
     */
    private FragmentRouteFinderBinding(@NonNull ConstraintLayout rootView_,
            @NonNull RelativeLayout bannerLayout, @NonNull ImageView bicyleBtn,
            @NonNull ImageView bikeBtn, @NonNull ImageView btnSearch, @NonNull TextView btnSearchOld,
            @NonNull ImageView carBtn, @NonNull ConstraintLayout cardSearchLayout,
            @NonNull ImageView changingMap, @NonNull EditText etCurrentLoc,
            @NonNull TextView etDestinationLoc, @NonNull FrameLayout flBannerContainer,
            @NonNull ImageView ibWalk, @NonNull View lineView,
            @NonNull ConstraintLayout linearLayoutMap, @NonNull MapView mapView,
            @NonNull ImageView marker, @NonNull ImageView marker2, @NonNull ImageView marker3,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView,
            @NonNull CustomToolbarBinding toolbar) {
        this.rootView_ = rootView_;
        this.bannerLayout = bannerLayout;
        this.bicyleBtn = bicyleBtn;
        this.bikeBtn = bikeBtn;
        this.btnSearch = btnSearch;
        this.btnSearchOld = btnSearchOld;
        this.carBtn = carBtn;
        this.cardSearchLayout = cardSearchLayout;
        this.changingMap = changingMap;
        this.etCurrentLoc = etCurrentLoc;
        this.etDestinationLoc = etDestinationLoc;
        this.flBannerContainer = flBannerContainer;
        this.ibWalk = ibWalk;
        this.lineView = lineView;
        this.linearLayoutMap = linearLayoutMap;
        this.mapView = mapView;
        this.marker = marker;
        this.marker2 = marker2;
        this.marker3 = marker3;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent provide layout parameters only; the explicit addView
        // that follows requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_route_finder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRouteFinderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first. A null result breaks out of this labelled block
        // with id still naming that view, so the error reports the first missing view in this
        // order and skips checking the rest.
        missingId: {
            id = R.id.banner_layout;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.bicyleBtn;
            ImageView bicyleBtn = ViewBindings.findChildViewById(rootView, id);
            if (bicyleBtn == null) {
                break missingId;
            }

            id = R.id.bikeBtn;
            ImageView bikeBtn = ViewBindings.findChildViewById(rootView, id);
            if (bikeBtn == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_search_old;
            TextView btnSearchOld = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchOld == null) {
                break missingId;
            }

            id = R.id.carBtn;
            ImageView carBtn = ViewBindings.findChildViewById(rootView, id);
            if (carBtn == null) {
                break missingId;
            }

            id = R.id.cardSearchLayout;
            ConstraintLayout cardSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardSearchLayout == null) {
                break missingId;
            }

            id = R.id.changing_map;
            ImageView changingMap = ViewBindings.findChildViewById(rootView, id);
            if (changingMap == null) {
                break missingId;
            }

            id = R.id.et_current_loc;
            EditText etCurrentLoc = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentLoc == null) {
                break missingId;
            }

            id = R.id.et_destination_loc;
            TextView etDestinationLoc = ViewBindings.findChildViewById(rootView, id);
            if (etDestinationLoc == null) {
                break missingId;
            }

            id = R.id.fl_banner_container;
            FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBannerContainer == null) {
                break missingId;
            }

            id = R.id.ibWalk;
            ImageView ibWalk = ViewBindings.findChildViewById(rootView, id);
            if (ibWalk == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.linearLayout_map;
            ConstraintLayout linearLayoutMap = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMap == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.marker;
            ImageView marker = ViewBindings.findChildViewById(rootView, id);
            if (marker == null) {
                break missingId;
            }

            id = R.id.marker2;
            ImageView marker2 = ViewBindings.findChildViewById(rootView, id);
            if (marker2 == null) {
                break missingId;
            }

            id = R.id.marker3;
            ImageView marker3 = ViewBindings.findChildViewById(rootView, id);
            if (marker3 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root itself fills the public rootView field; no null check is needed because it
            // is the method's argument, but a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and handed to the included layout's binding,
            // which resolves its inner views.
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            // Reached only when all twenty lookups succeeded; the root is cast again here for
            // rootView_, so it and rootViewLayout refer to the same object.
            return new FragmentRouteFinderBinding((ConstraintLayout) rootView, bannerLayout,
                    bicyleBtn, bikeBtn, btnSearch, btnSearchOld, carBtn, cardSearchLayout,
                    changingMap, etCurrentLoc, etDestinationLoc, flBannerContainer, ibWalk, lineView,
                    linearLayoutMap, mapView, marker, marker2, marker3, progressBar, rootViewLayout,
                    binding_toolbar);
        }
        // getResourceName converts the failing ID into its package:id/entry form, so a missing
        // progressBar gives "Missing required view with ID: <package>:id/progressBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
