/*
 * Exposes the icon and the two text views of the list_item_search layout as typed fields. A new
 * row comes from one of the static inflate methods, and an existing view is wrapped through bind.
 * ViewDataBinding carries out both and builds the concrete subclass, which finds the three views
 * and hands them to the protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ListItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order is ivIcon, tvDetail, tvName, following the field names; the two TextViews share
   * a type, so a swapped pair would still compile.
   */
  protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used for LayoutParams; with attachToRoot false the row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is built without parent LayoutParams and left unattached.
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, null, false, component);
  }

  public static ListItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from list_item_search.
    return (ListItemSearchBinding)bind(component, view, R.layout.list_item_search);
  }
}
