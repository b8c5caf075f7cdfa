/*
 * Wraps the item_view_saved_route layout, whose root is a CardView, in an object that exposes nine
 * child views as typed fields. Either inflate overload creates the tree and hands its root to
 * bind. bind resolves each child by id in a fixed order and builds the instance through the
 * private constructor only once all nine are found. A missing child makes bind throw a
 * NullPointerException naming that child's resource id, so no partly filled binding is returned.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ItemViewSavedRouteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a ConstraintLayout rather than a button widget, so only View and ViewGroup methods
   * are available on it; btnLocation below is typed the same way.
   */
  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnLocation;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final LinearLayout linearDeleteIcon;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView originText;

  @NonNull
  public final LinearLayout sourceDestMainLayout;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewLocation;

  private ItemViewSavedRouteBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnLocation,
      @NonNull TextView destinationText, @NonNull LinearLayout linearDeleteIcon,
      @NonNull LinearLayout linearIcon, @NonNull TextView originText,
      @NonNull LinearLayout sourceDestMainLayout, @NonNull TextView textViewDelete,
      @NonNull TextView textViewLocation) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLocation = btnLocation;
    this.destinationText = destinationText;
    this.linearDeleteIcon = linearDeleteIcon;
    this.linearIcon = linearIcon;
    this.originText = originText;
    this.sourceDestMainLayout = sourceDestMainLayout;
    this.textViewDelete = textViewDelete;
    this.textViewLocation = textViewLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSavedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and false keeps it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSavedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root rather than the
    // parent. Attaching, if requested, follows as a separate addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_view_saved_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSavedRouteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out of this block, so
    // id then names the view that was not found. A later absent view is not reported until this
    // one exists.
    missingId: {
      id = R.id.btnDelete;
      ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ConstraintLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.destinationText;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.linearDeleteIcon;
      LinearLayout linearDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteIcon == null) {
        break missingId;
      }

      id = R.id.linearIcon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.originText;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.sourceDestMainLayout;
      LinearLayout sourceDestMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceDestMainLayout == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a CardView; otherwise it fails with
      // ClassCastException.
      return new ItemViewSavedRouteBinding((CardView) rootView, btnDelete, btnLocation,
          destinationText, linearDeleteIcon, linearIcon, originText, sourceDestMainLayout,
          textViewDelete, textViewLocation);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
