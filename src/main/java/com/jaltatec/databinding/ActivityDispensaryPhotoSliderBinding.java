/*
 * Holds the two views of activity_dispensary_photo_slider, a ViewPager and a Toolbar, and offers
 * the inflate and bind entry points that build this binding. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate
 * through ViewDataBinding.inflateInternal or wrap an existing view using the layout id.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltatec.R;

public abstract class ActivityDispensaryPhotoSliderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are matched by position, so a subclass must pass the ViewPager first and the Toolbar
   * second.
   */
  protected ActivityDispensaryPhotoSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityDispensaryPhotoSliderBinding>inflateInternal(inflater, R.layout.activity_dispensary_photo_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityDispensaryPhotoSliderBinding>inflateInternal(inflater, R.layout.activity_dispensary_photo_slider, null, false, component);
  }

  public static ActivityDispensaryPhotoSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispensaryPhotoSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must have been inflated from this
    // layout.
    return (ActivityDispensaryPhotoSliderBinding)bind(component, view, R.layout.activity_dispensary_photo_slider);
  }
}
