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

/**
 * Data-binding base for R.layout.protectee_information_layout. The seven view fields are fixed at
 * construction. The four String properties are written into the text views by the subclass when
 * bindings execute.
 */
public abstract class ProtecteeInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView codewordHintTextView;

  @NonNull
  public final AppCompatTextView codewordTextView;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView timestampHintTextView;

  @NonNull
  public final AppCompatTextView timestampTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Backing fields for the bindable properties. Subclass setters write them and mark them dirty,
   * and null is accepted.
   */
  @Bindable
  protected String mCodeWord;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTimeStamp;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is passed through unchanged. The subclass passes 0 because it observes no
   * fields.
   */
  protected ProtecteeInformationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView codewordHintTextView,
      AppCompatTextView codewordTextView, AppCompatImageView iconIV,
      AppCompatTextView subTitleTextView, AppCompatTextView timestampHintTextView,
      AppCompatTextView timestampTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codewordHintTextView = codewordHintTextView;
    this.codewordTextView = codewordTextView;
    this.iconIV = iconIV;
    this.subTitleTextView = subTitleTextView;
    this.timestampHintTextView = timestampHintTextView;
    this.timestampTextView = timestampTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value and only schedule a rebind. The getter returns the new value
   * at once, before the view shows it.
   */
  public abstract void setCodeWord(@Nullable String codeWord);

  @Nullable
  public String getCodeWord() {
    return mCodeWord;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTimeStamp(@Nullable String timeStamp);

  @Nullable
  public String getTimeStamp() {
    return mTimeStamp;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProtecteeInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so adapters registered through it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Everything should still work correctly when using
   * the DataBindingComponent since it extends Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ProtecteeInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass created here is chosen by the layout id, not by this class.
    return ViewDataBinding.<ProtecteeInformationLayoutBinding>inflateInternal(inflater, R.layout.protectee_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProtecteeInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Everything should still work correctly when using
   * the DataBindingComponent since it extends Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ProtecteeInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<ProtecteeInformationLayoutBinding>inflateInternal(inflater, R.layout.protectee_information_layout, null, false, component);
  }

  @NonNull
  public static ProtecteeInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Everything should still work correctly when using
   * the DataBindingComponent since it extends Object.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ProtecteeInformationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated protectee_information_layout, or the cast fails.
    return (ProtecteeInformationLayoutBinding)bind(component, view, R.layout.protectee_information_layout);
  }
}
