/*
 * Wraps the views of the fragment_bike_route_finder layout in typed final fields for code that
 * shows a bike route on a map. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind looks up thirty-five
 * required children by id, one after another, keeping the current id in a single variable. The
 * first lookup that returns null leaves the labelled block, and the method throws a
 * NullPointerException carrying that id's resource name. Only when every lookup succeeds is the
 * root cast to ConstraintLayout and the instance built, so its fields are never null.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Fields are final and public; the one instance returned by bind holds a single snapshot of the
 * view tree. Inflating again produces new views and a new binding.
 */
public final class FragmentBikeRouteFinderBinding implements ViewBinding {
    /**
     * This is the same object passed to bind. It is private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView7;

    @NonNull
    public final AppCompatImageView appCompatImageView8;

    @NonNull
    public final ImageView btnAddThirdField;

    @NonNull
    public final ImageView btnBack;

    /**
     * This field is typed as an AppCompatImageView, so it carries no checked state of its own; any
     * toggling must be done by the code that uses it.
     */
    @NonNull
    public final AppCompatImageView checkBox;

    @NonNull
    public final ConstraintLayout constraintLayout23;

    @NonNull
    public final ImageView currentLoc;

    @NonNull
    public final ImageView edtSecondDelete;

    @NonNull
    public final ImageView edtThirdDelete;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
     * it references, which can include views held in other fields here.
     */
    @NonNull
    public final Group group2;

    /**
     * This field is held as a plain TextView, whatever its name suggests.
     */
    @NonNull
    public final TextView ibWalk;

    @NonNull
    public final ImageView imageView321;

    @NonNull
    public final ImageView imageView331;

    @NonNull
    public final ImageView imageView341;

    @NonNull
    public final ImageView imgWayPoint;

    /**
     * This field is a LinearLayout container rather than an image view, so it can hold several
     * children.
     */
    @NonNull
    public final LinearLayout ivNavigation;

    @NonNull
    public final ConstraintLayout layoutProfiler;

    @NonNull
    public final ImageView lineSecond;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ImageView mapStyle;

    /**
     * The map view is stored as found; nothing in this class forwards lifecycle calls to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView routeFirst;

    @NonNull
    public final TextView routeSecond;

    @NonNull
    public final View secondHorizontalLine;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtCurrentLocation;

    @NonNull
    public final TextView txtDestinationLocation;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtPlaceHolder;

    @NonNull
    public final TextView txtWatPointLocation;

    @NonNull
    public final View view151;

    @NonNull
    public final View view16;

    @NonNull
    public final View view17;

    /**
     * The constructor is private so that only bind can create instances, after every argument has
     * been checked. Its parameter order must match the single call in bind exactly, since several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private FragmentBikeRouteFinderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatImageView appCompatImageView8,
            @NonNull ImageView btnAddThirdField, @NonNull ImageView btnBack, @NonNull AppCompatImageView checkBox,
            @NonNull ConstraintLayout constraintLayout23, @NonNull ImageView currentLoc,
            @NonNull ImageView edtSecondDelete, @NonNull ImageView edtThirdDelete, @NonNull Group group2,
            @NonNull TextView ibWalk, @NonNull ImageView imageView321, @NonNull ImageView imageView331,
            @NonNull ImageView imageView341, @NonNull ImageView imgWayPoint, @NonNull LinearLayout ivNavigation,
            @NonNull ConstraintLayout layoutProfiler, @NonNull ImageView lineSecond, @NonNull ConstraintLayout main,
            @NonNull ImageView mapStyle, @NonNull MapView mapView, @NonNull TextView routeFirst,
            @NonNull TextView routeSecond, @NonNull View secondHorizontalLine, @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvTitle, @NonNull TextView txtCurrentLocation,
            @NonNull TextView txtDestinationLocation, @NonNull TextView txtDistance, @NonNull TextView txtDuration,
            @NonNull TextView txtPlaceHolder, @NonNull TextView txtWatPointLocation, @NonNull View view151,
            @NonNull View view16, @NonNull View view17) {
        this.rootView = rootView;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatImageView8 = appCompatImageView8;
        this.btnAddThirdField = btnAddThirdField;
        this.btnBack = btnBack;
        this.checkBox = checkBox;
        this.constraintLayout23 = constraintLayout23;
        this.currentLoc = currentLoc;
        this.edtSecondDelete = edtSecondDelete;
        this.edtThirdDelete = edtThirdDelete;
        this.group2 = group2;
        this.ibWalk = ibWalk;
        this.imageView321 = imageView321;
        this.imageView331 = imageView331;
        this.imageView341 = imageView341;
        this.imgWayPoint = imgWayPoint;
        this.ivNavigation = ivNavigation;
        this.layoutProfiler = layoutProfiler;
        this.lineSecond = lineSecond;
        this.main = main;
        this.mapStyle = mapStyle;
        this.mapView = mapView;
        this.routeFirst = routeFirst;
        this.routeSecond = routeSecond;
        this.secondHorizontalLine = secondHorizontalLine;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.txtCurrentLocation = txtCurrentLocation;
        this.txtDestinationLocation = txtDestinationLocation;
        this.txtDistance = txtDistance;
        this.txtDuration = txtDuration;
        this.txtPlaceHolder = txtPlaceHolder;
        this.txtWatPointLocation = txtWatPointLocation;
        this.view151 = view151;
        this.view16 = view16;
        this.view17 = view17;
    }

    /**
     * Narrowing the return type to ConstraintLayout is valid because bind performs that cast
     * before the constructor runs.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent and no attachment gives the root no layout params from a container.
     */
    @NonNull
    public static FragmentBikeRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBikeRouteFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params for the
        // root from the parent's type while leaving attachment to the next step.
        View root = inflater.inflate(R.layout.fragment_bike_route_finder, parent, false);
        // When attachToParent is true, parent must not be null, otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * bind works on any already inflated view of this layout, not only on one produced by inflate,
     * as long as all thirty-five ids are present under it.
     */
    @NonNull
    public static FragmentBikeRouteFinderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The order of steps below decides which id is reported when several are absent. For
        // example, if txtDistance and view17 were both missing, the block exits at txtDistance and
        // view17 is never checked.
        missingId: {
            id = R.id.appCompatImageView7;
            AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView7 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView8;
            AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView8 == null) {
                break missingId;
            }

