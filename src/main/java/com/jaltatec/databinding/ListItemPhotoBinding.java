/*
 * Provides the single ImageView of the list_item_photo layout as a typed field. New rows come from
 * the static inflate methods, and existing views are wrapped through bind. Each path is handled by
 * ViewDataBinding, which builds the concrete subclass and passes the looked-up image view to the
 * protected constructor. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ListItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDispensaryImage;

  /**
   * Subclasses pass the ImageView found in the inflated tree; it is stored once in a final field.
   */
  protected ListItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDispensaryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDispensaryImage = ivDispensaryImage;
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies LayoutParams for the row's root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPhotoBinding>inflateInternal(inflater, R.layout.list_item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout attributes cannot be turned into LayoutParams, and the
    // row is left unattached.
    return ViewDataBinding.<ListItemPhotoBinding>inflateInternal(inflater, R.layout.list_item_photo, null, false, component);
  }

  public static ListItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from list_item_photo.
    return (ListItemPhotoBinding)bind(component, view, R.layout.list_item_photo);
  }
}
