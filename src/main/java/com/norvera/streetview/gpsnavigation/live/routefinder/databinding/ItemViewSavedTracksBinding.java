/*
 * Wraps the item_view_saved_tracks layout in an object that holds its root ConstraintLayout and
 * thirteen child views: one ImageView, six LinearLayouts and six TextViews. Inflation goes through
 * either inflate overload into bind, which looks up all thirteen ids in a fixed order and only
 * then calls the private constructor. If a lookup returns null, bind throws a NullPointerException
 * carrying the resource name of that id. Callers therefore get either a binding with every field
 * set or an exception, never a partly bound one.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemViewSavedTracksBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, so callers reach the top view
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteSavedTrack;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutKm;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final LinearLayout layoutTitleDestination;

  @NonNull
  public final LinearLayout layoutTitleOrigin;

  @NonNull
  public final LinearLayout mainTitle;

  @NonNull
  public final TextView textViewDate;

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

  private ItemViewSavedTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteSavedTrack, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutKm, @NonNull LinearLayout layoutSpeed,
      @NonNull LinearLayout layoutTitleDestination, @NonNull LinearLayout layoutTitleOrigin,
      @NonNull LinearLayout mainTitle, @NonNull TextView textViewDate,
      @NonNull TextView textViewDestination, @NonNull TextView textViewKm,
      @NonNull TextView textViewOrigin, @NonNull TextView textViewSpeed,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.deleteSavedTrack = deleteSavedTrack;
    this.layoutDate = layoutDate;
    this.layoutKm = layoutKm;
    this.layoutSpeed = layoutSpeed;
    this.layoutTitleDestination = layoutTitleDestination;
    this.layoutTitleOrigin = layoutTitleOrigin;
    this.mainTitle = mainTitle;
    this.textViewDate = textViewDate;
    this.textViewDestination = textViewDestination;
    this.textViewKm = textViewKm;
    this.textViewOrigin = textViewOrigin;
    this.textViewSpeed = textViewSpeed;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSavedTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSavedTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose: with false the inflater returns the layout's root, which bind
    // requires, whereas true would return the parent instead. The optional attach follows below.
    View root = inflater.inflate(R.layout.item_view_saved_tracks, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSavedTracksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of lookups decides which id is reported. If both layoutKm and text_view_speed are
    // absent, the error names layoutKm, because its lookup comes first and ends the block.
    missingId: {
      id = R.id.delete_saved_track;
      ImageView deleteSavedTrack = ViewBindings.findChildViewById(rootView, id);
      if (deleteSavedTrack == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutKm;
      LinearLayout layoutKm = ViewBindings.findChildViewById(rootView, id);
      if (layoutKm == null) {
        break missingId;
      }

      id = R.id.layoutSpeed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.layoutTitleDestination;
      LinearLayout layoutTitleDestination = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleDestination == null) {
        break missingId;
      }

      id = R.id.layoutTitleOrigin;
      LinearLayout layoutTitleOrigin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleOrigin == null) {
        break missingId;
      }

      // Field names do not always match the id spelling: this one uses R.id.mainTitle as written,
      // while delete_saved_track above fills deleteSavedTrack.
      id = R.id.mainTitle;
      LinearLayout mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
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

      // Reached only once all thirteen ids have resolved; the cast requires the view given to bind
      // to be a ConstraintLayout.
      return new ItemViewSavedTracksBinding((ConstraintLayout) rootView, deleteSavedTrack,
          layoutDate, layoutKm, layoutSpeed, layoutTitleDestination, layoutTitleOrigin, mainTitle,
          textViewDate, textViewDestination, textViewKm, textViewOrigin, textViewSpeed,
          textViewTitle);
    }
    // id holds the value from the last lookup attempted, which is the one that failed;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
