/*
 * Binds one list item layout into a holder with a delete image, five `LinearLayout` containers and
 * five text views, all final. Each `inflate` overload inflates the tree and always finishes in
 * `bind`. `bind` resolves the eleven children by id in a fixed order, stops at the first one not
 * found, and throws an exception naming its resource. The root must be a `ConstraintLayout`; it is
 * cast only once every child is found, and `getRoot` returns it. Callers read and update the
 * public fields directly; the holder does nothing beyond the lookup.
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

public final class ItemViewSavedAreaBinding implements ViewBinding {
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
   * Private, so in this class only `bind` creates instances, and it passes only children it has
   * already found.
   */
  private ItemViewSavedAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteSavedArea, @NonNull LinearLayout layoutCm,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutFt,
      @NonNull LinearLayout layoutKm, @NonNull LinearLayout layoutTitle,
      @NonNull TextView textViewCm, @NonNull TextView textViewDate, @NonNull TextView textViewFt,
      @NonNull TextView textViewKm, @NonNull TextView textViewTitle) {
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
  public static ItemViewSavedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSavedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is never forwarded to `inflate`. The parent only supplies layout params,
    // and the `addView` below attaches the root, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_saved_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSavedAreaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Eleven lookups in a fixed sequence: delete image, the five layouts (cm, date, ft, km,
    // title), then the five text views in the same order. Only the first miss is reported. For
    // example, with `layoutFt` and `text_view_km` both absent, `id` holds `layoutFt` at the break
    // and the message names it.
    missingId: {
      id = R.id.delete_saved_area;
      // The lookup's generic result is cast to the assigned type, so a child of a different view
      // type under this id throws `ClassCastException` instead of reaching the missing-view path.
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

      // The root cast happens only after all eleven children are found. A root that is not a
      // `ConstraintLayout` fails here with `ClassCastException`, not with the missing-view
      // message.
      return new ItemViewSavedAreaBinding((ConstraintLayout) rootView, deleteSavedArea, layoutCm,
          layoutDate, layoutFt, layoutKm, layoutTitle, textViewCm, textViewDate, textViewFt,
          textViewKm, textViewTitle);
    }
    // `getResourceName` turns the stored id into its full package:type/entry name for the message.
    // The break always leaves `id` set to the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a `NullPointerException` whose message names the resource.
    // Callers must catch that type, not a custom one, to handle a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
