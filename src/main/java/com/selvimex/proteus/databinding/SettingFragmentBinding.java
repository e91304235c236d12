/*
 * Binds the setting_fragment layout: a ConstraintLayout root with a header, a separator, two check
 * boxes and their title texts, five TextInputEditText fields, five TextInputLayout fields and a
 * save button, seventeen child views in all. Both inflate overloads finish in bind, which fetches
 * the children in a fixed order. It builds the instance only when every one is found; otherwise it
 * throws, naming the first missing id. Each view is held in a public final field, so it cannot be
 * swapped after binding.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyguardHeader;

  /**
   * Typed only as View, so any kind of view carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View bodyguardSeparator;

  @NonNull
  public final CheckBox checkParticipant;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final TextInputEditText inputFirma;

  @NonNull
  public final TextInputEditText inputInsurance;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutFirma;

  @NonNull
  public final TextInputLayout inputLayoutInsurance;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutMobileNumber;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputEditText inputMobileNumber;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final Button saveSettingsBtn;

  @NonNull
  public final TextView titleParticipant;

  @NonNull
  public final TextView titlePrivacy;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private SettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyguardHeader, @NonNull View bodyguardSeparator,
      @NonNull CheckBox checkParticipant, @NonNull CheckBox checkPrivacy,
      @NonNull TextInputEditText inputFirma, @NonNull TextInputEditText inputInsurance,
      @NonNull TextInputEditText inputLastName, @NonNull TextInputLayout inputLayoutFirma,
      @NonNull TextInputLayout inputLayoutInsurance, @NonNull TextInputLayout inputLayoutLastName,
      @NonNull TextInputLayout inputLayoutMobileNumber, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputEditText inputMobileNumber, @NonNull TextInputEditText inputName,
      @NonNull Button saveSettingsBtn, @NonNull TextView titleParticipant,
      @NonNull TextView titlePrivacy) {
    this.rootView = rootView;
    this.bodyguardHeader = bodyguardHeader;
    this.bodyguardSeparator = bodyguardSeparator;
    this.checkParticipant = checkParticipant;
    this.checkPrivacy = checkPrivacy;
    this.inputFirma = inputFirma;
    this.inputInsurance = inputInsurance;
    this.inputLastName = inputLastName;
    this.inputLayoutFirma = inputLayoutFirma;
    this.inputLayoutInsurance = inputLayoutInsurance;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMobileNumber = inputLayoutMobileNumber;
    this.inputLayoutName = inputLayoutName;
    this.inputMobileNumber = inputMobileNumber;
    this.inputName = inputName;
    this.saveSettingsBtn = saveSettingsBtn;
    this.titleParticipant = titleParticipant;
    this.titlePrivacy = titlePrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to the ConstraintLayout that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below by addView, so passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null, so if check_participant and
    // input_name are both absent, only check_participant is reported.
    missingId: {
      id = R.id.bodyguardHeader;
      TextView bodyguardHeader = ViewBindings.findChildViewById(rootView, id);
      if (bodyguardHeader == null) {
        break missingId;
      }

      id = R.id.bodyguardSeparator;
      View bodyguardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bodyguardSeparator == null) {
        break missingId;
      }

      id = R.id.check_participant;
      CheckBox checkParticipant = ViewBindings.findChildViewById(rootView, id);
      if (checkParticipant == null) {
        break missingId;
      }

      id = R.id.check_privacy;
      CheckBox checkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacy == null) {
        break missingId;
      }

      // Each edit text and each TextInputLayout is found independently by its own id; bind does
      // not check that one view sits inside another.
      id = R.id.input_firma;
      TextInputEditText inputFirma = ViewBindings.findChildViewById(rootView, id);
      if (inputFirma == null) {
        break missingId;
      }

      id = R.id.input_insurance;
      TextInputEditText inputInsurance = ViewBindings.findChildViewById(rootView, id);
      if (inputInsurance == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      TextInputEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      // The five layout lookups follow the three edit-text lookups before them and come ahead of
      // the last two edit texts, so a missing layout is reported before a missing
      // input_mobile_number or input_name.
      id = R.id.input_layout_firma;
      TextInputLayout inputLayoutFirma = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirma == null) {
        break missingId;
      }

      id = R.id.input_layout_insurance;
      TextInputLayout inputLayoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutInsurance == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.input_layout_mobile_number;
      TextInputLayout inputLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      TextInputEditText inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      // A missing save button is only reported once every input view above it has been found.
      id = R.id.save_settings_btn;
      Button saveSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsBtn == null) {
        break missingId;
      }

      id = R.id.title_participant;
      TextView titleParticipant = ViewBindings.findChildViewById(rootView, id);
      if (titleParticipant == null) {
        break missingId;
      }

      // title_privacy is the last lookup, so reaching the constructor call below means all
      // seventeen views were non-null.
      id = R.id.title_privacy;
      TextView titlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacy == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order;
      // adding a view means changing the field list, the signature, the assignments and this call
      // in matching positions. A root that is not a ConstraintLayout fails the cast here.
      return new SettingFragmentBinding((ConstraintLayout) rootView, bodyguardHeader,
          bodyguardSeparator, checkParticipant, checkPrivacy, inputFirma, inputInsurance,
          inputLastName, inputLayoutFirma, inputLayoutInsurance, inputLayoutLastName,
          inputLayoutMobileNumber, inputLayoutName, inputMobileNumber, inputName, saveSettingsBtn,
          titleParticipant, titlePrivacy);
    }
    // At this point id holds the first lookup that returned null, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
