/*
 * Declares the data-binding holder for the emergency_data_row layout: sixteen text views, named in
 * eight plain and Hint pairs, plus eight bindable strings with abstract setters and plain getters.
 * This class only stores the views passed to its constructor, leaving the setters and binding
 * logic to a concrete subclass. Every inflate and bind overload goes to the library with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.R;

public abstract class EmergencyDataRowBinding extends ViewDataBinding {
  /**
   * Views are named in pairs, a ...HintTextView and a value view with the same stem;
   * batteryCapacityextView pairs with batteryCapacityHintTextView.
   */
  @NonNull
  public final AppCompatTextView batteryCapacityHintTextView;

  @NonNull
  public final AppCompatTextView batteryCapacityextView;

  @NonNull
  public final AppCompatTextView countryCodeHintTextView;

  @NonNull
  public final AppCompatTextView countryCodeTextView;

  @NonNull
  public final AppCompatTextView mobileHintTextView;

  @NonNull
  public final AppCompatTextView mobileTextView;

  @NonNull
  public final AppCompatTextView nameHintTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView providerHintTextView;

  @NonNull
  public final AppCompatTextView providerTextView;

  @NonNull
  public final AppCompatTextView referenceHintTextView;

  @NonNull
  public final AppCompatTextView referenceTextView;

  @NonNull
  public final AppCompatTextView roamingStatusHintTextView;

  @NonNull
  public final AppCompatTextView roamingStatusTextView;

  @NonNull
  public final AppCompatTextView userCodeHintTextView;

  @NonNull
  public final AppCompatTextView userCodeTextView;

  /**
   * Each bindable field is protected and returned as is by its getter. None is assigned in this
   * class, so each reads null until a setter implementation stores a value.
   */
  @Bindable
  protected String mBatteryCapacity;

  @Bindable
  protected String mCountryCode;

  @Bindable
  protected String mMobile;

  @Bindable
  protected String mName;

  @Bindable
  protected String mProvider;

  @Bindable
  protected String mReference;

  @Bindable
  protected String mRoamingStatus;

  @Bindable
  protected String mUserCode;

  /**
   * Views arrive in declaration order, alphabetical by stem with the hint view first. All sixteen
   * share one type, so swapping two arguments would compile but wire the wrong views.
   */
  protected EmergencyDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView batteryCapacityHintTextView, AppCompatTextView batteryCapacityextView,
      AppCompatTextView countryCodeHintTextView, AppCompatTextView countryCodeTextView,
      AppCompatTextView mobileHintTextView, AppCompatTextView mobileTextView,
      AppCompatTextView nameHintTextView, AppCompatTextView nameTextView,
      AppCompatTextView providerHintTextView, AppCompatTextView providerTextView,
      AppCompatTextView referenceHintTextView, AppCompatTextView referenceTextView,
      AppCompatTextView roamingStatusHintTextView, AppCompatTextView roamingStatusTextView,
      AppCompatTextView userCodeHintTextView, AppCompatTextView userCodeTextView) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryCapacityHintTextView = batteryCapacityHintTextView;
    this.batteryCapacityextView = batteryCapacityextView;
    this.countryCodeHintTextView = countryCodeHintTextView;
    this.countryCodeTextView = countryCodeTextView;
    this.mobileHintTextView = mobileHintTextView;
    this.mobileTextView = mobileTextView;
    this.nameHintTextView = nameHintTextView;
    this.nameTextView = nameTextView;
    this.providerHintTextView = providerHintTextView;
    this.providerTextView = providerTextView;
    this.referenceHintTextView = referenceHintTextView;
    this.referenceTextView = referenceTextView;
    this.roamingStatusHintTextView = roamingStatusHintTextView;
    this.roamingStatusTextView = roamingStatusTextView;
    this.userCodeHintTextView = userCodeHintTextView;
    this.userCodeTextView = userCodeTextView;
  }

  /**
   * Each setter is abstract, so the subclass decides how and when a new value reaches its text
   * view; the matching getter only returns the stored field.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setMobile(@Nullable String mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  public abstract void setCountryCode(@Nullable String countryCode);

  @Nullable
  public String getCountryCode() {
    return mCountryCode;
  }

  public abstract void setBatteryCapacity(@Nullable String batteryCapacity);

  @Nullable
  public String getBatteryCapacity() {
    return mBatteryCapacity;
  }

  public abstract void setProvider(@Nullable String provider);

  @Nullable
  public String getProvider() {
    return mProvider;
  }

  public abstract void setRoamingStatus(@Nullable String roamingStatus);

  @Nullable
  public String getRoamingStatus() {
    return mRoamingStatus;
  }

  public abstract void setUserCode(@Nullable String userCode);

  @Nullable
  public String getUserCode() {
    return mUserCode;
  }

  public abstract void setReference(@Nullable String reference);

  @Nullable
  public String getReference() {
    return mReference;
  }

  /**
   * With attachToRoot true the library adds the inflated tree to root; with root null the tree
   * gets no container layout params.
   */
  @NonNull
  public static EmergencyDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EmergencyDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyDataRowBinding>inflateInternal(inflater, R.layout.emergency_data_row, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EmergencyDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<EmergencyDataRowBinding>inflateInternal(inflater, R.layout.emergency_data_row, null, false, component);
  }

  @NonNull
  public static EmergencyDataRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static EmergencyDataRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the library, which returns the binding registered for
    // emergency_data_row; the cast narrows it to this type.
    return (EmergencyDataRowBinding)bind(component, view, R.layout.emergency_data_row);
  }
}
