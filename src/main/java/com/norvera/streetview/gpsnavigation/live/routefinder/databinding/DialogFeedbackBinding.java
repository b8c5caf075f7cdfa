/*
 * Binds the dialog_feedback layout: a LinearLayout root holding seven TextView buttons and one
 * EditText. inflate creates the tree and bind resolves all eight children in declaration order,
 * stopping at the first one missing. A binding is built only when every lookup succeeds, so no
 * public field is ever null on a returned instance.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAds;

  @NonNull
  public final TextView btnANR;

  @NonNull
  public final TextView btnCrash;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnPremiumNotWorking;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUnknow;

  /**
   * Typed as EditText, so text entered in the dialog is read directly from this field.
   */
  @NonNull
  public final EditText textInputLayout;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAds, @NonNull TextView btnANR, @NonNull TextView btnCrash, @NonNull TextView btnNo, @NonNull TextView btnPremiumNotWorking, @NonNull TextView btnSubmit, @NonNull TextView btnUnknow, @NonNull EditText textInputLayout) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnANR = btnANR;
    this.btnCrash = btnCrash;
    this.btnNo = btnNo;
    this.btnPremiumNotWorking = btnPremiumNotWorking;
    this.btnSubmit = btnSubmit;
    this.btnUnknow = btnUnknow;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so when the block breaks, id holds the failing
    // ID. Views already found are simply dropped along with the exception.
    missingId: {
      id = R.id.btnAds;
      TextView btnAds = ViewBindings.findChildViewById(rootView, id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btnANR;
      TextView btnANR = ViewBindings.findChildViewById(rootView, id);
      if (btnANR == null) {
        break missingId;
      }

      id = R.id.btnCrash;
      TextView btnCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnCrash == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnPremiumNotWorking;
      TextView btnPremiumNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumNotWorking == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUnknow;
      TextView btnUnknow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnknow == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // findChildViewById returns whatever type the assignment expects. If the view with this ID
      // is not an EditText, the assignment throws ClassCastException instead of reaching the
      // missing-view message.
      EditText textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Example: a layout lacking only btnSubmit gets through five lookups, fails on the sixth
      // with id set to R.id.btnSubmit, and never searches for btnUnknow or textInputLayout.
      return new DialogFeedbackBinding((LinearLayout) rootView, btnAds, btnANR, btnCrash, btnNo, btnPremiumNotWorking, btnSubmit, btnUnknow, textInputLayout);
    }
    // The message carries only the first missing ID, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
