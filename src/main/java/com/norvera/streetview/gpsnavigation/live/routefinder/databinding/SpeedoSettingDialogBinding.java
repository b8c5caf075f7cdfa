/*
 * Binds the speed setting dialog layout: two TextView buttons, an EditText, a SwitchCompat, the
 * TextViews txtKM, txtKNOT and txtMPH, four numbered TextViews and a plain View, all under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * twelve ids one at a time and builds the instance only when all of them are present. At the first
 * missing id it stops and throws a NullPointerException naming that id, so a partly filled binding
 * is never returned.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class SpeedoSettingDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout so callers get
   * that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtSpeedLimit;

  @NonNull
  public final SwitchCompat speedAlertSwitch;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView txtKM;

  @NonNull
  public final TextView txtKNOT;

  @NonNull
  public final TextView txtMPH;

  @NonNull
  public final View view8;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private SpeedoSettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull EditText edtSpeedLimit,
      @NonNull SwitchCompat speedAlertSwitch, @NonNull TextView textView46,
      @NonNull TextView textView53, @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull TextView txtKM, @NonNull TextView txtKNOT, @NonNull TextView txtMPH,
      @NonNull View view8) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtSpeedLimit = edtSpeedLimit;
    this.speedAlertSwitch = speedAlertSwitch;
    this.textView46 = textView46;
    this.textView53 = textView53;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.txtKM = txtKM;
    this.txtKNOT = txtKNOT;
    this.txtMPH = txtMPH;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedoSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedoSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the new root itself rather than the parent, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.speedo_setting_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedoSettingDialogBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Each failed lookup assigns id and breaks out of this block. Its only normal exit is the
    // return at its end, so the code after the block runs only on failure.
    missingId: {
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      TextView btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        id = R.id.btnSave;
        break missingId;
      }

      // findChildViewById is generic, so the declared type here fixes the cast. A view with this
      // id of another class throws ClassCastException at this assignment.
      EditText edtSpeedLimit = ViewBindings.findChildViewById(rootView, R.id.edtSpeedLimit);
      if (edtSpeedLimit == null) {
        id = R.id.edtSpeedLimit;
        break missingId;
      }

      SwitchCompat speedAlertSwitch = ViewBindings.findChildViewById(rootView, R.id.speedAlertSwitch);
      if (speedAlertSwitch == null) {
        id = R.id.speedAlertSwitch;
        break missingId;
      }

      TextView textView46 = ViewBindings.findChildViewById(rootView, R.id.textView46);
      if (textView46 == null) {
        id = R.id.textView46;
        break missingId;
      }

      TextView textView53 = ViewBindings.findChildViewById(rootView, R.id.textView53);
      if (textView53 == null) {
        id = R.id.textView53;
        break missingId;
      }

      TextView textView61 = ViewBindings.findChildViewById(rootView, R.id.textView61);
      if (textView61 == null) {
        id = R.id.textView61;
        break missingId;
      }

      TextView textView62 = ViewBindings.findChildViewById(rootView, R.id.textView62);
      if (textView62 == null) {
        id = R.id.textView62;
        break missingId;
      }

      TextView txtKM = ViewBindings.findChildViewById(rootView, R.id.txtKM);
      if (txtKM == null) {
        id = R.id.txtKM;
        break missingId;
      }

      TextView txtKNOT = ViewBindings.findChildViewById(rootView, R.id.txtKNOT);
      if (txtKNOT == null) {
        id = R.id.txtKNOT;
        break missingId;
      }

      TextView txtMPH = ViewBindings.findChildViewById(rootView, R.id.txtMPH);
      if (txtMPH == null) {
        id = R.id.txtMPH;
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id is accepted.
      View view8 = ViewBindings.findChildViewById(rootView, R.id.view8);
      if (view8 == null) {
        id = R.id.view8;
        break missingId;
      }

      return new SpeedoSettingDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          edtSpeedLimit, speedAlertSwitch, textView46, textView53, textView61, textView62, txtKM,
          txtKNOT, txtMPH, view8);
    }
    // The order of the checks decides the message. For example, if btnSave and txtKM are both
    // absent, only btnSave is reported, because its check runs first and breaks out.
    // getResourceName gives the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
