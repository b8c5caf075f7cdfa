/*
 * Connects the fragment_speedometer layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by id, wraps the langLayout
 * child in its own SmallNativeAdBinding, and passes everything to the private constructor. The
 * constructor is private and only bind calls it, so every instance has all its fields set to found
 * views, and they never change afterwards. When a lookup fails, bind throws instead of returning,
 * naming the first id in its lookup order that was not found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Holds a reference to each view that bind looks up, typed to match the type bind assigns it to,
 * so holders read these public fields directly instead of searching the tree again.
 */
public final class FragmentSpeedometerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind fills it by casting the view it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout analogDisplayView;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView avgSpeedUnit;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPause;

  @NonNull
  public final LinearLayout btnResume;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final LinearLayout btnStop;

  @NonNull
  public final AppCompatImageView compassNeedle;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView currentLoc;

  @NonNull
  public final LinearLayout digitalDisplayView;

  @NonNull
  public final TextView digitalMeter;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgAnalog;

  @NonNull
  public final ImageView imgDigital;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSpeedListener;

  /**
   * Holds the nested binding built by SmallNativeAdBinding.bind from the view with id langLayout,
   * not that view itself.
   */
  @NonNull
  public final SmallNativeAdBinding langLayout;

  @NonNull
  public final LinearLayout mapDisplayView;

  @NonNull
  public final ImageView mapStyle;

  @NonNull
  public final MapView mapViewType;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final TextView maxSpeedUnit;

  @NonNull
  public final PointerSpeedometer pointerSpeedometer;

  @NonNull
  public final TextView speedLimit;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAnalog;

  @NonNull
  public final TextView txtDigital;

  @NonNull
  public final TextView txtDigitalUnit;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceUnit;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMap;

  @NonNull
  public final TextView txtSpeedMap;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view130;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   * The argument order must match the call at the end of bind: most parameters share a type, so a
   * swapped pair would still compile.
   */
  private FragmentSpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout analogDisplayView, @NonNull TextView avgSpeed,
      @NonNull TextView avgSpeedUnit, @NonNull ImageView btnBack, @NonNull LinearLayout btnPause,
      @NonNull LinearLayout btnResume, @NonNull LinearLayout btnStart,
      @NonNull LinearLayout btnStop, @NonNull AppCompatImageView compassNeedle,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView currentLoc, @NonNull LinearLayout digitalDisplayView,
      @NonNull TextView digitalMeter, @NonNull ImageView imageView16, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21, @NonNull ImageView imgAnalog,
      @NonNull ImageView imgDigital, @NonNull ImageView imgMap, @NonNull ImageView imgSetting,
      @NonNull ImageView imgSpeedListener, @NonNull SmallNativeAdBinding langLayout,
      @NonNull LinearLayout mapDisplayView, @NonNull ImageView mapStyle,
      @NonNull MapView mapViewType, @NonNull TextView maxSpeed, @NonNull TextView maxSpeedUnit,
      @NonNull PointerSpeedometer pointerSpeedometer, @NonNull TextView speedLimit,
      @NonNull TextView textView47, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView51, @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle,
      @NonNull TextView txtAnalog, @NonNull TextView txtDigital, @NonNull TextView txtDigitalUnit,
      @NonNull TextView txtDistance, @NonNull TextView txtDistanceUnit,
      @NonNull TextView txtDuration, @NonNull TextView txtMap, @NonNull TextView txtSpeedMap,
      @NonNull View view10, @NonNull View view11, @NonNull View view12, @NonNull View view13,
      @NonNull View view130, @NonNull View view9) {
    // Each field is final and assigned once here, so a binding never points at views other than
    // the ones bind found.
    this.rootView = rootView;
    this.analogDisplayView = analogDisplayView;
    this.avgSpeed = avgSpeed;
    this.avgSpeedUnit = avgSpeedUnit;
    this.btnBack = btnBack;
    this.btnPause = btnPause;
    this.btnResume = btnResume;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.compassNeedle = compassNeedle;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout8 = constraintLayout8;
    this.currentLoc = currentLoc;
    this.digitalDisplayView = digitalDisplayView;
    this.digitalMeter = digitalMeter;
    this.imageView16 = imageView16;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imgAnalog = imgAnalog;
    this.imgDigital = imgDigital;
    this.imgMap = imgMap;
    this.imgSetting = imgSetting;
    this.imgSpeedListener = imgSpeedListener;
    this.langLayout = langLayout;
    this.mapDisplayView = mapDisplayView;
    this.mapStyle = mapStyle;
    this.mapViewType = mapViewType;
    this.maxSpeed = maxSpeed;
    this.maxSpeedUnit = maxSpeedUnit;
    this.pointerSpeedometer = pointerSpeedometer;
    this.speedLimit = speedLimit;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtAnalog = txtAnalog;
    this.txtDigital = txtDigital;
    this.txtDigitalUnit = txtDigitalUnit;
    this.txtDistance = txtDistance;
    this.txtDistanceUnit = txtDistanceUnit;
    this.txtDuration = txtDuration;
    this.txtMap = txtMap;
    this.txtSpeedMap = txtSpeedMap;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view130 = view130;
    this.view9 = view9;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast; when the instance came from
   * inflate, that is the root inflated from the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container; a caller that has the container should use the three-argument form.
   */
  @NonNull
  public static FragmentSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. With
   * attachToParent false, a given parent is used only by the inflater while building the view.
   */
  @NonNull
  public static FragmentSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true the inflater would return the parent rather than the new
    // root, and bind needs the root itself. Attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.fragment_speedometer, parent, false);
    // The root is added before bind runs, so it is already inside the parent even if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, as long as it has children with every id below and
   * is itself a ConstraintLayout. The cast happens only in the final constructor call, after all
   * lookups succeed, so a wrong root type that also lacks a child reports the missing id first.
   */
  @NonNull
  public static FragmentSpeedometerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first miss. If both btnPause and view9 are
    // missing, the block is left at btnPause, the message names btnPause, and view9 is never
    // looked up.
    missingId: {
      id = R.id.analogDisplayView;
      // findChildViewById searches below rootView for the id and casts the match to the type on
      // the left. A view whose class does not fit that type fails here with a ClassCastException,
      // not with the missing-id error below.
      LinearLayout analogDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (analogDisplayView == null) {
        break missingId;
      }

      id = R.id.avgSpeed;
      TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.avgSpeedUnit;
      TextView avgSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPause;
      LinearLayout btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnResume;
      LinearLayout btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.btnStart;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      LinearLayout btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.compass_needle;
      AppCompatImageView compassNeedle = ViewBindings.findChildViewById(rootView, id);
      if (compassNeedle == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.currentLoc;
      ImageView currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.digitalDisplayView;
      LinearLayout digitalDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (digitalDisplayView == null) {
        break missingId;
      }

      id = R.id.digitalMeter;
      TextView digitalMeter = ViewBindings.findChildViewById(rootView, id);
      if (digitalMeter == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imgAnalog;
      ImageView imgAnalog = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalog == null) {
        break missingId;
      }

      id = R.id.imgDigital;
      ImageView imgDigital = ViewBindings.findChildViewById(rootView, id);
      if (imgDigital == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgSpeedListener;
      ImageView imgSpeedListener = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedListener == null) {
        break missingId;
      }

      id = R.id.langLayout;
      // Looked up as a plain View because the field keeps a binding, not this view; the view's own
      // type is left to SmallNativeAdBinding.bind.
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws passes straight out of this method rather than through the missing-id message
      // below.
      SmallNativeAdBinding binding_langLayout = SmallNativeAdBinding.bind(langLayout);

      id = R.id.mapDisplayView;
      LinearLayout mapDisplayView = ViewBindings.findChildViewById(rootView, id);
      if (mapDisplayView == null) {
        break missingId;
      }

      id = R.id.mapStyle;
      ImageView mapStyle = ViewBindings.findChildViewById(rootView, id);
      if (mapStyle == null) {
        break missingId;
      }

      id = R.id.mapViewType;
      MapView mapViewType = ViewBindings.findChildViewById(rootView, id);
      if (mapViewType == null) {
        break missingId;
      }

      id = R.id.maxSpeed;
      TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.maxSpeedUnit;
      TextView maxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedUnit == null) {
        break missingId;
      }

      id = R.id.pointerSpeedometer;
      PointerSpeedometer pointerSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (pointerSpeedometer == null) {
        break missingId;
      }

      id = R.id.speedLimit;
      TextView speedLimit = ViewBindings.findChildViewById(rootView, id);
      if (speedLimit == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here toolbar is taken as a ConstraintLayout, while FragmentSubwayMainBinding wraps the
      // view with the same id name in a NewToolbarBinding; each layout fixes its own type for that
      // id.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAnalog;
      TextView txtAnalog = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalog == null) {
        break missingId;
      }

      id = R.id.txtDigital;
      TextView txtDigital = ViewBindings.findChildViewById(rootView, id);
      if (txtDigital == null) {
        break missingId;
      }

      id = R.id.txtDigitalUnit;
      TextView txtDigitalUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitalUnit == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDistanceUnit;
      TextView txtDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceUnit == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMap;
      TextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txtSpeedMap;
      TextView txtSpeedMap = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedMap == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view130;
      View view130 = ViewBindings.findChildViewById(rootView, id);
      if (view130 == null) {
        break missingId;
      }

      id = R.id.view9;
      // view9 is the last lookup, so getting past this check means every lookup above found its
      // view.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // binding_langLayout fills the langLayout slot, so the constructor gets the nested binding
      // rather than the raw view. The ConstraintLayout cast on rootView is the last thing that can
      // fail before an instance exists.
      return new FragmentSpeedometerBinding((ConstraintLayout) rootView, analogDisplayView,
          avgSpeed, avgSpeedUnit, btnBack, btnPause, btnResume, btnStart, btnStop, compassNeedle,
          constraintLayout18, constraintLayout8, currentLoc, digitalDisplayView, digitalMeter,
          imageView16, imageView19, imageView20, imageView21, imgAnalog, imgDigital, imgMap,
          imgSetting, imgSpeedListener, binding_langLayout, mapDisplayView, mapStyle, mapViewType,
          maxSpeed, maxSpeedUnit, pointerSpeedometer, speedLimit, textView47, textView49,
          textView50, textView51, toolbar, tvTitle, txtAnalog, txtDigital, txtDigitalUnit,
          txtDistance, txtDistanceUnit, txtDuration, txtMap, txtSpeedMap, view10, view11, view12,
          view13, view130, view9);
    }
    // getResourceName returns the full "package:type/entry" form. If avgSpeed were missing, the
    // message would end in "com.norvera.streetview.gpsnavigation.live.routefinder:id/avgSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return always holds for callers of bind
    // and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
