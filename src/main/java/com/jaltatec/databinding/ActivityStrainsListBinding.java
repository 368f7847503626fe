/*
 * Exposes the strains-list layout's toolbar and its FrameLayout fragment container as typed
 * fields, with static factories that produce the binding. Overloads without a component forward to
 * those taking DataBindingUtil's default component, which pass R.layout.activity_strains_list to
 * inflateInternal or to bind. A concrete subclass finds the two views and hands them to the
 * protected constructor.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ActivityStrainsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order, fragmentContainer before toolbar, whatever their order
   * in the layout.
   */
  protected ActivityStrainsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStrainsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrainsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrainsListBinding>inflateInternal(inflater, R.layout.activity_strains_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrainsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrainsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the new root is not attached and gets no container layout params.
    return ViewDataBinding.<ActivityStrainsListBinding>inflateInternal(inflater, R.layout.activity_strains_list, null, false, component);
  }

  public static ActivityStrainsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrainsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_strains_list.
    return (ActivityStrainsListBinding)bind(component, view, R.layout.activity_strains_list);
  }
}