            id = R.id.btnAddThirdField;
            ImageView btnAddThirdField = ViewBindings.findChildViewById(rootView, id);
            if (btnAddThirdField == null) {
                break missingId;
            }

            // The layout id is btn_back while the field is btnBack; search the layout for the
            // underscore form.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.checkBox;
            AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.constraintLayout23;
            ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout23 == null) {
                break missingId;
            }

            id = R.id.currentLoc;
            ImageView currentLoc = ViewBindings.findChildViewById(rootView, id);
            if (currentLoc == null) {
                break missingId;
            }

            id = R.id.edtSecondDelete;
            ImageView edtSecondDelete = ViewBindings.findChildViewById(rootView, id);
            if (edtSecondDelete == null) {
                break missingId;
            }

            id = R.id.edtThirdDelete;
            ImageView edtThirdDelete = ViewBindings.findChildViewById(rootView, id);
            if (edtThirdDelete == null) {
                break missingId;
            }

            // A Group is a View subclass, so it is found by the same id lookup as the visible
            // views, even though it draws nothing.
            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.ibWalk;
            TextView ibWalk = ViewBindings.findChildViewById(rootView, id);
            if (ibWalk == null) {
                break missingId;
            }

            id = R.id.imageView321;
            ImageView imageView321 = ViewBindings.findChildViewById(rootView, id);
            if (imageView321 == null) {
                break missingId;
            }

            id = R.id.imageView331;
            ImageView imageView331 = ViewBindings.findChildViewById(rootView, id);
            if (imageView331 == null) {
                break missingId;
            }

            id = R.id.imageView341;
            ImageView imageView341 = ViewBindings.findChildViewById(rootView, id);
            if (imageView341 == null) {
                break missingId;
            }

            id = R.id.imgWayPoint;
            ImageView imgWayPoint = ViewBindings.findChildViewById(rootView, id);
            if (imgWayPoint == null) {
                break missingId;
            }

            id = R.id.ivNavigation;
            LinearLayout ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.layoutProfiler;
            ConstraintLayout layoutProfiler = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfiler == null) {
                break missingId;
            }

            id = R.id.lineSecond;
            ImageView lineSecond = ViewBindings.findChildViewById(rootView, id);
            if (lineSecond == null) {
                break missingId;
            }

            // main is looked up among the root's descendants like any other required child. Its
            // presence is checked, and it is a separate field from rootView.
            id = R.id.main;
            ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.mapStyle;
            ImageView mapStyle = ViewBindings.findChildViewById(rootView, id);
            if (mapStyle == null) {
                break missingId;
            }

            // A MapView that is absent or carries another id ends the block here, just as any
            // ordinary view would.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.routeFirst;
            TextView routeFirst = ViewBindings.findChildViewById(rootView, id);
            if (routeFirst == null) {
                break missingId;
            }

            id = R.id.routeSecond;
            TextView routeSecond = ViewBindings.findChildViewById(rootView, id);
            if (routeSecond == null) {
                break missingId;
            }

            id = R.id.secondHorizontalLine;
            View secondHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (secondHorizontalLine == null) {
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

            id = R.id.txtCurrentLocation;
            TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentLocation == null) {
                break missingId;
            }

            id = R.id.txtDestinationLocation;
            TextView txtDestinationLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtDestinationLocation == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txtPlaceHolder;
            TextView txtPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (txtPlaceHolder == null) {
                break missingId;
            }

            id = R.id.txtWatPointLocation;
            TextView txtWatPointLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtWatPointLocation == null) {
                break missingId;
            }

            id = R.id.view151;
            View view151 = ViewBindings.findChildViewById(rootView, id);
            if (view151 == null) {
                break missingId;
            }

            id = R.id.view16;
            View view16 = ViewBindings.findChildViewById(rootView, id);
            if (view16 == null) {
                break missingId;
            }

            id = R.id.view17;
            View view17 = ViewBindings.findChildViewById(rootView, id);
            if (view17 == null) {
                break missingId;
            }

            // This line is reached only after all thirty-five lookups returned non-null. The cast
            // throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentBikeRouteFinderBinding((ConstraintLayout) rootView, appCompatImageView7,
                    appCompatImageView8, btnAddThirdField, btnBack, checkBox, constraintLayout23, currentLoc,
                    edtSecondDelete, edtThirdDelete, group2, ibWalk, imageView321, imageView331, imageView341,
                    imgWayPoint, ivNavigation, layoutProfiler, lineSecond, main, mapStyle, mapView, routeFirst,
                    routeSecond, secondHorizontalLine, toolbar, tvTitle, txtCurrentLocation, txtDestinationLocation,
                    txtDistance, txtDuration, txtPlaceHolder, txtWatPointLocation, view151, view16, view17);
        }
        // Execution gets here only through a break, so id always holds the failing lookup's id.
        // getResourceName turns it into a package:type/entry name, for example one ending in
        // id/view17.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers of bind never
        // receive a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
