/*
 * Gives typed access to the views of fragment_weather_new: buttons, a progress bar, a forecast
 * list, one included sub-layout and a block of text views. inflate inflates the layout and passes
 * its root to bind, or a caller passes an existing root to bind directly. bind checks the
 * twenty-three ids in one fixed order and builds the included layout's own binding partway through
 * the sequence. It returns only when every view is present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentWeatherNewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * An ImageView here, looked up under the layout id btn_search rather than a name matching the
   * field.
   */
  @NonNull
  public final ImageView btnSearch;

  /**
   * A nested binding, not a view; the views of the included layout are reached through its fields.
   */
  @NonNull
  public final LangNativeAdBinding langLayout;

  @NonNull
  public final ImageView mainTempImageView;

  /**
   * Stored like the other views; the binding itself never changes its visibility.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * The binding only holds this list; setting its adapter and layout manager is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewDailyForecast;

  /**
   * Typed as a TextView, so only TextView operations are available through it without a cast.
   */
  @NonNull
  public final TextView refreshLayout;

  /**
   * Looked up under the id refreshLayout_nolocation; the field name drops the underscore, and the
   * lookup goes by the id.
   */
  @NonNull
  public final TextView refreshLayoutNolocation;

  @NonNull
  public final TextView startingEnding;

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
  public final TextView textViewSunrise;

  @NonNull
  public final TextView textViewSunset;

  @NonNull
  public final TextView textViewTemperature;

  @NonNull
  public final TextView textViewVisibility;

  @NonNull
  public final TextView textViewWind;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * every argument.
   */
  private FragmentWeatherNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnSearch, @NonNull LangNativeAdBinding langLayout, @NonNull ImageView mainTempImageView, @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerViewDailyForecast, @NonNull TextView refreshLayout, @NonNull TextView refreshLayoutNolocation, @NonNull TextView startingEnding, @NonNull TextView textViewAirPressure, @NonNull TextView textViewCityName, @NonNull TextView textViewCloudCover, @NonNull TextView textViewFeelsLike, @NonNull TextView textViewHumidity, @NonNull TextView textViewMainDescription, @NonNull TextView textViewMainTopTemp, @NonNull TextView textViewPrecipitation, @NonNull TextView textViewSunrise, @NonNull TextView textViewSunset, @NonNull TextView textViewTemperature, @NonNull TextView textViewVisibility, @NonNull TextView textViewWind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.langLayout = langLayout;
    this.mainTempImageView = mainTempImageView;
    this.progressbar = progressbar;
    this.recyclerViewDailyForecast = recyclerViewDailyForecast;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutNolocation = refreshLayoutNolocation;
    this.startingEnding = startingEnding;
    this.textViewAirPressure = textViewAirPressure;
    this.textViewCityName = textViewCityName;
    this.textViewCloudCover = textViewCloudCover;
    this.textViewFeelsLike = textViewFeelsLike;
    this.textViewHumidity = textViewHumidity;
    this.textViewMainDescription = textViewMainDescription;
    this.textViewMainTopTemp = textViewMainTopTemp;
    this.textViewPrecipitation = textViewPrecipitation;
    this.textViewSunrise = textViewSunrise;
    this.textViewSunset = textViewSunset;
    this.textViewTemperature = textViewTemperature;
    this.textViewVisibility = textViewVisibility;
    this.textViewWind = textViewWind;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows getRoot to ConstraintLayout, the same object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params. Attachment
    // happens through the addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_weather_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherNewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; at the error path it holds the id whose view was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, and only a run in which
    // all twenty-three views are found reaches the return.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants and returns null on no match. The
      // assignment casts to ImageView, so a view of another class under this id throws
      // ClassCastException rather than the missing-id message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.langLayout;
      // Fetched as a plain View because only its presence matters here; the typed wrapping happens
      // on the next step.
      View langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }
      // The include is bound third in the sequence, so anything thrown from
      // LangNativeAdBinding.bind surfaces before mainTempImageView and the later ids are checked.
      LangNativeAdBinding binding_langLayout = LangNativeAdBinding.bind(langLayout);

      id = R.id.mainTempImageView;
      ImageView mainTempImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainTempImageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDailyForecast;
      // The assignment casts to RecyclerView; a different view class under this id fails with
      // ClassCastException.
      RecyclerView recyclerViewDailyForecast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDailyForecast == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment requires a TextView-compatible view here, so this id must name a TextView
      // or a subclass in the layout.
      TextView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_nolocation;
      TextView refreshLayoutNolocation = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutNolocation == null) {
        break missingId;
      }

      id = R.id.startingEnding;
      TextView startingEnding = ViewBindings.findChildViewById(rootView, id);
      if (startingEnding == null) {
        break missingId;
      }

      // From here on, each text view is checked in the same one-at-a-time way; the first one
      // missing is the only one reported, even if several are absent.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind only succeeds on a root of that type; any
      // other root throws ClassCastException here after all lookups passed.
      return new FragmentWeatherNewBinding((ConstraintLayout) rootView, btnBack, btnSearch, binding_langLayout, mainTempImageView, progressbar, recyclerViewDailyForecast, refreshLayout, refreshLayoutNolocation, startingEnding, textViewAirPressure, textViewCityName, textViewCloudCover, textViewFeelsLike, textViewHumidity, textViewMainDescription, textViewMainTopTemp, textViewPrecipitation, textViewSunrise, textViewSunset, textViewTemperature, textViewVisibility, textViewWind, tvTitle);
    }
    // Example: if every view through textViewHumidity resolves but textViewMainDescription does
    // not, id is R.id.textViewMainDescription, and getResourceName turns it into the name carried
    // by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
