/*
 * Wraps the fragment_dispensary_photo_slider layout and exposes its ImageView through a public
 * final field. The inflate overloads go through ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads go through the library's bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass in this package finds the ImageView and
 * passes it to the protected constructor.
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

public abstract class FragmentDispensaryPhotoSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage is already located when this runs, so it is set once and never reassigned.
   */
  protected FragmentDispensaryPhotoSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragmentDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added under root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispensaryPhotoSliderBinding>inflateInternal(inflater, R.layout.fragment_dispensary_photo_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller decides where and whether the view is
    // added.
    return ViewDataBinding.<FragmentDispensaryPhotoSliderBinding>inflateInternal(inflater, R.layout.fragment_dispensary_photo_slider, null, false, component);
  }

  public static FragmentDispensaryPhotoSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispensaryPhotoSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_dispensary_photo_slider
    // layout.
    return (FragmentDispensaryPhotoSliderBinding)bind(component, view, R.layout.fragment_dispensary_photo_slider);
  }
}
