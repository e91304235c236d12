/*
 * Wraps the privacy_check_layout resource: a content text view plus three checkbox and label
 * pairs, all under a ConstraintLayout root. inflate creates the tree and gives its root to bind.
 * bind looks up the seven children in the order content, then first, second and third checkbox,
 * each followed by its label. The holder is built only when every lookup succeeds; the first
 * failure throws with that id's resource name.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class PrivacyCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sits apart from the three pairs and is checked first in bind.
   */
  @NonNull
  public final AppCompatTextView contentTextView;

  /**
   * The checkbox and its label are separate views with separate ids; bind pairs them only by field
   * name, not by any link between the views.
   */
  @NonNull
  public final MaterialCheckBox firstCheckbox;

  @NonNull
  public final AppCompatTextView firstTextview;

  @NonNull
  public final MaterialCheckBox secondCheckbox;

  @NonNull
  public final AppCompatTextView secondTextview;

  @NonNull
  public final MaterialCheckBox thirdCheckbox;

  @NonNull
  public final AppCompatTextView thirdTextview;

  private PrivacyCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTextView, @NonNull MaterialCheckBox firstCheckbox,
      @NonNull AppCompatTextView firstTextview, @NonNull MaterialCheckBox secondCheckbox,
      @NonNull AppCompatTextView secondTextview, @NonNull MaterialCheckBox thirdCheckbox,
      @NonNull AppCompatTextView thirdTextview) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.firstCheckbox = firstCheckbox;
    this.firstTextview = firstTextview;
    this.secondCheckbox = secondCheckbox;
    this.secondTextview = secondTextview;
    this.thirdCheckbox = thirdCheckbox;
    this.thirdTextview = thirdTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so bind gets the layout
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyCheckLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // Each checkbox is checked before its label. If both second_checkbox and third_textview are
      // missing, the message names second_checkbox, because the search stops at the first break.
      id = R.id.first_checkbox;
      MaterialCheckBox firstCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckbox == null) {
        break missingId;
      }

      id = R.id.first_textview;
      AppCompatTextView firstTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstTextview == null) {
        break missingId;
      }

      id = R.id.second_checkbox;
      MaterialCheckBox secondCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckbox == null) {
        break missingId;
      }

      id = R.id.second_textview;
      AppCompatTextView secondTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondTextview == null) {
        break missingId;
      }

      id = R.id.third_checkbox;
      MaterialCheckBox thirdCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckbox == null) {
        break missingId;
      }

      id = R.id.third_textview;
      AppCompatTextView thirdTextview = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextview == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root must be a ConstraintLayout for
      // this cast.
      return new PrivacyCheckLayoutBinding((ConstraintLayout) rootView, contentTextView,
          firstCheckbox, firstTextview, secondCheckbox, secondTextview, thirdCheckbox,
          thirdTextview);
    }
    // Converts the failed id to package:id/name form, e.g. ":id/first_textview" at the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
