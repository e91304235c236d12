/*
 * Declares the basic data row's six text views and three bindable string properties: id, uniqueId
 * and participant. The setters are abstract so a subclass can flag each change and schedule a
 * rebind, while the getters return the stored values. The static inflate and bind methods go
 * through the data binding framework for basic_data_row, using DataBindingUtil's default component
 * when none is passed.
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

public abstract class BasicDataRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView idHintTextView;

  @NonNull
  public final AppCompatTextView idTextView;

  @NonNull
  public final AppCompatTextView participantHintTextView;

  @NonNull
  public final AppCompatTextView participantTextView;

  @NonNull
  public final AppCompatTextView uniqueIdHintTextView;

  @NonNull
  public final AppCompatTextView uniqueIdTextView;

  @Bindable
  protected String mId;

  @Bindable
  protected String mUniqueId;

  @Bindable
  protected String mParticipant;

  protected BasicDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView idHintTextView, AppCompatTextView idTextView,
      AppCompatTextView participantHintTextView, AppCompatTextView participantTextView,
      AppCompatTextView uniqueIdHintTextView, AppCompatTextView uniqueIdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHintTextView = idHintTextView;
    this.idTextView = idTextView;
    this.participantHintTextView = participantHintTextView;
    this.participantTextView = participantTextView;
    this.uniqueIdHintTextView = uniqueIdHintTextView;
    this.uniqueIdTextView = uniqueIdTextView;
  }

  /**
   * Abstract so the implementing subclass can record the change and request a rebind; writing mId
   * directly would bypass that.
   */
  public abstract void setId(@Nullable String Id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setUniqueId(@Nullable String UniqueId);

  @Nullable
  public String getUniqueId() {
    return mUniqueId;
  }

  public abstract void setParticipant(@Nullable String Participant);

  @Nullable
  public String getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static BasicDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.basic_data_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BasicDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates basic_data_row and builds its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BasicDataRowBinding>inflateInternal(inflater, R.layout.basic_data_row, root, attachToRoot, component);
  }

  @NonNull
  public static BasicDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.basic_data_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BasicDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the row is returned unattached.
    return ViewDataBinding.<BasicDataRowBinding>inflateInternal(inflater, R.layout.basic_data_row, null, false, component);
  }

  public static BasicDataRowBinding bind(@NonNull View view) {
    // Expects view to be the root of a basic_data_row layout, since the overload below tells the
    // framework to build that layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BasicDataRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared framework bind helper is typed as the base
    // ViewDataBinding.
    return (BasicDataRowBinding)bind(component, view, R.layout.basic_data_row);
  }
}
