/*
 * Exposes the image view and two text views of the list_item_strain layout as typed fields. Rows
 * come from the static inflate methods or, for a view inflated elsewhere, from bind.
 * ViewDataBinding does the work in both cases and constructs the concrete subclass, which finds
 * the three views and passes them to the protected constructor. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent and delegate to the deprecated form.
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

public abstract class ListItemStrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStrainImage;

  @NonNull
  public final TextView tvStrainName;

  @NonNull
  public final TextView tvStrainType;

  /**
   * Views arrive already found in the inflated tree and are fixed in final fields; tvStrainName
   * and tvStrainType share a type, so their order matters.
   */
  protected ListItemStrainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStrainImage, TextView tvStrainName, TextView tvStrainType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStrainImage = ivStrainImage;
    this.tvStrainName = tvStrainName;
    this.tvStrainType = tvStrainType;
  }

  @NonNull
  public static ListItemStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends its LayoutParams; attachToRoot false leaves attaching to the caller, as list
    // adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStrainBinding>inflateInternal(inflater, R.layout.list_item_strain, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<ListItemStrainBinding>inflateInternal(inflater, R.layout.list_item_strain, null, false, component);
  }

  public static ListItemStrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from list_item_strain.
    return (ListItemStrainBinding)bind(component, view, R.layout.list_item_strain);
  }
}
