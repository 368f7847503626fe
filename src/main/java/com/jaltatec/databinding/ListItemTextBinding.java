/*
 * Exposes the single text view of the plain text list item, which the concrete subclass shows to
 * be the layout's root itself. The views are fixed once the layout is inflated or an existing view
 * is bound. Each inflate overload ends in inflateInternal with this layout's id, and the shorter
 * ones only add the default binding component.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ListItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Takes the text view found by the subclass; the local field count goes to the parent unchanged.
   */
  protected ListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTextBinding>inflateInternal(inflater, R.layout.list_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemTextBinding>inflateInternal(inflater, R.layout.list_item_text, null, false, component);
  }

  public static ListItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout's id and casts it to this type.
    return (ListItemTextBinding)bind(component, view, R.layout.list_item_text);
  }
}
