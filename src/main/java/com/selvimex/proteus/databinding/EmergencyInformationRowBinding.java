/*
 * Abstract data-binding class for a row that shows one title string, inflated from the
 * emergency_information_row layout. The static inflate and bind overloads create or attach an
 * instance through the data-binding runtime, which returns the generated subclass that implements
 * setTitle. getTitle returns whatever that setter last stored.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.R;

public abstract class EmergencyInformationRowBinding extends ViewDataBinding {
  /**
   * Bindable backing value for the title; null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  protected EmergencyInformationRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated row to root.
   */
  @NonNull
  public static EmergencyInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.emergency_information_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmergencyInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyInformationRowBinding>inflateInternal(inflater, R.layout.emergency_information_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static EmergencyInformationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.emergency_information_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmergencyInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmergencyInformationRowBinding>inflateInternal(inflater, R.layout.emergency_information_row, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static EmergencyInformationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static EmergencyInformationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class for this layout id; the cast relies on the view having
    // been inflated from emergency_information_row.
    return (EmergencyInformationRowBinding)bind(component, view, R.layout.emergency_information_row);
  }
}
