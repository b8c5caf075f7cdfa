/*
 * Binds dialog_save_area_new: a LinearLayout root with cancel and save TextViews, an EditText for
 * the area title, and three TextViews labelled by unit (feet, kilometers, meters). inflate builds
 * the tree and bind resolves the six children in declaration order. The first one missing aborts
 * with a NullPointerException naming its ID; otherwise a binding holding all six plus the root is
 * returned.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class DialogSaveAreaNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText inputAreaTitle;

  @NonNull
  public final TextView save;

  /**
   * The three unit fields are only exposed here. What text each one shows is set by the code that
   * uses the binding.
   */
  @NonNull
  public final TextView txtFeet;

  @NonNull
  public final TextView txtKilometers;

  @NonNull
  public final TextView txtMeters;

  private DialogSaveAreaNewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull EditText inputAreaTitle, @NonNull TextView save, @NonNull TextView txtFeet, @NonNull TextView txtKilometers, @NonNull TextView txtMeters) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputAreaTitle = inputAreaTitle;
    this.save = save;
    this.txtFeet = txtFeet;
    this.txtKilometers = txtKilometers;
    this.txtMeters = txtMeters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveAreaNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAreaNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_area_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveAreaNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel is searched first, so a layout missing every child reports cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inputAreaTitle;
      // The view must be an EditText; any other type throws ClassCastException at this assignment
      // rather than producing the missing-view message.
      EditText inputAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txtFeet;
      TextView txtFeet = ViewBindings.findChildViewById(rootView, id);
      if (txtFeet == null) {
        break missingId;
      }

      id = R.id.txtKilometers;
      TextView txtKilometers = ViewBindings.findChildViewById(rootView, id);
      if (txtKilometers == null) {
        break missingId;
      }

      id = R.id.txtMeters;
      TextView txtMeters = ViewBindings.findChildViewById(rootView, id);
      if (txtMeters == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSaveAreaNewBinding((LinearLayout) rootView, cancel, inputAreaTitle, save, txtFeet, txtKilometers, txtMeters);
    }
    // Example: if cancel, inputAreaTitle, save and txtFeet are found but txtKilometers is not, the
    // message ends in "id/txtKilometers" and txtMeters is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
