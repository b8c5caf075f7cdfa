/*
 * Holds references to the views of the fragment_tracking layout, such as the start and pause
 * images, the distance, speed and time texts, and a toolbar wrapped as a CustomToolbarBinding.
 * Callers get an instance from either inflate overload, both of which pass the inflated tree to
 * bind, or from bind on an existing tree. bind checks seventeen ids one after another and throws
 * naming the first one missing. Only when all are found does it cast the root and call the private
 * constructor. getRoot then returns that root.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentTrackingBinding implements ViewBinding {
  /**
   * Set from the root view passed to bind and returned unchanged by getRoot. Code that adds this
   * screen to a container should use getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView cardViewSave;

  @NonNull
  public final CardView changingMap;

  /**
   * fabPause and fabStart are separate fields, each required by bind, so the layout must contain
   * both ids even if only one is shown at a time.
   */
  @NonNull
  public final ImageView fabPause;

  @NonNull
  public final ImageView fabStart;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final FrameLayout mapView;

  /**
   * A nested binding rather than a raw View. bind finds the toolbar view first and then hands it
   * to CustomToolbarBinding.bind, so a missing toolbar id is reported here before any of that
   * binding's own checks run.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView trackDateTime;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtTime;

  /**
   * Private so that bind, which has already checked every view against null, is the only way to
   * build an instance.
   */
  private FragmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull CardView cardViewMyLoc,
      @NonNull CardView cardViewSave, @NonNull CardView changingMap, @NonNull ImageView fabPause,
      @NonNull ImageView fabStart, @NonNull FrameLayout flBannerContainer,
      @NonNull FrameLayout frameLayout, @NonNull ImageView mapImage, @NonNull FrameLayout mapView,
      @NonNull CustomToolbarBinding toolbar, @NonNull LinearLayout topLay,
      @NonNull TextView trackDateTime, @NonNull TextView tvAdHeading, @NonNull TextView txtDistance,
      @NonNull TextView txtSpeed, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.cardViewMyLoc = cardViewMyLoc;
    this.cardViewSave = cardViewSave;
    this.changingMap = changingMap;
    this.fabPause = fabPause;
    this.fabStart = fabStart;
    this.flBannerContainer = flBannerContainer;
    this.frameLayout = frameLayout;
    this.mapImage = mapImage;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.trackDateTime = trackDateTime;
    this.tvAdHeading = tvAdHeading;
    this.txtDistance = txtDistance;
    this.txtSpeed = txtSpeed;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. The manual addView that follows does the attaching, so attachToParent true is
    // only valid with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup. Control then
    // reaches the throw after the block instead of the return inside it.
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.cardViewSave;
      CardView cardViewSave = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSave == null) {
        break missingId;
      }

      id = R.id.changing_map;
      CardView changingMap = ViewBindings.findChildViewById(rootView, id);
      if (changingMap == null) {
        break missingId;
      }

      id = R.id.fab_pause;
      ImageView fabPause = ViewBindings.findChildViewById(rootView, id);
      if (fabPause == null) {
        break missingId;
      }

      id = R.id.fab_start;
      ImageView fabStart = ViewBindings.findChildViewById(rootView, id);
      if (fabStart == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is converted into a CustomToolbarBinding on the next step
      // rather than stored as is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining five lookups, so its result exists even if a
      // later id such as txt_time turns out to be missing.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.track_date_time;
      TextView trackDateTime = ViewBindings.findChildViewById(rootView, id);
      if (trackDateTime == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast here, after all seventeen lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only once no required view is missing.
      return new FragmentTrackingBinding((ConstraintLayout) rootView, btnMyLocation, cardViewMyLoc,
          cardViewSave, changingMap, fabPause, fabStart, flBannerContainer, frameLayout, mapImage,
          mapView, binding_toolbar, topLay, trackDateTime, tvAdHeading, txtDistance, txtSpeed,
          txtTime);
    }
    // Example: with every view present except txt_time, the sixteen earlier lookups and the
    // toolbar bind all run, and then the message ends with a name of the form package:id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
