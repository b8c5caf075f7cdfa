/*
 * Binds the fragment_dashboard layout, whose root is a DrawerLayout, to typed fields. inflate
 * creates the tree and calls bind. bind looks up each required child in a fixed order, wraps three
 * included layouts in their own binding classes, and hands the result to the private constructor.
 * The drawerLayout field is not looked up; it is the root itself. A missing child ends bind with a
 * NullPointerException naming the first id not found, so a constructed instance has every field
 * set.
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

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View blankScreen;

  @NonNull
  public final View blankScreenhome;

  @NonNull
  public final AppCompatImageView btnLanguages;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This field, loadingAdvertisementLayout and navigation hold bindings of included layouts, not
   * views. Their children are reached through those bindings.
   */
  @NonNull
  public final InterstitialAdLoadingBinding interstitialAdLoading;

  @NonNull
  public final LoadingAdvertisementLayoutBinding loadingAdvertisementLayout;

  @NonNull
  public final LinearLayout mainView;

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

  private FragmentDashboardBinding(@NonNull DrawerLayout rootView, @NonNull View blankScreen,
      @NonNull View blankScreenhome, @NonNull AppCompatImageView btnLanguages,
      @NonNull DrawerLayout drawerLayout, @NonNull InterstitialAdLoadingBinding interstitialAdLoading,
      @NonNull LoadingAdvertisementLayoutBinding loadingAdvertisementLayout,
      @NonNull LinearLayout mainView, @NonNull NavHeaderBinding navigation,
      @NonNull NavigationView navigationView, @NonNull RecyclerView rvDashboard,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.blankScreenhome = blankScreenhome;
    this.btnLanguages = btnLanguages;
    this.drawerLayout = drawerLayout;
    this.interstitialAdLoading = interstitialAdLoading;
    this.loadingAdvertisementLayout = loadingAdvertisementLayout;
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
    // Returns the root DrawerLayout, the same instance as the drawerLayout field.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the inflated DrawerLayout tree and not
    // the parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; reaching this line requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left early at the first absent view. Reaching the return at its end
    // means every lookup succeeded. The statements after the block run only on failure, with id
    // left at the lookup that failed.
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

      // The root is cast with no lookup and id is not changed. If the root is not a DrawerLayout,
      // this throws ClassCastException at once, before any later lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.interstitialAdLoading;
      View interstitialAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (interstitialAdLoading == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, so the field gives typed access to the included
      // layout's children; the same pattern follows for loadingAdvertisementLayout and navigation.
      InterstitialAdLoadingBinding binding_interstitialAdLoading = InterstitialAdLoadingBinding.bind(interstitialAdLoading);

      id = R.id.loadingAdvertisementLayout;
      View loadingAdvertisementLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdvertisementLayout == null) {
        break missingId;
      }
      LoadingAdvertisementLayoutBinding binding_loadingAdvertisementLayout = LoadingAdvertisementLayoutBinding.bind(loadingAdvertisementLayout);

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

      // The same DrawerLayout is passed twice, once as rootView and once as drawerLayout, so both
      // fields refer to one object.
      return new FragmentDashboardBinding((DrawerLayout) rootView, blankScreen, blankScreenhome,
          btnLanguages, drawerLayout, binding_interstitialAdLoading, binding_loadingAdvertisementLayout,
          mainView, binding_navigation, navigationView, rvDashboard, toolbar, tvTitle);
    }
    // Turns the failing int id into its package:type/entry resource name for the message. For
    // example, if rv_dashboard is absent, every earlier lookup has passed, id holds
    // R.id.rv_dashboard, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
