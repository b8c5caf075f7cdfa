/*
 * Wraps the fragment_nearby_places_details_dest layout so callers reach its banner container,
 * list, empty-state text, included toolbar and ad heading through typed fields instead of repeated
 * lookups. Callers either inflate the layout or pass an already inflated root to bind. bind looks
 * up every child, builds the nested toolbar binding, and hands the results to the private
 * constructor. Once built, the object only holds these references.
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

public final class FragmentNearbyPlacesDetailsDestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView recyclerViewNearbyPlacesDetails;

  @NonNull
  public final TextView textViewEmpty;

  /**
   * Holds a nested binding for the included toolbar layout rather than the toolbar view itself, so
   * its own children are reached through this field.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * required child has been found.
   */
  private FragmentNearbyPlacesDetailsDestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerContainer,
      @NonNull RecyclerView recyclerViewNearbyPlacesDetails, @NonNull TextView textViewEmpty,
      @NonNull NewToolbarBinding toolbar, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.flBannerContainer = flBannerContainer;
    this.recyclerViewNearbyPlacesDetails = recyclerViewNearbyPlacesDetails;
    this.textViewEmpty = textViewEmpty;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPlacesDetailsDestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent can still supply layout parameters,
   * then attaches by hand if asked; when attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentNearbyPlacesDetailsDestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_places_details_dest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPlacesDetailsDestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the first missing
    // view in this order (banner container, list, empty text, toolbar, ad heading).
    missingId: {
      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewNearbyPlacesDetails;
      RecyclerView recyclerViewNearbyPlacesDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearbyPlacesDetails == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View and only then wrapped, so a missing toolbar is
      // reported by id like any other view.
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-view message.
      return new FragmentNearbyPlacesDetailsDestBinding((ConstraintLayout) rootView,
          flBannerContainer, recyclerViewNearbyPlacesDetails, textViewEmpty, binding_toolbar,
          tvAdHeading);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing list reports the
    // name of recyclerViewNearbyPlacesDetails rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
