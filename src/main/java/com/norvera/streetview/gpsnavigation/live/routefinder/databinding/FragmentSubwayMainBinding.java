/*
 * Binds the fragment_subway_main layout. inflate builds the view tree and passes its root to bind,
 * which finds five required children by id, wraps the toolbar child in a NewToolbarBinding, and
 * hands them to the private constructor. bind throws when a lookup fails, naming the first missing
 * id in lookup order, so an instance exists only with every field filled.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSubwayMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rvCountriesList;

  /**
   * Holds the nested binding made from the view with id toolbar, not that view. It is built before
   * tv_ad_heading is checked, so it is created even when bind then fails on that id.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  private FragmentSubwayMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView rvCountriesList, @NonNull NewToolbarBinding toolbar,
      @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.loadingView = loadingView;
    this.rvCountriesList = rvCountriesList;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubwayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubwayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that bind gets the new root rather than the parent.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_subway_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubwayMainBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_countries_list;
      RecyclerView rvCountriesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountriesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type is only reported
      // after all five lookups pass.
      return new FragmentSubwayMainBinding((ConstraintLayout) rootView, flBannerContainer,
          loadingView, rvCountriesList, binding_toolbar, tvAdHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
