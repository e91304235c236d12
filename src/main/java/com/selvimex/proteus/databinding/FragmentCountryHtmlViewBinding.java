/*
 * Binds the country HTML view layout: a WebView, a TextView for the country name, and a
 * CircleImageView from the hdodenhof library, all under a ConstraintLayout root. inflate delegates
 * to bind. bind checks the three children in order and throws with the resource name of the first
 * missing one. The WebView is found through R.id.about_wv, the same id
 * FragmentWebViewLoaderBinding uses. Each binding searches only under its own root, so the two do
 * not clash.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A [ViewBinding][androidx.viewbinding.ViewBinding] for the [R.layout.fragment_country_html_view].
 */
public final class FragmentCountryHtmlViewBinding implements ViewBinding {
  /**
   * Set from the bind argument after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A direct child view.
   */
  @NonNull
  public final WebView aboutWv;

  /**
   * A direct child view.
   */
  @NonNull
  public final TextView countryNameHtmlScreen;

  /**
   * A direct child view.
   */
  @NonNull
  public final CircleImageView itemImgHtmlScreen;

  private FragmentCountryHtmlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView aboutWv, @NonNull TextView countryNameHtmlScreen,
      @NonNull CircleImageView itemImgHtmlScreen) {
    this.rootView = rootView;
    this.aboutWv = aboutWv;
    this.countryNameHtmlScreen = countryNameHtmlScreen;
    this.itemImgHtmlScreen = itemImgHtmlScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The optional attach is done
    // separately.
    View root = inflater.inflate(R.layout.fragment_country_html_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryHtmlViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id of the child just searched for. For example, if only the image
    // is missing, id ends as R.id.item_img_html_screen.
    missingId: {
      id = R.id.about_wv;
      WebView aboutWv = ViewBindings.findChildViewById(rootView, id);
      if (aboutWv == null) {
        break missingId;
      }

      id = R.id.country_name_html_screen;
      TextView countryNameHtmlScreen = ViewBindings.findChildViewById(rootView, id);
      if (countryNameHtmlScreen == null) {
        break missingId;
      }

      id = R.id.item_img_html_screen;
      CircleImageView itemImgHtmlScreen = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHtmlScreen == null) {
        break missingId;
      }

      return new FragmentCountryHtmlViewBinding((ConstraintLayout) rootView, aboutWv,
          countryNameHtmlScreen, itemImgHtmlScreen);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
