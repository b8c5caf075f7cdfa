/*
 * Binds the item_view_forecast layout, a ConstraintLayout root holding a day name, a temperature,
 * a condition text, a weather icon, a divider view and a LinearLayout. inflate creates the layout
 * and passes its root to bind. bind finds all six children by ID and builds the object, or throws
 * naming the first one not found. Every public field is non-null once construction succeeds.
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

public final class ItemViewForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayName;

  /**
   * Typed as a plain View because bind looks it up without a more specific class.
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

  private ItemViewForecastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayName,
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
  public static ItemViewForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; there is no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own ConstraintLayout, which bind
    // expects. Attaching happens only on request, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_view_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForecastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id; a break leaves id pointing at the view that was
    // missing.
    missingId: {
      // Checked in the order dayName, greyLine, mainLinearLayout, temperature, weatherCondition,
      // weatherIcon; if, for example, both temperature and weatherIcon are absent, only
      // temperature is reported.
      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.greyLine;
      // Any view type is accepted here, so the layout can change this element's class without
      // affecting bind.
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

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-ID error.
      return new ItemViewForecastBinding((ConstraintLayout) rootView, dayName, greyLine,
          mainLinearLayout, temperature, weatherCondition, weatherIcon);
    }
    // Maps the stored ID to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
