/*
 * Supplies factories that inflate or bind the stash layout as a binding with no view fields, so
 * callers reach its views only through getRoot. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that hand R.layout.activity_stash to
 * inflateInternal or to bind.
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

public abstract class ActivityStashBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because this binding exposes no view fields.
   */
  protected ActivityStashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; when it is non-null, attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStashBinding>inflateInternal(inflater, R.layout.activity_stash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivityStashBinding>inflateInternal(inflater, R.layout.activity_stash, null, false, component);
  }

  public static ActivityStashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_stash.
    return (ActivityStashBinding)bind(component, view, R.layout.activity_stash);
  }
}
