/*
 * Wraps the fragment_new_route_finder layout: the map area, markers, travel-mode buttons, current
 * and destination fields, save and location controls, a progress bar, a banner slot and two
 * included layouts (a bottom navigation and a custom toolbar). Callers either inflate the layout
 * or pass an already inflated root to bind. bind resolves each child in a fixed order and passes
 * them to the private constructor. The root ConstraintLayout is stored twice: the private
 * rootLayout backs getRoot, and the public rootView field exposes the same object to callers.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentNewRouteFinderBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind passes the same root here and into the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bicyleBtn;

  @NonNull
  public final ImageView bikeBtn;

  /**
   * Nested binding for the included bottom navigation layout, reached through this field rather
   * than as a raw view.
   */
  @NonNull
  public final MapNavigationLayoutBinding bottomNavigation;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView carBtn;

  @NonNull
  public final ConstraintLayout cardSearchLayout;

  @NonNull
  public final CardView cardViewMyLoc;

  @NonNull
  public final CardView cardViewSaveLoc;

  @NonNull
  public final CardView changingMap;

  @NonNull
  public final EditText etCurrentLoc;

  /**
   * Held as a TextView, so callers get text display but only the members a TextView offers, not
   * those of the EditText used for etCurrentLoc.
   */
  @NonNull
  public final TextView etDestinationLoc;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ImageView ibWalk;

  /**
   * Kept as a plain View because bind asks for no more specific type; only View members are
   * available through it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearLayoutMap;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final ImageView marker2;

  @NonNull
  public final ProgressBar progress;

  /**
   * Public handle on the root ConstraintLayout, identical to what getRoot returns, so either can
   * be used.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which lets visibility be set for all of its referenced views at
   * once.
   */
  @NonNull
  public final Group routeDrawPlaceHolder;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdHeading;

  @NonNull
  public final TextView txtplaceHolderDrawRoute;

  /**
   * Private and called only from bind, after all 25 child lookups have succeeded; the first and
   * the twenty-third arguments are the same root object.
   */
  private FragmentNewRouteFinderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bicyleBtn, @NonNull ImageView bikeBtn,
      @NonNull MapNavigationLayoutBinding bottomNavigation, @NonNull ImageView btnMyLocation,
      @NonNull ImageView carBtn, @NonNull ConstraintLayout cardSearchLayout,
      @NonNull CardView cardViewMyLoc, @NonNull CardView cardViewSaveLoc,
      @NonNull CardView changingMap, @NonNull EditText etCurrentLoc,
      @NonNull TextView etDestinationLoc, @NonNull ImageView fabSave,
      @NonNull FrameLayout flBannerContainer, @NonNull ImageView ibWalk, @NonNull View lineView,
      @NonNull LinearLayout linearLayoutMap, @NonNull ImageView mapImage,
      @NonNull FrameLayout mapView, @NonNull ImageView marker, @NonNull ImageView marker2,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout rootView,
      @NonNull Group routeDrawPlaceHolder, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvAdHeading, @NonNull TextView txtplaceHolderDrawRoute) {
    this.rootLayout = rootLayout;
    this.bicyleBtn = bicyleBtn;
    this.bikeBtn = bikeBtn;
    this.bottomNavigation = bottomNavigation;
    this.btnMyLocation = btnMyLocation;
    this.carBtn = carBtn;
    this.cardSearchLayout = cardSearchLayout;
    this.cardViewMyLoc = cardViewMyLoc;
    this.cardViewSaveLoc = cardViewSaveLoc;
    this.changingMap = changingMap;
    this.etCurrentLoc = etCurrentLoc;
    this.etDestinationLoc = etDestinationLoc;
    this.fabSave = fabSave;
    this.flBannerContainer = flBannerContainer;
    this.ibWalk = ibWalk;
    this.lineView = lineView;
    this.linearLayoutMap = linearLayoutMap;
    this.mapImage = mapImage;
    this.mapView = mapView;
    this.marker = marker;
    this.marker2 = marker2;
    this.progress = progress;
    this.rootView = rootView;
    this.routeDrawPlaceHolder = routeDrawPlaceHolder;
    this.toolbar = toolbar;
    this.tvAdHeading = tvAdHeading;
    this.txtplaceHolderDrawRoute = txtplaceHolderDrawRoute;
  }

  /**
   * Returns rootLayout, the same instance as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNewRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so parent layout parameters still apply, then
   * calls addView itself if asked; parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static FragmentNewRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_route_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRouteFinderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the first missing view in the
    // listed order, e.g. a missing bikeBtn is reported even if later views are missing too.
    missingId: {
      id = R.id.bicyleBtn;
      ImageView bicyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (bicyleBtn == null) {
        break missingId;
      }

      id = R.id.bikeBtn;
      ImageView bikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bikeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      // The included layout's root is found as a plain View; only once it exists is it wrapped
      // into MapNavigationLayoutBinding, so its absence is reported through the common missing-id
      // path.
      View bottom_navigation = ViewBindings.findChildViewById(rootView, id);
      if (bottom_navigation == null) {
        break missingId;
      }
      MapNavigationLayoutBinding binding_bottomNavigation = MapNavigationLayoutBinding.bind(bottom_navigation);

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.carBtn;
      ImageView carBtn = ViewBindings.findChildViewById(rootView, id);
      if (carBtn == null) {
        break missingId;
      }

      id = R.id.cardSearchLayout;
      // findChildViewById returns a generic type, so the assignment casts the found view; a view
      // with this id of another class would throw ClassCastException instead of breaking out.
      ConstraintLayout cardSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchLayout == null) {
        break missingId;
      }

      id = R.id.cardViewMyLoc;
      CardView cardViewMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyLoc == null) {
        break missingId;
      }

      id = R.id.cardViewSaveLoc;
      CardView cardViewSaveLoc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveLoc == null) {
        break missingId;
      }

      id = R.id.changing_map;
      CardView changingMap = ViewBindings.findChildViewById(rootView, id);
      if (changingMap == null) {
        break missingId;
      }

      id = R.id.et_current_loc;
      EditText etCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentLoc == null) {
        break missingId;
      }

      id = R.id.et_destination_loc;
      TextView etDestinationLoc = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationLoc == null) {
        break missingId;
      }

      id = R.id.fab_save;
      ImageView fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.ibWalk;
      ImageView ibWalk = ViewBindings.findChildViewById(rootView, id);
      if (ibWalk == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearLayout_map;
      LinearLayout linearLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMap == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.marker2;
      ImageView marker2 = ViewBindings.findChildViewById(rootView, id);
      if (marker2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Casting here, before the last four lookups, means a root that is not a ConstraintLayout
      // fails with ClassCastException before routeDrawPlaceHolder, toolbar and the two text views
      // are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.routeDrawPlaceHolder;
      Group routeDrawPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (routeDrawPlaceHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in CustomToolbarBinding; this uses a different nested binding
      // type than the toolbar in other layouts.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.txtplaceHolderDrawRoute;
      TextView txtplaceHolderDrawRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtplaceHolderDrawRoute == null) {
        break missingId;
      }

      // Reaches this point only if no break occurred; the root is passed twice, once cast again
      // here as rootLayout and once as rootView2 for the public rootView field.
      return new FragmentNewRouteFinderBinding((ConstraintLayout) rootView, bicyleBtn, bikeBtn,
          binding_bottomNavigation, btnMyLocation, carBtn, cardSearchLayout, cardViewMyLoc,
          cardViewSaveLoc, changingMap, etCurrentLoc, etDestinationLoc, fabSave, flBannerContainer,
          ibWalk, lineView, linearLayoutMap, mapImage, mapView, marker, marker2, progress,
          rootView2, routeDrawPlaceHolder, binding_toolbar, tvAdHeading, txtplaceHolderDrawRoute);
    }
    // Turns the id left by the break into its resource name for the exception text, so the message
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
