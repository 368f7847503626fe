/*
 * Typed access to the fragment_strain_thc layout, holding its RecyclerView as rcvThc. Four inflate
 * overloads build a new tree, with or without a parent, and two bind overloads wrap an already
 * inflated view. The overloads without a component argument supply DataBindingUtil's default one
 * and delegate to the deprecated forms, which call ViewDataBinding.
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

public abstract class FragmentStrainThcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvThc;

  protected FragmentStrainThcBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvThc) {
    super(_bindingComponent, _root, _localFieldCount);
    // This final field is assigned once here; the subclass supplies the view it mapped.
    this.rcvThc = rcvThc;
  }

  @NonNull
  public static FragmentStrainThcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainThcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to fragment_strain_thc, and ViewDataBinding picks the binding
    // class for it.
    return ViewDataBinding.<FragmentStrainThcBinding>inflateInternal(inflater, R.layout.fragment_strain_thc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrainThcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainThcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null parent and false mean the root is returned unattached.
    return ViewDataBinding.<FragmentStrainThcBinding>inflateInternal(inflater, R.layout.fragment_strain_thc, null, false, component);
  }

  public static FragmentStrainThcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrainThcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStrainThcBinding)bind(component, view, R.layout.fragment_strain_thc);
  }
}
