/*
 * Binds the GPS banner layout: an image view and two text views under a ConstraintLayout root.
 * inflate creates the view and passes it to bind. bind checks the three children in order and
 * returns a binding only when all are present. Otherwise it throws with the resource name of the
 * first missing id. The third lookup uses an id from a different package's R class, so that view
 * must carry that exact id.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

/**
 * A [ViewBinding][androidx.viewbinding.ViewBinding] for the [R.layout.gps_banner_layout].
 */
public final class GpsBannerLayoutBinding implements ViewBinding {
  /**
   * The bind argument cast to ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatTextView noInternetTextView;

  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatTextView turnOnWifiTextView;

  private GpsBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView noInternetTextView,
      @NonNull AppCompatTextView turnOnWifiTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.noInternetTextView = noInternetTextView;
    this.turnOnWifiTextView = turnOnWifiTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only sets layout params. The optional attach is done by
    // hand.
    View root = inflater.inflate(R.layout.gps_banner_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the child that could not be
    // found.
    missingId: {
      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.no_internet_text_view;
      AppCompatTextView noInternetTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTextView == null) {
        break missingId;
      }

      // This id comes from the com.selvimex.soscall R class rather than this package's R. The view
      // in the layout must carry that exact id to be found.
      id = com.selvimex.soscall.R.id.turn_on_wifi_text_view;
      AppCompatTextView turnOnWifiTextView = ViewBindings.findChildViewById(rootView, id);
      if (turnOnWifiTextView == null) {
        break missingId;
      }

      return new GpsBannerLayoutBinding((ConstraintLayout) rootView, iconImageView,
          noInternetTextView, turnOnWifiTextView);
    }
    // Resolves the failing id to its resource name for the message. For the third lookup, that
    // name comes from the id's own package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
