/*
 * Binds the loading footer row, which exposes no views of its own, so callers get only the root
 * through the parent class. The binding is made either by inflating the layout, where each inflate
 * overload ends in inflateInternal with this layout's id and the shorter ones add the default
 * binding component, or by wrapping an already inflated view with bind. The concrete subclass
 * keeps the root privately.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class RowFooterLoadingBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the component, root and local field count go to the parent.
   */
  protected RowFooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowFooterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFooterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFooterLoadingBinding>inflateInternal(inflater, R.layout.row_footer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static RowFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFooterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<RowFooterLoadingBinding>inflateInternal(inflater, R.layout.row_footer_loading, null, false, component);
  }

  public static RowFooterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFooterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout's id and casts it to this type.
    return (RowFooterLoadingBinding)bind(component, view, R.layout.row_footer_loading);
  }
}
