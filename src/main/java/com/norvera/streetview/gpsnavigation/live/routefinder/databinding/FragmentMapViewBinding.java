/*
 * Binds the views of the fragment_map_view layout (a RelativeLayout root with a back button, a
 * banner container, a loading view and a SubsamplingScaleImageView) into final fields. Both
 * inflate overloads create the root and hand it to bind. bind can also be called directly on an
 * existing root. It looks the four ids up in a fixed order and builds the object only once every
 * view is found, so every field is non-null on any returned binding.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flAdaptiveBannerContainer;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final SubsamplingScaleImageView mapView;

  /**
   * Private, so instances come only from bind after all four lookups have passed.
   */
  private FragmentMapViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flAdaptiveBannerContainer, @NonNull LinearLayout loadingView,
      @NonNull SubsamplingScaleImageView mapView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flAdaptiveBannerContainer = flAdaptiveBannerContainer;
    this.loadingView = loadingView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the next step instead, and with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_adaptive_banner_container;
      FrameLayout flAdaptiveBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdaptiveBannerContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mapView;
      SubsamplingScaleImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentMapViewBinding((RelativeLayout) rootView, btnBack,
          flAdaptiveBannerContainer, loadingView, mapView);
    }
    // Example: if btn_back and the banner container are found but loading_view is not, id still
    // holds R.id.loading_view here, so the message names loading_view and mapView is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
