/*
 * Abstract data-binding type for content_header_layout. It exposes the arrow image view and the
 * title variable, and leaves setTitle to the subclass, which stores the title and writes it to the
 * view. inflate goes through ViewDataBinding.inflateInternal with no parent, so the root is not
 * attached.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.R;

/**
 * Data-binding base for the expandable list's group header: the bound title and the arrow image
 * the adapter switches on expand and collapse.
 */
public abstract class ContentHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  /**
   * Read by getTitle. The subclass's setTitle assigns it and also schedules the rebind.
   */
  @Bindable
  protected String mTitle;

  protected ContentHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout inflated must map to this binding type, or inflateInternal's result does not fit
    // the declared return type.
    return ViewDataBinding.<ContentHeaderLayoutBinding>inflateInternal(inflater, R.layout.content_header_layout, null, false, component);
  }
}
