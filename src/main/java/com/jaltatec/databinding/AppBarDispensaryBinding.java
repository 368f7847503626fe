/*
 * Typed access to the views of the app_bar_dispensary layout: a toolbar, a TabLayout and a
 * FrameLayout with id fragmentContainer, each held in a public final field. The inflate overloads
 * without a component fall back to DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads inflate R.layout.app_bar_dispensary through
 * ViewDataBinding.inflateInternal. The two-argument inflate always passes a null parent and never
 * attaches. The bind overloads adopt a root view that is already inflated.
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

import com.google.android.material.tabs.TabLayout;

import com.jaltatec.R;

public abstract class AppBarDispensaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the views it receives; no included binding is registered, unlike a layout that
   * contains an include.
   */
  protected AppBarDispensaryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root lets the root element's layout attributes be resolved against that parent;
   * attachToRoot decides whether the inflated view is also added to it.
   */
  @NonNull
  public static AppBarDispensaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDispensaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarDispensaryBinding>inflateInternal(inflater, R.layout.app_bar_dispensary, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDispensaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDispensaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarDispensaryBinding>inflateInternal(inflater, R.layout.app_bar_dispensary, null, false, component);
  }

  public static AppBarDispensaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarDispensaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for this view, so the view must
    // come from app_bar_dispensary.
    return (AppBarDispensaryBinding)bind(component, view, R.layout.app_bar_dispensary);
  }
}
