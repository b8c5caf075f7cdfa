/*
 * Wraps the premium-plan screen's layout, fragment_premium, in an object whose final fields point
 * at its views, so callers can reach them without their own id lookups. Callers get an instance
 * from one of the inflate overloads, which build the view tree and hand its root to bind, or they
 * call bind directly on a tree they already hold. bind looks up each required view by id in a
 * fixed order and constructs the object only after every lookup succeeds. The first missing id
 * ends the search with an exception that names it. The fields never change after construction, so
 * one instance stays tied to one view tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

/**
 * Holds no state beyond the view references taken at bind time; to point at a different view tree,
 * create a new instance through inflate or bind.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the root it
   * is given to ConstraintLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set from the matching id under the root and is non-null once bind
   * returns, so callers need no null checks.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnLifeTimePlan;

  @NonNull
  public final LinearLayout btnMonthlyPlan;

  @NonNull
  public final LinearLayout btnYearlyPlan;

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
   * Despite its name this field is typed TextView, matching the type bind assigns for
   * R.id.imageView40; changing that view's class in the layout means changing this type too, or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView imageView40;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgLifeTime;

  @NonNull
  public final ImageView imgMonthly;

  @NonNull
  public final ImageView imgYearly;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView64;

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
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor just stores the references.
   */
  private FragmentPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnLifeTimePlan, @NonNull LinearLayout btnMonthlyPlan,
      @NonNull LinearLayout btnYearlyPlan, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ImageView imageView,
      @NonNull ImageView imageView35, @NonNull ImageView imageView38, @NonNull ImageView imageView39,
      @NonNull TextView imageView40, @NonNull ImageView imageView5, @NonNull ImageView imgLifeTime,
      @NonNull ImageView imgMonthly, @NonNull ImageView imgYearly, @NonNull TextView textView14,
      @NonNull TextView textView19, @NonNull TextView textView21, @NonNull TextView textView23,
      @NonNull TextView textView37, @NonNull TextView textView64, @NonNull TextView txtLifeTime,
      @NonNull TextView txtLifeTimePrice, @NonNull TextView txtMonthly,
      @NonNull TextView txtMonthlyDiscount, @NonNull TextView txtMonthlyPrice,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtYearly,
      @NonNull TextView txtYearlyDiscount, @NonNull TextView txtYearlyPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLifeTimePlan = btnLifeTimePlan;
    this.btnMonthlyPlan = btnMonthlyPlan;
    this.btnYearlyPlan = btnYearlyPlan;
    this.button = button;
    this.constraintLayout10 = constraintLayout10;
    this.imageView = imageView;
    this.imageView35 = imageView35;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView5 = imageView5;
    this.imgLifeTime = imgLifeTime;
    this.imgMonthly = imgMonthly;
    this.imgYearly = imgYearly;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView37 = textView37;
    this.textView64 = textView64;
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

  /**
   * Returns the root passed to bind, the same object for the whole life of the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than the
    // parent; the parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own view, which bind
    // needs; with attachToParent true the new tree is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds every view again by id, so inflate fails the same way a direct bind does when the
    // layout lacks a required view.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants include all 30 required
   * ids; a root of any other class fails at the cast made on construction.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // id that failed; for example, if txtMonthlyPrice is absent, id is R.id.txtMonthlyPrice and
    // the message names it.
    missingId: {
      id = R.id.btnClose;
      // The result is assigned to the declared view type; a view with this id but of an unrelated
      // class throws ClassCastException here instead of breaking out.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The order of these checks matters only when several views are missing, since the first one
      // in this sequence is the one reported.
      id = R.id.btnLifeTimePlan;
      LinearLayout btnLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.btnMonthlyPlan;
      LinearLayout btnMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.btnYearlyPlan;
      LinearLayout btnYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnYearlyPlan == null) {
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
      TextView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgLifeTime;
      ImageView imgLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeTime == null) {
        break missingId;
      }

      id = R.id.imgMonthly;
      ImageView imgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthly == null) {
        break missingId;
      }

      id = R.id.imgYearly;
      ImageView imgYearly = ViewBindings.findChildViewById(rootView, id);
      if (imgYearly == null) {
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

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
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

      // Reached only after all 30 lookups succeed; the cast here is where a root that is not a
      // ConstraintLayout would throw.
      return new FragmentPremiumBinding((ConstraintLayout) rootView, btnClose, btnLifeTimePlan,
          btnMonthlyPlan, btnYearlyPlan, button, constraintLayout10, imageView, imageView35,
          imageView38, imageView39, imageView40, imageView5, imgLifeTime, imgMonthly, imgYearly,
          textView14, textView19, textView21, textView23, textView37, textView64, txtLifeTime,
          txtLifeTimePrice, txtMonthly, txtMonthlyDiscount, txtMonthlyPrice, txtPrivacyPolicy,
          txtYearly, txtYearlyDiscount, txtYearlyPrice);
    }
    // getResourceName turns the numeric id into its full package, type and entry name so the
    // message is readable; it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout missing a view fails on the first bind
    // rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
