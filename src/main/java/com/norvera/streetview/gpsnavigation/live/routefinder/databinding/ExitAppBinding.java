/*
 * Binds the exit_app layout to typed fields: two frames, several text views, and the yes and no
 * labels. inflate builds the view hierarchy and passes it to bind, which looks up each of the
 * seven children in a fixed order and builds the binding only once all of them are found. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * hierarchy it was built from.
 */
package com.norvera.streetview.gpsnavigation.live.routefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.streetview.gpsnavigation.live.routefinder.R;

public final class ExitAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout loadingLay;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView no;

  /**
   * Typed as TextView, so the view with id progressBar in the layout must be a TextView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private ExitAppBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdPlaceholder,
      @NonNull FrameLayout loadingLay, @NonNull TextView msg, @NonNull TextView no,
      @NonNull TextView progressBar, @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.loadingLay = loadingLay;
    this.msg = msg;
    this.no = no;
    this.progressBar = progressBar;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand below means the root is added at most once;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the first view missing in
    // this order, for example flAdPlaceholder if none of the seven exist.
    missingId: {
      id = R.id.flAdPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      FrameLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root fails here even
      // when all seven children were found.
      return new ExitAppBinding((RelativeLayout) rootView, flAdPlaceholder, loadingLay, msg, no,
          progressBar, title, yes);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into its package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
