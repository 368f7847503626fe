/*
 * Declares the typed holder for the flower price item layout: two text views, tvLabel and tvValue,
 * that a subclass constructor passes in. The static inflate and bind factories create or wrap the
 * view tree. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin hands this layout's resource id to the
 * library. The library builds the concrete binding, and the result is cast back to this type.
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

public abstract class ItemFlowerPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Keeps the views exactly as passed, already found and cast. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemFlowerPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemFlowerPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, root only
    // supplies layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowerPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlowerPriceBinding>inflateInternal(inflater, R.layout.item_flower_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowerPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root's layout
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ItemFlowerPriceBinding>inflateInternal(inflater, R.layout.item_flower_price, null, false, component);
  }

  public static ItemFlowerPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowerPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout id given here, and the cast assumes that id
    // yields this type.
    return (ItemFlowerPriceBinding)bind(component, view, R.layout.item_flower_price);
  }
}
