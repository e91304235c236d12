/*
 * Binds the phone_number_fragment layout: a material TextInputLayout, a TextInputEditText, and
 * save and skip buttons under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind resolves the four children by id in order and throws on the first one that is
 * absent. A successful bind returns a holder whose getRoot gives back that same root.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, independently of inputPhoneNumber; bind does not check that the edit text
   * sits inside this layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutPassword;

  /**
   * Only the view is held; reading or validating the typed number is left to the code that uses
   * this binding.
   */
  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final Button saveNumberBtn;

  @NonNull
  public final Button skipNumberBtn;

  private PhoneNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputEditText inputPhoneNumber,
      @NonNull Button saveNumberBtn, @NonNull Button skipNumberBtn) {
    this.rootView = rootView;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.saveNumberBtn = saveNumberBtn;
    this.skipNumberBtn = skipNumberBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the returned root, not the parent, reaches
    // bind. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the layout and the save button are
      // missing, the message names input_layout_password.
      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      TextInputEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.save_number_btn;
      Button saveNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNumberBtn == null) {
        break missingId;
      }

      id = R.id.skip_number_btn;
      Button skipNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipNumberBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new PhoneNumberFragmentBinding((ConstraintLayout) rootView, inputLayoutPassword,
          inputPhoneNumber, saveNumberBtn, skipNumberBtn);
    }
    // Yields package:id/name, e.g. a message ending in ":id/skip_number_btn" when only that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
