/*
 * Gives typed access to the fragment_dispensary_about layout through two public final view fields:
 * a RecyclerView and a TextView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Both bind overloads end in the library's bind for the same id. The short
 * overloads pass DataBindingUtil.getDefaultComponent() as the component. The subclass in this
 * package finds the views and passes them to the protected constructor, so callers never construct
 * this type directly.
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

public abstract class FragmentDispensaryAboutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvOverview;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already located, so both fields are fixed for the life of the binding.
   */
  protected FragmentDispensaryAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvOverview, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOverview = rcvOverview;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentDispensaryAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // LayoutInflater semantics apply: with attachToRoot false, root only supplies layout
    // parameters; with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispensaryAboutBinding>inflateInternal(inflater, R.layout.fragment_dispensary_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispensaryAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no layout parameters
    // from a container until a caller adds it somewhere.
    return ViewDataBinding.<FragmentDispensaryAboutBinding>inflateInternal(inflater, R.layout.fragment_dispensary_about, null, false, component);
  }

  public static FragmentDispensaryAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispensaryAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_dispensary_about layout.
    return (FragmentDispensaryAboutBinding)bind(component, view, R.layout.fragment_dispensary_about);
  }
}
