/*
 * Wraps the fragment_dispensary_photos layout. It exposes a RecyclerView and a TextView as public
 * final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload ends in the library's bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. The subclass in this package finds both
 * views and passes them to the protected constructor in the order rcvImages, tvNoData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;

public abstract class FragmentDispensaryPhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final TextView tvNoData;

  /**
   * The two views come in already found, so the fields are final and keep the same views for the
   * binding's lifetime.
   */
  protected FragmentDispensaryPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvImages, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvImages = rcvImages;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentDispensaryPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispensaryPhotosBinding>inflateInternal(inflater, R.layout.fragment_dispensary_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispensaryPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with no container layout parameters.
    return ViewDataBinding.<FragmentDispensaryPhotosBinding>inflateInternal(inflater, R.layout.fragment_dispensary_photos, null, false, component);
  }

  public static FragmentDispensaryPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispensaryPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_dispensary_photos layout.
    return (FragmentDispensaryPhotosBinding)bind(component, view, R.layout.fragment_dispensary_photos);
  }
}
