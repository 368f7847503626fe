/*
 * Typed handle to the fragment_strain_medical_use layout, holding its RecyclerView as rcvUsage.
 * Callers either inflate a new view tree or bind an existing one. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the concrete
 * instance fills rcvUsage through the protected constructor.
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

public abstract class FragmentStrainMedicalUseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvUsage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentStrainMedicalUseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvUsage = rcvUsage;
  }

  @NonNull
  public static FragmentStrainMedicalUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainMedicalUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainMedicalUseBinding>inflateInternal(inflater, R.layout.fragment_strain_medical_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrainMedicalUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainMedicalUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainMedicalUseBinding>inflateInternal(inflater, R.layout.fragment_strain_medical_use, null, false, component);
  }

  public static FragmentStrainMedicalUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrainMedicalUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold this layout's inflated tree; the result is cast to this type.
    return (FragmentStrainMedicalUseBinding)bind(component, view, R.layout.fragment_strain_medical_use);
  }
}
