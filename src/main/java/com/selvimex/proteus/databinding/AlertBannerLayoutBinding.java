/*
 * Declares the alert banner's three typed views and its one bindable property, alertText. The
 * setter and the code that pushes the value into the views are left to
 * AlertBannerLayoutBindingImpl. The static inflate and bind methods route through the data binding
 * framework for alert_banner_layout, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.R;
import com.google.android.material.button.MaterialButton;

public abstract class AlertBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alertDescription;

  @NonNull
  public final AppCompatImageView icAlert;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Holds the last value passed to setAlertText; the subclass reads it when bindings execute.
   */
  @Bindable
  protected String mAlertText;

  protected AlertBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alertDescription, AppCompatImageView icAlert, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDescription = alertDescription;
    this.icAlert = icAlert;
    this.submitButton = submitButton;
  }

  /**
   * Implementations must also mark the value dirty and request a rebind, as
   * AlertBannerLayoutBindingImpl does; assigning mAlertText alone would not update the view.
   */
  public abstract void setAlertText(@Nullable String AlertText);

  @Nullable
  public String getAlertText() {
    return mAlertText;
  }

  @NonNull
  public static AlertBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_banner_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlertBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal honours attachToRoot directly, unlike the view-binding classes that inflate
    // unattached and add the view themselves.
    return ViewDataBinding.<AlertBannerLayoutBinding>inflateInternal(inflater, R.layout.alert_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_banner_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlertBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertBannerLayoutBinding>inflateInternal(inflater, R.layout.alert_banner_layout, null, false, component);
  }

  public static AlertBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AlertBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the framework builds for view; the result comes back as
    // the base ViewDataBinding type, hence the cast.
    return (AlertBannerLayoutBinding)bind(component, view, R.layout.alert_banner_layout);
  }
}
