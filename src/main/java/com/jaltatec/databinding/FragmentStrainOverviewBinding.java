/*
 * Typed access to the fragment_strain_overview layout, whose single RecyclerView is held as
 * rcvOverview. The static inflate overloads create a new tree and the bind overloads wrap an
 * existing one. Each pair funnels into a deprecated variant that passes the layout id and a
 * binding component to ViewDataBinding.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;

public abstract class FragmentStrainOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvOverview;

  protected FragmentStrainOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOverview = rcvOverview;
  }

  @NonNull
  public static FragmentStrainOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that fills in the default DataBindingComponent and keeps the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the new tree is
    // also added to it.
    return ViewDataBinding.<FragmentStrainOverviewBinding>inflateInternal(inflater, R.layout.fragment_strain_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrainOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainOverviewBinding>inflateInternal(inflater, R.layout.fragment_strain_overview, null, false, component);
  }

  public static FragmentStrainOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrainOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind produced for this layout id, cast to this
    // type.
    return (FragmentStrainOverviewBinding)bind(component, view, R.layout.fragment_strain_overview);
  }
}
