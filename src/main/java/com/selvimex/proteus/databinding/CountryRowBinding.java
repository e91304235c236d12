/*
 * inflate creates country_row without attaching it and adds it to the parent only when asked. bind
 * looks up the name text, the code text and the flag image under the root, and builds the binding
 * only if all three are found. Otherwise it throws, naming the first missing view.
 */
package com.selvimex.proteus.databinding;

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

import com.selvimex.proteus.R;

/**
 * Holds the views of one country_row: the country name, its flag image and the code text shown
 * when there is no flag.
 */
public final class CountryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final ImageView itemImg;

  private CountryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView countryCodeTV, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.content = content;
    this.countryCodeTV = countryCodeTV;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the row's XML root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root. It is added by hand afterwards, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content, countryCodeTV, then item_img. The first one that fails breaks out
      // with its id, which names the view in the exception.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countryCodeTV;
      TextView countryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTV == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or the cast throws ClassCastException.
      return new CountryRowBinding((LinearLayout) rootView, content, countryCodeTV, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
