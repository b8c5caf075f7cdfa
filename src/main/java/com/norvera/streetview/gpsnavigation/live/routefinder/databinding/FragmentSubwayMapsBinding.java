/*
 * Gives typed, final references to the views of the fragment_subway_maps layout. inflate builds
 * the layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding or throws naming the first id it did not find.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSubwayMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView rvSubwayMaps;

  /**
   * Held as a nested binding, so the toolbar's children are reached through it rather than through
   * this class.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  private FragmentSubwayMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer, @NonNull RecyclerView rvSubwayMaps,
      @NonNull NewToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.rvSubwayMaps = rvSubwayMaps;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubwayMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubwayMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; attaching is done
    // separately below, and with attachToParent true the parent must be non-null since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_subway_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubwayMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.fl_banner_container;
      // The result is cast to FrameLayout at this assignment, so a view with this id but another
      // type throws ClassCastException instead of taking the missing-view path.
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_subway_maps;
      RecyclerView rvSubwayMaps = ViewBindings.findChildViewById(rootView, id);
      if (rvSubwayMaps == null) {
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

      // rootView must itself be a ConstraintLayout or this cast fails after every child was found.
      return new FragmentSubwayMapsBinding((ConstraintLayout) rootView, flBannerContainer,
          rvSubwayMaps, binding_toolbar, tvAdHeading);
    }
    // Example: with rv_subway_maps absent, id still holds R.id.rv_subway_maps here, and
    // getResourceName renders it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
