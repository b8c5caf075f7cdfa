/*
 * Collects the views of fragment_speedo_history, a Mapbox MapView plus eleven text and image
 * views, into the final fields of one binding object. inflate inflates the layout and passes the
 * root to bind, which checks the twelve ids in a fixed order. If every lookup succeeds, the root
 * is cast to ConstraintLayout and passed with the views to the private constructor. Otherwise the
 * first absent id ends bind with a NullPointerException carrying its resource name.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mapbox.mapboxsdk.maps.MapView;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSpeedoHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  /**
   * The binding only stores this MapView reference; nothing here calls any of the map's own
   * methods, so callers handle the map through this field.
   */
  @NonNull
  public final MapView mapViewType;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txDestinationAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtOriginAddress;

  /**
   * Private constructor fed only by bind, after all twelve views have passed their null checks.
   */
  private FragmentSpeedoHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgSpeed, @NonNull ImageView btnBack, @NonNull TextView btnClose, @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull MapView mapViewType, @NonNull TextView maxSpeed, @NonNull TextView tvTitle, @NonNull TextView txDestinationAddress, @NonNull TextView txtDistance, @NonNull TextView txtDuration, @NonNull TextView txtOriginAddress) {
    this.rootView = rootView;
    this.avgSpeed = avgSpeed;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.mapViewType = mapViewType;
    this.maxSpeed = maxSpeed;
    this.tvTitle = tvTitle;
    this.txDestinationAddress = txDestinationAddress;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.txtOriginAddress = txtOriginAddress;
  }

  /**
   * Covariant override, so callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The flag given to the inflater is always false. Attachment, if requested, is the explicit
    // addView that follows, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_speedo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after any addView
    // has happened.
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedoHistoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on an early exit it names the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path, and only a run where every view
    // is found reaches the constructor call.
    missingId: {
      id = R.id.avgSpeed;
      TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.mapViewType;
      // The result is cast to the Mapbox MapView class at this assignment; a view of another class
      // under this id throws ClassCastException rather than the missing-id exception.
      MapView mapViewType = ViewBindings.findChildViewById(rootView, id);
      if (mapViewType == null) {
        break missingId;
      }

      id = R.id.maxSpeed;
      TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is txDestinationAddress while its partner below is txtOriginAddress; the lookups
      // use each id exactly as written in the layout.
      id = R.id.txDestinationAddress;
      TextView txDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txDestinationAddress == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtOriginAddress;
      TextView txtOriginAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginAddress == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new FragmentSpeedoHistoryBinding((ConstraintLayout) rootView, avgSpeed, btnBack, btnClose, btnDelete, btnSave, mapViewType, maxSpeed, tvTitle, txDestinationAddress, txtDistance, txtDuration, txtOriginAddress);
    }
    // Example: if avgSpeed through mapViewType resolve but maxSpeed does not, id is R.id.maxSpeed
    // when control arrives here, and getResourceName turns it into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
