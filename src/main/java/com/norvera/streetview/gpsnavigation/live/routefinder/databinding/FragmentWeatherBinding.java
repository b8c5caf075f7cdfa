/*
 * Binds the views of the fragment_weather layout, whose root is a ConstraintLayout, to typed final
 * fields so callers reach them without their own findViewById calls. Both inflate overloads
 * inflate the layout and hand the resulting root to bind. bind looks up each required child by its
 * id in a fixed order, wraps the included toolbar in a CustomToolbarBinding, and passes everything
 * to the private constructor. If any lookup returns null, bind stops at that point and throws a
 * NullPointerException naming the missing id, so a binding object exists only when every field
 * holds a view. Instances hold nothing beyond these references, which never change after
 * construction.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * implementing ViewBinding lets generic code reach the layout root through getRoot.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Root passed to bind, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView airPressureImageView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView cloudCoverImageView;

  @NonNull
  public final ConstraintLayout constraintLayoutShowWeatherDetails;

  @NonNull
  public final CardView dailyForecastLayout;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final TextView endingRangeTemp;

  @NonNull
  public final ImageView feelsLikeImageView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final LinearLayout headingWeatherClimate;

  @NonNull
  public final ImageView humidityImageView;

  @NonNull
  public final LinearLayout layoutHumidityWind;

  @NonNull
  public final LinearLayout layoutTempFeelLike;

  @NonNull
  public final LinearLayout layoutVisibilityAirPressure;

  @NonNull
  public final LinearLayout linearLayoutLocationName;

  @NonNull
  public final LinearLayout linearLayoutTemperatureDegrees;

  @NonNull
  public final ImageView mainTempImageView;

  @NonNull
  public final LinearLayout precipitationCloudCover;

  @NonNull
  public final ImageView precipitationImageView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerViewDailyForecast;

  @NonNull
  public final ImageView refreshLayout;

  @NonNull
  public final ConstraintLayout refreshLayoutNolocation;

  /**
   * Holds the same ConstraintLayout as rootView_ when built by bind, because bind passes rootView_
   * in both constructor positions.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startingRangeTemp;

  @NonNull
  public final CardView sunriseSunsetLayout;

  @NonNull
  public final ImageView temperatureImageView;

  @NonNull
  public final TextView textViewAirPressure;

  @NonNull
  public final TextView textViewCityName;

  @NonNull
  public final TextView textViewCloudCover;

  @NonNull
  public final TextView textViewFeelsLike;

  @NonNull
  public final TextView textViewHumidity;

  @NonNull
  public final TextView textViewMainDescription;

  @NonNull
  public final TextView textViewMainTopTemp;

  @NonNull
  public final TextView textViewPrecipitation;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewSunrise;

  @NonNull
  public final TextView textViewSunset;

  @NonNull
  public final TextView textViewTemperature;

  @NonNull
  public final TextView textViewVisibility;

  @NonNull
  public final TextView textViewWind;

  /**
   * Nested binding for the included toolbar, built from the view with id toolbar rather than that
   * view itself, so the toolbar's children are reached through that object's own fields.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Typed as plain View, so bind accepts whatever view class carries id view1; the same holds for
   * view2 and view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView visibilityImageView;

  @NonNull
  public final CardView weatherClimateLayout;

  @NonNull
  public final ImageView windImageView;

  /**
   * Only bind calls this, passing every argument by position. Many neighbouring parameters share a
   * type (ImageView, TextView, LinearLayout), so an argument moved out of place still compiles and
   * silently binds a field to the wrong view. Keep the parameter list, the assignments and the
   * call in bind in the same order.
   */
  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView airPressureImageView, @NonNull ImageView btnSearch,
      @NonNull ImageView cloudCoverImageView,
      @NonNull ConstraintLayout constraintLayoutShowWeatherDetails,
      @NonNull CardView dailyForecastLayout, @NonNull ConstraintLayout dataContainer,
      @NonNull TextView endingRangeTemp, @NonNull ImageView feelsLikeImageView,
      @NonNull FrameLayout flBannerContainer, @NonNull LinearLayout headingWeatherClimate,
      @NonNull ImageView humidityImageView, @NonNull LinearLayout layoutHumidityWind,
      @NonNull LinearLayout layoutTempFeelLike, @NonNull LinearLayout layoutVisibilityAirPressure,
      @NonNull LinearLayout linearLayoutLocationName,
      @NonNull LinearLayout linearLayoutTemperatureDegrees,
      @NonNull ImageView mainTempImageView, @NonNull LinearLayout precipitationCloudCover,
      @NonNull ImageView precipitationImageView, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerViewDailyForecast, @NonNull ImageView refreshLayout,
      @NonNull ConstraintLayout refreshLayoutNolocation, @NonNull ConstraintLayout rootView,
      @NonNull TextView startingRangeTemp, @NonNull CardView sunriseSunsetLayout,
      @NonNull ImageView temperatureImageView, @NonNull TextView textViewAirPressure,
      @NonNull TextView textViewCityName, @NonNull TextView textViewCloudCover,
      @NonNull TextView textViewFeelsLike, @NonNull TextView textViewHumidity,
      @NonNull TextView textViewMainDescription, @NonNull TextView textViewMainTopTemp,
      @NonNull TextView textViewPrecipitation, @NonNull TextView textViewShare,
      @NonNull TextView textViewSunrise, @NonNull TextView textViewSunset,
      @NonNull TextView textViewTemperature, @NonNull TextView textViewVisibility,
      @NonNull TextView textViewWind, @NonNull CustomToolbarBinding toolbar,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvAdHeading, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ImageView visibilityImageView,
      @NonNull CardView weatherClimateLayout, @NonNull ImageView windImageView) {
    this.rootView_ = rootView_;
    this.airPressureImageView = airPressureImageView;
    this.btnSearch = btnSearch;
    this.cloudCoverImageView = cloudCoverImageView;
    this.constraintLayoutShowWeatherDetails = constraintLayoutShowWeatherDetails;
    this.dailyForecastLayout = dailyForecastLayout;
    this.dataContainer = dataContainer;
    this.endingRangeTemp = endingRangeTemp;
    this.feelsLikeImageView = feelsLikeImageView;
    this.flBannerContainer = flBannerContainer;
    this.headingWeatherClimate = headingWeatherClimate;
    this.humidityImageView = humidityImageView;
    this.layoutHumidityWind = layoutHumidityWind;
    this.layoutTempFeelLike = layoutTempFeelLike;
    this.layoutVisibilityAirPressure = layoutVisibilityAirPressure;
    this.linearLayoutLocationName = linearLayoutLocationName;
    this.linearLayoutTemperatureDegrees = linearLayoutTemperatureDegrees;
    this.mainTempImageView = mainTempImageView;
    this.precipitationCloudCover = precipitationCloudCover;
    this.precipitationImageView = precipitationImageView;
    this.progressbar = progressbar;
    this.recyclerViewDailyForecast = recyclerViewDailyForecast;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutNolocation = refreshLayoutNolocation;
    this.rootView = rootView;
    this.startingRangeTemp = startingRangeTemp;
    this.sunriseSunsetLayout = sunriseSunsetLayout;
    this.temperatureImageView = temperatureImageView;
    this.textViewAirPressure = textViewAirPressure;
    this.textViewCityName = textViewCityName;
    this.textViewCloudCover = textViewCloudCover;
    this.textViewFeelsLike = textViewFeelsLike;
    this.textViewHumidity = textViewHumidity;
    this.textViewMainDescription = textViewMainDescription;
    this.textViewMainTopTemp = textViewMainTopTemp;
    this.textViewPrecipitation = textViewPrecipitation;
    this.textViewShare = textViewShare;
    this.textViewSunrise = textViewSunrise;
    this.textViewSunset = textViewSunset;
    this.textViewTemperature = textViewTemperature;
    this.textViewVisibility = textViewVisibility;
    this.textViewWind = textViewWind;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvAdHeading = tvAdHeading;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.visibilityImageView = visibilityImageView;
    this.weatherClimateLayout = weatherClimateLayout;
    this.windImageView = windImageView;
  }

  /**
   * Returns the root given to bind, which is the inflated layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no LayoutParams generated
   * from a parent ViewGroup; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_weather against parent and binds the result; when attachToParent is true,
   * parent must be non-null, because the root is then added with parent.addView.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate would return parent
    // instead of the layout root, and bind needs the root. Passing parent still lets the inflater
    // build LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams set during inflation, so the root's layout_width and
      // layout_height still apply inside parent.
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a required view is missing the exception is thrown
    // while the root may already sit in parent.
    return bind(root);
  }

  /**
   * Expects a root inflated from fragment_weather and checks that every required child exists
   * before building the binding. Throws NullPointerException for the first required id, in lookup
   * order, that no view under the root carries. A root that is not a ConstraintLayout fails with
   * ClassCastException at the cast, but only after all lookups before that cast have succeeded.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labelled block with break, skipping the return at its end,
    // so reaching the code after the block always means id holds a view id that was not found.
    missingId: {
      id = R.id.airPressureImageView;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // carries it. Its result is cast to the declared type at assignment, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      ImageView airPressureImageView = ViewBindings.findChildViewById(rootView, id);
      if (airPressureImageView == null) {
        break missingId;
      }

      // Ids are the resource names from the layout and may differ from the Java field names, as
      // btn_search binds to btnSearch; a failure message uses the resource name.
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cloudCoverImageView;
      ImageView cloudCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudCoverImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShowWeatherDetails;
      ConstraintLayout constraintLayoutShowWeatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShowWeatherDetails == null) {
        break missingId;
      }

      id = R.id.dailyForecastLayout;
      CardView dailyForecastLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyForecastLayout == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.endingRangeTemp;
      TextView endingRangeTemp = ViewBindings.findChildViewById(rootView, id);
      if (endingRangeTemp == null) {
        break missingId;
      }

      id = R.id.feelsLikeImageView;
      ImageView feelsLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeImageView == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.headingWeatherClimate;
      LinearLayout headingWeatherClimate = ViewBindings.findChildViewById(rootView, id);
      if (headingWeatherClimate == null) {
        break missingId;
      }

      id = R.id.humidityImageView;
      ImageView humidityImageView = ViewBindings.findChildViewById(rootView, id);
      if (humidityImageView == null) {
        break missingId;
      }

      id = R.id.layoutHumidityWind;
      LinearLayout layoutHumidityWind = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumidityWind == null) {
        break missingId;
      }

      id = R.id.layoutTempFeelLike;
      LinearLayout layoutTempFeelLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempFeelLike == null) {
        break missingId;
      }

      id = R.id.layoutVisibilityAirPressure;
      LinearLayout layoutVisibilityAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisibilityAirPressure == null) {
        break missingId;
      }

      id = R.id.linearLayoutLocationName;
      LinearLayout linearLayoutLocationName = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLocationName == null) {
        break missingId;
      }

      id = R.id.linearLayoutTemperatureDegrees;
      LinearLayout linearLayoutTemperatureDegrees = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTemperatureDegrees == null) {
        break missingId;
      }

      id = R.id.mainTempImageView;
      ImageView mainTempImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainTempImageView == null) {
        break missingId;
      }

      id = R.id.precipitationCloudCover;
      LinearLayout precipitationCloudCover = ViewBindings.findChildViewById(rootView, id);
      if (precipitationCloudCover == null) {
        break missingId;
      }

      id = R.id.precipitationImageView;
      ImageView precipitationImageView = ViewBindings.findChildViewById(rootView, id);
      if (precipitationImageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDailyForecast;
      RecyclerView recyclerViewDailyForecast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDailyForecast == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ImageView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_nolocation;
      ConstraintLayout refreshLayoutNolocation = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutNolocation == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so the constructor can store it as both
      // rootView_ and rootView. Its place among the lookups decides which exception wins: a wrong
      // root type is only seen here, once the ids up to refreshLayout_nolocation have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.startingRangeTemp;
      TextView startingRangeTemp = ViewBindings.findChildViewById(rootView, id);
      if (startingRangeTemp == null) {
        break missingId;
      }

      id = R.id.sunriseSunsetLayout;
      CardView sunriseSunsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSunsetLayout == null) {
        break missingId;
      }

      id = R.id.temperatureImageView;
      ImageView temperatureImageView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureImageView == null) {
        break missingId;
      }

      id = R.id.textViewAirPressure;
      TextView textViewAirPressure = ViewBindings.findChildViewById(rootView, id);
      if (textViewAirPressure == null) {
        break missingId;
      }

      id = R.id.textViewCityName;
      TextView textViewCityName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityName == null) {
        break missingId;
      }

      id = R.id.textViewCloudCover;
      TextView textViewCloudCover = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloudCover == null) {
        break missingId;
      }

      id = R.id.textViewFeelsLike;
      TextView textViewFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeelsLike == null) {
        break missingId;
      }

      id = R.id.textViewHumidity;
      TextView textViewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textViewHumidity == null) {
        break missingId;
      }

      id = R.id.textViewMainDescription;
      TextView textViewMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainDescription == null) {
        break missingId;
      }

      id = R.id.textViewMainTopTemp;
      TextView textViewMainTopTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTopTemp == null) {
        break missingId;
      }

      id = R.id.textViewPrecipitation;
      TextView textViewPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrecipitation == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textViewSunrise;
      TextView textViewSunrise = ViewBindings.findChildViewById(rootView, id);
      if (textViewSunrise == null) {
        break missingId;
      }

      id = R.id.textViewSunset;
      TextView textViewSunset = ViewBindings.findChildViewById(rootView, id);
      if (textViewSunset == null) {
        break missingId;
      }

      id = R.id.textViewTemperature;
      TextView textViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperature == null) {
        break missingId;
      }

      id = R.id.textViewVisibility;
      TextView textViewVisibility = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisibility == null) {
        break missingId;
      }

      id = R.id.textViewWind;
      TextView textViewWind = ViewBindings.findChildViewById(rootView, id);
      if (textViewWind == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View because only its presence is needed to build the nested binding
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a later missing id discards this nested binding
      // along with everything else. Any exception thrown by CustomToolbarBinding.bind is not
      // caught here and leaves this method without the missing-view message below.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_heading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      id = R.id.view1;
      // A plain View lookup still enforces presence: a layout without id view1 fails here even
      // though any view class would do.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.visibilityImageView;
      ImageView visibilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (visibilityImageView == null) {
        break missingId;
      }

      id = R.id.weatherClimateLayout;
      CardView weatherClimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherClimateLayout == null) {
        break missingId;
      }

      id = R.id.windImageView;
      ImageView windImageView = ViewBindings.findChildViewById(rootView, id);
      if (windImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView_ appears twice, filling both the
      // private root and the public rootView field, and the arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentWeatherBinding(rootView_, airPressureImageView, btnSearch,
          cloudCoverImageView, constraintLayoutShowWeatherDetails, dailyForecastLayout, dataContainer,
          endingRangeTemp, feelsLikeImageView, flBannerContainer, headingWeatherClimate,
          humidityImageView, layoutHumidityWind, layoutTempFeelLike, layoutVisibilityAirPressure,
          linearLayoutLocationName, linearLayoutTemperatureDegrees, mainTempImageView,
          precipitationCloudCover, precipitationImageView, progressbar, recyclerViewDailyForecast,
          refreshLayout, refreshLayoutNolocation, rootView_, startingRangeTemp, sunriseSunsetLayout,
          temperatureImageView, textViewAirPressure, textViewCityName, textViewCloudCover,
          textViewFeelsLike, textViewHumidity, textViewMainDescription, textViewMainTopTemp,
          textViewPrecipitation, textViewShare, textViewSunrise, textViewSunset, textViewTemperature,
          textViewVisibility, textViewWind, binding_toolbar, topLayout, tvAdHeading, view1, view2,
          view3, visibilityImageView, weatherClimateLayout, windImageView);
    }
    // id still holds the value from the lookup that broke out of the block. getResourceName turns
    // it into the package:type/entry form, so a missing btn_search view gives a message ending in
    // id/btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor was never reached, so no partial binding escapes; a root that the
    // three-argument inflate already attached stays in parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
