/*
 * Binds the drawer-rooted home dashboard layout to typed fields. inflate creates the tree from
 * R.layout.fragment_home_dash_board, optionally adds it to a parent, then calls bind. bind looks
 * up ten child views by ID in a fixed order and builds one immutable instance. The first absent
 * view aborts with a NullPointerException naming its resource. The interstitial ad loading overlay
 * and the navigation header are included layouts wrapped in their own bindings, so their inner
 * views are reached through those nested objects.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

/**
 * A view binding for the {@link View} belonging to the layout <code>res/layout/fragment_home_dash_board.xml</code>.
 */
@SuppressWarnings("all")
public final class FragmentHomeDashBoardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same cast root for this field and for drawerLayout, so
     * both refer to one object.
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
     * Binding of an included layout rather than a raw view, built from the view found under
     * R.id.interstitialAdLoading.
     */
    @NonNull
    public final InterstitialAdLoadingBinding interstitialAdLoading;

    @NonNull
    public final LinearLayout mainView;

    /**
     * Wraps the included header found under R.id.navigation; it is distinct from the
     * NavigationView held in navigationView.
     */
    @NonNull
    public final NavHeaderBinding navigation;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final RecyclerView rvDashboard;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes non-null values for every parameter;
     * the argument order in bind's final call must match this list.
     */
    private FragmentHomeDashBoardBinding(@NonNull DrawerLayout rootView,
            @NonNull View blankScreen, @NonNull View blankScreenhome,
            @NonNull AppCompatImageView btnLanguages, @NonNull DrawerLayout drawerLayout,
            @NonNull InterstitialAdLoadingBinding interstitialAdLoading,
            @NonNull LinearLayout mainView, @NonNull NavHeaderBinding navigation,
            @NonNull NavigationView navigationView, @NonNull RecyclerView rvDashboard,
            @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.blankScreen = blankScreen;
        this.blankScreenhome = blankScreenhome;
        this.btnLanguages = btnLanguages;
        this.drawerLayout = drawerLayout;
        this.interstitialAdLoading = interstitialAdLoading;
        this.mainView = mainView;
        this.navigation = navigation;
        this.navigationView = navigationView;
        this.rvDashboard = rvDashboard;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes parent supply only layout parameters; the view is added by
        // hand before binding, so a true flag with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_home_dash_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDashBoardBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its ID in id before searching. A null result breaks out of the block
        // with id still holding that ID, so the error below names the first missing view in this
        // order; views after it are not checked.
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

            // The drawer field is the root itself, cast rather than looked up, so it needs no
            // missing-view check; a root of another type throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.interstitialAdLoading;
            View interstitialAdLoading = ViewBindings.findChildViewById(rootView, id);
            if (interstitialAdLoading == null) {
                break missingId;
            }
            // The found view is handed to the included layout's own binding; its inner views are
            // resolved there, not in this method.
            InterstitialAdLoadingBinding binding_interstitialAdLoading = InterstitialAdLoadingBinding.bind(interstitialAdLoading);

            id = R.id.mainView;
            LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.navigation;
            View navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }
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

            return new FragmentHomeDashBoardBinding((DrawerLayout) rootView, blankScreen,
                    blankScreenhome, btnLanguages, drawerLayout, binding_interstitialAdLoading,
                    mainView, binding_navigation, navigationView, rvDashboard, toolbar, tvTitle);
        }
        // getResourceName turns the integer ID into a readable name of the form package:id/entry;
        // a missing tv_title, for example, yields "Missing required view with ID:
        // <package>:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
