/*
 * Binds the fragment_map_view_new layout, a ConstraintLayout root with a loading view, a
 * SubsamplingScaleImageView and an included toolbar. Both inflate overloads end in bind, which
 * finds the three views in order and wraps the toolbar view in a NewToolbarBinding. If any id is
 * missing, bind throws a NullPointerException naming the first one it cannot find.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentMapViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final SubsamplingScaleImageView mapView;

  /**
   * Held as the toolbar's own binding type, built from the included view by NewToolbarBinding.bind
   * rather than stored as a plain View.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  private FragmentMapViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull SubsamplingScaleImageView mapView,
      @NonNull NewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here, not by the inflater, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; it is bound in the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentMapViewNewBinding((ConstraintLayout) rootView, loadingView, mapView,
          binding_toolbar);
    }
    // Example: a layout lacking mapView breaks out with id equal to R.id.mapView, so that name,
    // not loading_view's, ends the message, and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
