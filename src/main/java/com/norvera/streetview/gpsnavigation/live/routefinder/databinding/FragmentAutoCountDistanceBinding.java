/*
 * Binds the fragment_auto_count_distance layout to typed fields for a map container and map image,
 * several cards used as controls, a banner frame, the distance text and an included toolbar
 * exposed as a nested binding. inflate creates the hierarchy and passes it to bind, which checks
 * eleven child ids in order and only then builds the binding. getRoot returns the ConstraintLayout
 * at the top of the layout.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentAutoCountDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  /**
   * btnRefresh and btnUndo are CardViews here, whereas the area measurement binding types its
   * btnRefresh and btnUndo as TextView, so setText is not available on these fields.
   */
  @NonNull
  public final CardView btnRefresh;

  @NonNull
  public final CardView btnUndo;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView changingMap;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView mapImage;

  /**
   * A FrameLayout found under id map_view, unlike the area measurement binding, where mapView is a
   * MapView under id mapView; code written against one binding's mapView does not carry over to
   * the other.
   */
  @NonNull
  public final FrameLayout mapView;

  /**
   * Built from the view found under id toolbar; the included layout's children are reached through
   * this nested binding.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView tvDistance;

  private FragmentAutoCountDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull CardView btnRefresh, @NonNull CardView btnUndo,
      @NonNull CardView cardViewMyLoc, @NonNull CardView changingMap,
      @NonNull FrameLayout flBannerContainer, @NonNull ImageView mapImage,
      @NonNull FrameLayout mapView, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvAdHeading, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.btnRefresh = btnRefresh;
    this.btnUndo = btnUndo;
    this.cardViewMyLoc = cardViewMyLoc;
    this.changingMap = changingMap;
    this.flBannerContainer = flBannerContainer;
    this.mapImage = mapImage;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCountDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container-derived layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoCountDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means the root is added at most once;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_auto_count_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCountDistanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order, for example btn_my_location if every view is absent.
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      CardView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      CardView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.changing_map;
      CardView changingMap = ViewBindings.findChildViewById(rootView, id);
      if (changingMap == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.map_view;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only presence is checked here; a found view is handed to CustomToolbarBinding.bind, and
      // the lookups for tv_ad_heading and tv_distance run after that call returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentAutoCountDistanceBinding((ConstraintLayout) rootView, btnMyLocation,
          btnRefresh, btnUndo, cardViewMyLoc, changingMap, flBannerContainer, mapImage, mapView,
          binding_toolbar, tvAdHeading, tvDistance);
    }
    // Only reached through a break; getResourceName turns the stored id into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
