/*
 * Binds the views of the fragment_route_tracking_result layout to typed final fields, so callers
 * reach them without repeated lookups. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a view
 * already inflated from that layout. bind looks up each required child by ID in a fixed order. It
 * either builds the holder with all of them or throws naming the first ID it could not find. The
 * toolbar child is wrapped in its own NewToolbarBinding, so its inner views are reached through
 * that nested holder.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentRouteTrackingResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final AppCompatImageView deleteSavedTrack;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewKm;

  @NonNull
  public final TextView textViewOrigin;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Nested holder built in bind from the child with ID toolbar, giving typed access to that
   * included layout's own views.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View view5;

  /**
   * Private so instances come only from bind, which passes a value here only after every lookup
   * has returned non-null.
   */
  private FragmentRouteTrackingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10,
      @NonNull ConstraintLayout constraintLayout16, @NonNull AppCompatImageView deleteSavedTrack,
      @NonNull AppCompatImageView imageView6, @NonNull MapView mapView,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView textViewDestination,
      @NonNull TextView textViewKm, @NonNull TextView textViewOrigin,
      @NonNull TextView textViewSpeed, @NonNull TextView textViewTitle,
      @NonNull NewToolbarBinding toolbar, @NonNull TextView txtDate, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.constraintLayout16 = constraintLayout16;
    this.deleteSavedTrack = deleteSavedTrack;
    this.imageView6 = imageView6;
    this.mapView = mapView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textViewDestination = textViewDestination;
    this.textViewKm = textViewKm;
    this.textViewOrigin = textViewOrigin;
    this.textViewSpeed = textViewSpeed;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given layout params from a container, so the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentRouteTrackingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentRouteTrackingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of parent. parent is still
    // passed so the root's layout attributes become params suited to that container.
    View root = inflater.inflate(R.layout.fragment_route_tracking_result, parent, false);
    // Attaching here, after inflation, has the same effect as letting the inflater attach, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one inflated elsewhere. rootView must be
   * a ConstraintLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentRouteTrackingResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when the labeled block is left early, id
    // still holds the ID that failed.
    int id;
    // Breaking out of this block skips the constructor call and falls to the error path below, so
    // the return at its end is the only normal exit. For example, if every view before mapView is
    // found but mapView is absent, id equals R.id.mapView when the block is left and the message
    // names that ID.
    missingId: {
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.delete_saved_track;
      AppCompatImageView deleteSavedTrack = ViewBindings.findChildViewById(rootView, id);
      if (deleteSavedTrack == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.text_view_destination;
      TextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestination == null) {
        break missingId;
      }

      id = R.id.text_view_km;
      TextView textViewKm = ViewBindings.findChildViewById(rootView, id);
      if (textViewKm == null) {
        break missingId;
      }

      id = R.id.text_view_origin;
      TextView textViewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrigin == null) {
        break missingId;
      }

      id = R.id.text_view_speed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its children are bound. The null check runs first,
      // so NewToolbarBinding.bind is never handed null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NewToolbarBinding binding_toolbar = NewToolbarBinding.bind(toolbar);

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every field of the new holder is
      // non-null.
      return new FragmentRouteTrackingResultBinding((ConstraintLayout) rootView, appCompatImageView10,
          constraintLayout16, deleteSavedTrack, imageView6, mapView, textView15, textView16,
          textView24, textView26, textViewDestination, textViewKm, textViewOrigin, textViewSpeed,
          textViewTitle, binding_toolbar, txtDate, view5);
    }
    // getResourceName turns the failing numeric ID into its full resource name, so the message
    // points to the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required child fails here at binding time, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
