/*
 * Declares the data-binding holder for the download_file_row layout, exposing the logoIV image
 * view and a bindable title string. DownloadFileRowBindingImpl supplies setTitle and the binding
 * logic. Every static inflate and bind overload reaches the library's inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.R;

public abstract class DownloadFileRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoIV;

  /**
   * DownloadFileRowBindingImpl.setTitle stores into this field, so getTitle returns the last title
   * set there, or null before any call.
   */
  @Bindable
  protected String mTitle;

  protected DownloadFileRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIV = logoIV;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DownloadFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same one the no-parent overload and bind(View)
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DownloadFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadFileRowBinding>inflateInternal(inflater, R.layout.download_file_row, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DownloadFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadFileRowBinding>inflateInternal(inflater, R.layout.download_file_row, null, false, component);
  }

  @NonNull
  public static DownloadFileRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DownloadFileRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding class registered for download_file_row and builds it
    // over view; the cast narrows the result to this type.
    return (DownloadFileRowBinding)bind(component, view, R.layout.download_file_row);
  }
}
