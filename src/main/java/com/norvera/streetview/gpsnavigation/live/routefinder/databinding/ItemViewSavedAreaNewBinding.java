/*
 * Wraps the item_view_saved_area_new layout in an object that holds its root ConstraintLayout and
 * eleven child views as typed fields. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up every child by id before it calls the private constructor, so a returned
 * instance has no null field. If any child is absent, bind throws instead of returning, naming the
 * id of the first lookup that failed. Callers then read the public fields and show the view
 * returned by getRoot.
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

public final class ItemViewSavedAreaNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteSavedArea;

  @NonNull
  public final LinearLayout layoutCm;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutFt;

  @NonNull
  public final LinearLayout layoutKm;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textViewCm;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewFt;

  @NonNull
  public final TextView textViewKm;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ItemViewSavedAreaNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteSavedArea, @NonNull LinearLayout layoutCm,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutFt,
      @NonNull LinearLayout layoutKm, @NonNull LinearLayout layoutTitle, @NonNull TextView textViewCm,
      @NonNull TextView textViewDate, @NonNull TextView textViewFt, @NonNull TextView textViewKm,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.deleteSavedArea = deleteSavedArea;
    this.layoutCm = layoutCm;
    this.layoutDate = layoutDate;
    this.layoutFt = layoutFt;
    this.layoutKm = layoutKm;
    this.layoutTitle = layoutTitle;
    this.textViewCm = textViewCm;
    this.textViewDate = textViewDate;
    this.textViewFt = textViewFt;
    this.textViewKm = textViewKm;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSavedAreaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSavedAreaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent, if given, only supplies layout params,
    // and the inflater returns the layout's own root, which is what bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_view_saved_area_new, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSavedAreaNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block past the constructor call and leaves id set to
    // the id being searched. For example, if delete_saved_area is found but layoutCm is not, id is
    // R.id.layoutCm when the error path runs.
    missingId: {
      id = R.id.delete_saved_area;
      ImageView deleteSavedArea = ViewBindings.findChildViewById(rootView, id);
      if (deleteSavedArea == null) {
        break missingId;
      }

      id = R.id.layoutCm;
      LinearLayout layoutCm = ViewBindings.findChildViewById(rootView, id);
      if (layoutCm == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutFt;
      LinearLayout layoutFt = ViewBindings.findChildViewById(rootView, id);
      if (layoutFt == null) {
        break missingId;
      }

      id = R.id.layoutKm;
      LinearLayout layoutKm = ViewBindings.findChildViewById(rootView, id);
      if (layoutKm == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_view_cm;
      TextView textViewCm = ViewBindings.findChildViewById(rootView, id);
      if (textViewCm == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_ft;
      TextView textViewFt = ViewBindings.findChildViewById(rootView, id);
      if (textViewFt == null) {
        break missingId;
      }

      id = R.id.text_view_km;
      TextView textViewKm = ViewBindings.findChildViewById(rootView, id);
      if (textViewKm == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the view given to bind to
      // be a ConstraintLayout.
      return new ItemViewSavedAreaNewBinding((ConstraintLayout) rootView, deleteSavedArea,
          layoutCm, layoutDate, layoutFt, layoutKm, layoutTitle, textViewCm, textViewDate, textViewFt,
          textViewKm, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
