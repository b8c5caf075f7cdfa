/*
 * Holds typed references to the views of the saved-track list item layout, so callers read fields
 * such as txtDate or deleteSavedTrack instead of looking views up by ID. Either inflate overload
 * creates the layout and hands it to bind. bind finds fourteen child views, casts the root to
 * ConstraintLayout and builds the instance through the private constructor. bind can also be
 * called directly on a view already inflated from the same layout. All fields are final and set
 * once, so a binding describes one inflated view tree for its whole life.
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

public final class ItemViewSavedTracksNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; the public fields below are views
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatImageView deleteSavedTrack;

  @NonNull
  public final AppCompatImageView imageView6;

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

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View view5;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private ItemViewSavedTracksNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull AppCompatImageView deleteSavedTrack,
      @NonNull AppCompatImageView imageView6, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textViewDestination, @NonNull TextView textViewKm,
      @NonNull TextView textViewOrigin, @NonNull TextView textViewSpeed,
      @NonNull TextView textViewTitle, @NonNull TextView txtDate, @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.deleteSavedTrack = deleteSavedTrack;
    this.imageView6 = imageView6;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textViewDestination = textViewDestination;
    this.textViewKm = textViewKm;
    this.textViewOrigin = textViewOrigin;
    this.textViewSpeed = textViewSpeed;
    this.textViewTitle = textViewTitle;
    this.txtDate = txtDate;
    this.view5 = view5;
  }

  /**
   * Returns the inflated root, which the caller must attach or pass on; the fields stay tied to
   * this same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the root element's layout
   * parameters have no parent to resolve against.
   */
  @NonNull
  public static ItemViewSavedTracksNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced below to add
   * the view.
   */
  @NonNull
  public static ItemViewSavedTracksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies matching layout parameters;
    // attaching happens below, so the view is added exactly once.
    View root = inflater.inflate(R.layout.item_view_saved_tracks_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that cannot be found, or
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemViewSavedTracksNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported; if textView15 and
    // txtDate were both absent, the message would name textView15.
    missingId: {
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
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

      // The cast runs only after every lookup has succeeded, so a root of the wrong type surfaces
      // as ClassCastException rather than as a missing-ID message.
      return new ItemViewSavedTracksNewBinding((ConstraintLayout) rootView, appCompatImageView10,
          deleteSavedTrack, imageView6, textView15, textView16, textView24, textView26,
          textViewDestination, textViewKm, textViewOrigin, textViewSpeed, textViewTitle, txtDate,
          view5);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example one
    // ending in id/txtDate, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
