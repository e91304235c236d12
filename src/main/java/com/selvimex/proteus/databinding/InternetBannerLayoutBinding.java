/*
 * Collects typed references to the icon and two text views of the internet_banner_layout resource,
 * under a ConstraintLayout root. Either inflate builds the view tree and passes its root to bind,
 * or a caller hands an already inflated root to bind directly. bind looks up each child by id in a
 * fixed order and builds the holder only when all three are found. getRoot returns that root so
 * the caller can place it in a hierarchy.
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
 * Only bind calls the private constructor, and only after every lookup succeeded, so each public
 * field is non-null in any instance.
 */
public final class InternetBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView noInternetTextView;

  @NonNull
  public final AppCompatTextView turnOnWifiTextView;

  private InternetBannerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static InternetBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params for the root, while
    // inflate still returns the root rather than the parent. Attaching then happens explicitly, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.internet_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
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

      id = com.selvimex.soscall.R.id.turn_on_wifi_text_view;
      AppCompatTextView turnOnWifiTextView = ViewBindings.findChildViewById(rootView, id);
      if (turnOnWifiTextView == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new InternetBannerLayoutBinding((ConstraintLayout) rootView, iconImageView,
          noInternetTextView, turnOnWifiTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing icon yields a message
    // ending in ":id/icon_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
