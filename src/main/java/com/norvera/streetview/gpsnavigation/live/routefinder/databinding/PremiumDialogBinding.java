/*
 * Binds the premium_dialog layout to typed fields: inflate creates the tree from
 * R.layout.premium_dialog and hands its root to bind. bind fetches 28 child views by ID, then
 * builds the binding around the root cast to ConstraintLayout. The constructor is reached only
 * through bind, after every lookup has returned non-null, so each public field can be used without
 * null checks. A layout change that drops or retypes any of these IDs makes bind throw at
 * inflation time.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class PremiumDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout only after all
   * lookups, so a different root type fails with ClassCastException at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first, so a layout missing every ID reports btnClose.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * btnLifeTime, btnMonthlyPlan and btnYearly are typed as ConstraintLayout, so the layout
   * elements with these IDs must be ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout btnLifeTime;

  @NonNull
  public final ConstraintLayout btnMonthlyPlan;

  @NonNull
  public final ConstraintLayout btnYearly;

  /**
   * Typed as AppCompatButton, so the element with ID button in the inflated tree must be that
   * class or a subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  /**
   * imageView40 is typed TextView, so the element with this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView imageView40;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView txtLifeTime;

  @NonNull
  public final TextView txtLifeTimePrice;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtMonthlyDiscount;

  @NonNull
  public final TextView txtMonthlyPrice;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtYearly;

  @NonNull
  public final TextView txtYearlyDiscount;

  @NonNull
  public final TextView txtYearlyPrice;

  /**
   * Private and called only from bind once all 28 lookups have succeeded. Arguments follow the
   * same lexical ID order as the lookups, and each value is stored as given.
   */
  private PremiumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout btnLifeTime, @NonNull ConstraintLayout btnMonthlyPlan,
      @NonNull ConstraintLayout btnYearly, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ImageView imageView,
      @NonNull ImageView imageView35, @NonNull ImageView imageView38,
      @NonNull ImageView imageView39, @NonNull TextView imageView40, @NonNull ImageView imageView5,
      @NonNull ImageView imgLine1, @NonNull ImageView imgLine2, @NonNull ImageView imgLine3,
      @NonNull TextView textView14, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView txtLifeTime,
      @NonNull TextView txtLifeTimePrice, @NonNull TextView txtMonthly,
      @NonNull TextView txtMonthlyDiscount, @NonNull TextView txtMonthlyPrice,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtYearly,
      @NonNull TextView txtYearlyDiscount, @NonNull TextView txtYearlyPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLifeTime = btnLifeTime;
    this.btnMonthlyPlan = btnMonthlyPlan;
    this.btnYearly = btnYearly;
    this.button = button;
    this.constraintLayout10 = constraintLayout10;
    this.imageView = imageView;
    this.imageView35 = imageView35;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView5 = imageView5;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.txtLifeTime = txtLifeTime;
    this.txtLifeTimePrice = txtLifeTimePrice;
    this.txtMonthly = txtMonthly;
    this.txtMonthlyDiscount = txtMonthlyDiscount;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtYearly = txtYearly;
    this.txtYearlyDiscount = txtYearlyDiscount;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because true would make inflate
    // return the parent, and bind would then search and cast the wrong view. A non-null parent
    // still supplies layout params to the root.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in lexical order of the ID names (imageView40 before imageView5, textView23
      // before txtLifeTime) and stop at the first null. When several IDs are missing, only the
      // earliest in that order is reported.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLifeTime;
      ConstraintLayout btnLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeTime == null) {
        break missingId;
      }

      id = R.id.btnMonthlyPlan;
      ConstraintLayout btnMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.btnYearly;
      ConstraintLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      // A view with this ID that is not a TextView fails here with ClassCastException from the
      // generic lookup, not with the missing-view error below.
      TextView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgLine1;
      ImageView imgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.imgLine2;
      ImageView imgLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.imgLine3;
      ImageView imgLine3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine3 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txtLifeTime;
      TextView txtLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime == null) {
        break missingId;
      }

      id = R.id.txtLifeTimePrice;
      TextView txtLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtMonthlyDiscount;
      TextView txtMonthlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyDiscount == null) {
        break missingId;
      }

      id = R.id.txtMonthlyPrice;
      TextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtYearly;
      TextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      id = R.id.txtYearlyDiscount;
      TextView txtYearlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyDiscount == null) {
        break missingId;
      }

      id = R.id.txtYearlyPrice;
      TextView txtYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPrice == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new PremiumDialogBinding((ConstraintLayout) rootView, btnClose, btnLifeTime,
          btnMonthlyPlan, btnYearly, button, constraintLayout10, imageView, imageView35, imageView38,
          imageView39, imageView40, imageView5, imgLine1, imgLine2, imgLine3, textView14, textView19,
          textView21, textView23, txtLifeTime, txtLifeTimePrice, txtMonthly, txtMonthlyDiscount,
          txtMonthlyPrice, txtPrivacyPolicy, txtYearly, txtYearlyDiscount, txtYearlyPrice);
    }
    // id still holds the ID whose lookup failed. For example, if txtMonthly is absent, the lookups
    // through txtLifeTimePrice succeed and id is R.id.txtMonthly when the break runs. Because
    // getResourceName returns the package:type/entry form, the message becomes "Missing required
    // view with ID: <package>:id/txtMonthly".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned, so callers of inflate or bind get either a complete
    // binding or an unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
