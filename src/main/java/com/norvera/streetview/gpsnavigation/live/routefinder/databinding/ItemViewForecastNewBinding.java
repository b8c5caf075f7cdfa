/*
 * Binds the item_view_forecast_new layout, which exposes the same six child IDs as the other
 * forecast item: dayName, greyLine, mainLinearLayout, temperature, weatherCondition and
 * weatherIcon, inside a ConstraintLayout root. inflate creates the layout and forwards its root to
 * bind. bind finds each child by ID, returns a fully populated object, or throws on the first
 * missing one. Because the field set matches, code written for either forecast binding reads the
 * same field names.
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

public final class ItemViewForecastNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayName;

  /**
   * A plain View field, since bind looks it up with the general View type.
   */
  @NonNull
  public final View greyLine;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView weatherCondition;

  @NonNull
  public final ImageView weatherIcon;

  private ItemViewForecastNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayName,
      @NonNull View greyLine, @NonNull LinearLayout mainLinearLayout,
      @NonNull TextView temperature, @NonNull TextView weatherCondition,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.greyLine = greyLine;
    this.mainLinearLayout = mainLinearLayout;
    this.temperature = temperature;
    this.weatherCondition = weatherCondition;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewForecastNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForecastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; the later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_forecast_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForecastNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent ID tried, so on break it identifies the missing view.
    missingId: {
      // Search order is dayName, greyLine, mainLinearLayout, temperature, weatherCondition,
      // weatherIcon; the first absent one ends the search, and views after it are not checked.
      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.greyLine;
      // The View type accepts any element with this ID, whatever its class in the layout.
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.weatherCondition;
      TextView weatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (weatherCondition == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes only after every lookup succeeds; a different
      // root type throws ClassCastException here.
      return new ItemViewForecastNewBinding((ConstraintLayout) rootView, dayName, greyLine,
          mainLinearLayout, temperature, weatherCondition, weatherIcon);
    }
    // Reached only through break; converts id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
