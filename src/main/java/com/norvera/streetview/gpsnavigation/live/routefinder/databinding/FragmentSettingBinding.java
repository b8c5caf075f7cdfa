/*
 * Binds the fragment_setting layout, whose LinearLayout root holds a back ImageView and five
 * TextViews, into one object with a final field per view. inflate creates the view tree and passes
 * the root to bind. bind looks up the six ids in order and either returns the filled binding or
 * throws a NullPointerException naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView shareApp;

  /**
   * Only bind calls this constructor, and only after confirming that every view is present.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnPremium, @NonNull TextView exitApp, @NonNull TextView privacyPolicy, @NonNull TextView rateUs, @NonNull TextView shareApp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPremium = btnPremium;
    this.exitApp = exitApp;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attachment, when requested, is done by the
    // addView call just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the labeled block knows which id failed.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      // The result is cast to TextView at this assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the missing-id message.
      TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.exitApp;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareApp;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind only accepts a root of that type; any other
      // root fails here.
      return new FragmentSettingBinding((LinearLayout) rootView, btnBack, btnPremium, exitApp, privacyPolicy, rateUs, shareApp);
    }
    // Example: if every view up to rateUs resolves and shareApp does not, id is R.id.shareApp, and
    // the exception carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
