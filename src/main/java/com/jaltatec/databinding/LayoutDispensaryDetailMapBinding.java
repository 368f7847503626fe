/*
 * Declares the binding type for the dispensary detail map layout. It exposes no child views; the
 * root is held by ViewDataBinding. The static inflate and bind overloads are the only way to get
 * an instance. Those without a component argument supply DataBindingUtil's default component and
 * call the deprecated ones that take it. Those in turn pass this layout's resource id to the
 * library and cast what comes back.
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

public abstract class LayoutDispensaryDetailMapBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to set.
   */
  protected LayoutDispensaryDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDispensaryDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root right away; with false, root only shapes
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDispensaryDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDispensaryDetailMapBinding>inflateInternal(inflater, R.layout.layout_dispensary_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDispensaryDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDispensaryDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and must be given layout params by
    // whoever adds it.
    return ViewDataBinding.<LayoutDispensaryDetailMapBinding>inflateInternal(inflater, R.layout.layout_dispensary_detail_map, null, false, component);
  }

  public static LayoutDispensaryDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDispensaryDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete binding from the layout id passed here; the cast assumes it
    // returns this type.
    return (LayoutDispensaryDetailMapBinding)bind(component, view, R.layout.layout_dispensary_detail_map);
  }
}
