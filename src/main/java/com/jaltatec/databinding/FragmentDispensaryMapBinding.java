/*
 * Wraps the fragment_dispensary_map layout, which exposes no view fields. The binding only gives a
 * handle on the inflated root. The inflate overloads call ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads call the library's bind. The short forms fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDispensaryMapBinding extends ViewDataBinding {
  /**
   * No views are passed because none in this layout are exposed. Only the root and the
   * observable-field count reach the base class.
   */
  protected FragmentDispensaryMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDispensaryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentDispensaryMapBinding>inflateInternal(inflater, R.layout.fragment_dispensary_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispensaryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachment false gives a detached root without container layout
    // parameters.
    return ViewDataBinding.<FragmentDispensaryMapBinding>inflateInternal(inflater, R.layout.fragment_dispensary_map, null, false, component);
  }

  public static FragmentDispensaryMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispensaryMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_dispensary_map layout.
    return (FragmentDispensaryMapBinding)bind(component, view, R.layout.fragment_dispensary_map);
  }
}
