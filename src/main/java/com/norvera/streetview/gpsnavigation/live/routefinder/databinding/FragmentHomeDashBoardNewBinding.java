/*
 * Binds the drawer-rooted dashboard layout R.layout.fragment_home_dash_board_new to fourteen
 * public fields. inflate builds the view tree and, if asked, attaches it to a parent before
 * handing the root to bind. bind resolves thirteen children by ID in a fixed order, wraps the two
 * included layouts in their own bindings and constructs one immutable instance. Any child that
 * cannot be found stops the process with a NullPointerException carrying that child's resource
 * name, so a returned binding always has every field set.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

@SuppressWarnings("all")
public final class FragmentHomeDashBoardNewBinding implements ViewBinding {
    /**
     * The object getRoot returns; bind also passes it as drawerLayout, so the two fields hold the
     * same DrawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final View blankScreen;

    @NonNull
    public final View blankScreenhome;

    @NonNull
    public final AppCompatImageView btnLanguages;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Looked up by the literal ID R.id.imageView4. Like every field here it is required, so
     * removing that view from the layout makes bind throw.
     */
    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final AppCompatImageView imageView6;

    @NonNull
    public final InterstitialAdLoadingBinding interstitialAdLoading;

    /**
     * Typed as ConstraintLayout, so the view declared under R.id.mainView must be one; the
     * assignment in bind casts the lookup result and throws ClassCastException for any other type.
     */
    @NonNull
    public final ConstraintLayout mainView;

    /**
     * Holds the included navigation header's binding, built from the view under R.id.navigation,
     * not the NavigationView stored separately.
     */
    @NonNull
    public final NavHeaderBinding navigation;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final RecyclerView rvDashboard;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded; the fifteen parameters must stay in
     * the same order as the arguments in bind's return statement.
     */
    private FragmentHomeDashBoardNewBinding(@NonNull DrawerLayout rootView,
            @NonNull View blankScreen, @NonNull View blankScreenhome,
            @NonNull AppCompatImageView btnLanguages, @NonNull DrawerLayout drawerLayout,
            @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView6,
            @NonNull InterstitialAdLoadingBinding interstitialAdLoading,
            @NonNull ConstraintLayout mainView, @NonNull NavHeaderBinding navigation,
            @NonNull NavigationView navigationView, @NonNull RecyclerView rvDashboard,
            @NonNull TextView textView11, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.blankScreen = blankScreen;
        this.blankScreenhome = blankScreenhome;
        this.btnLanguages = btnLanguages;
        this.drawerLayout = drawerLayout;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.interstitialAdLoading = interstitialAdLoading;
        this.mainView = mainView;
        this.navigation = navigation;
        this.navigationView = navigationView;
        this.rvDashboard = rvDashboard;
        this.textView11 = textView11;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDashBoardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDashBoardNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching; attachment is done explicitly
        // afterwards and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_dash_board_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDashBoardNewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so that, after a break out of this labelled block, it
        // identifies the first view that was not found. Later lookups never run in that case.
        missingId: {
            id = R.id.blank_screen;
            View blankScreen = ViewBindings.findChildViewById(rootView, id);
            if (blankScreen == null) {
                break missingId;
            }

            id = R.id.blank_screenhome;
            View blankScreenhome = ViewBindings.findChildViewById(rootView, id);
            if (blankScreenhome == null) {
                break missingId;
            }

            id = R.id.btn_languages;
            AppCompatImageView btnLanguages = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguages == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by ID search, so no null check follows; a
            // root that is not a DrawerLayout fails here with ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.imageView4;
            AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.interstitialAdLoading;
            View interstitialAdLoading = ViewBindings.findChildViewById(rootView, id);
            if (interstitialAdLoading == null) {
                break missingId;
            }
            // The included overlay is found as a plain View and converted into its own binding,
            // which owns the lookups of its inner views.
            InterstitialAdLoadingBinding binding_interstitialAdLoading = InterstitialAdLoadingBinding.bind(interstitialAdLoading);

            id = R.id.mainView;
            ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.navigation;
            View navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }
            // Same pattern for the navigation header: the raw view is wrapped by NavHeaderBinding
            // so its children are reached through that object.
            NavHeaderBinding binding_navigation = NavHeaderBinding.bind(navigation);

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.rv_dashboard;
            RecyclerView rvDashboard = ViewBindings.findChildViewById(rootView, id);
            if (rvDashboard == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every null case has already broken out of the block, so all arguments here are
            // non-null; the root is cast again, matching the drawerLayout value above.
            return new FragmentHomeDashBoardNewBinding((DrawerLayout) rootView, blankScreen,
                    blankScreenhome, btnLanguages, drawerLayout, imageView4, imageView6,
                    binding_interstitialAdLoading, mainView, binding_navigation, navigationView,
                    rvDashboard, textView11, toolbar, tvTitle);
        }
        // The ID that caused the break is turned into its package:id/entry name, so a missing
        // textView11 produces "Missing required view with ID: <package>:id/textView11".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
