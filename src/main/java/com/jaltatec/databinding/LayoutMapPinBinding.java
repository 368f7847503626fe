/*
 * Declares the binding for the map pin layout: an ImageView named image and a TextView named
 * tvPrice, kept from a subclass constructor. The static inflate overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones. Those hand
 * this layout's resource id to inflateInternal. bind wraps a view that already exists, on the same
 * default-component path.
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

public abstract class LayoutMapPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the two views unchanged; finding and casting them is left to the subclass.
   */
  protected LayoutMapPinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutMapPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapPinBinding>inflateInternal(inflater, R.layout.layout_map_pin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<LayoutMapPinBinding>inflateInternal(inflater, R.layout.layout_map_pin, null, false, component);
  }

  public static LayoutMapPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding the library builds; the cast assumes it is
    // this type.
    return (LayoutMapPinBinding)bind(component, view, R.layout.layout_map_pin);
  }
}
