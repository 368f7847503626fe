/*
 * Wraps the fragment_strain_effect layout and exposes its RecyclerView as a public final field.
 * The inflate overloads go through ViewDataBinding.inflateInternal for this layout, and the bind
 * overloads go through the library's bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the RecyclerView and passes
 * it to the protected constructor.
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

public abstract class FragmentStrainEffectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvEffects;

  /**
   * rcvEffects is already found when this runs, so it is assigned once and stays fixed.
   */
  protected FragmentStrainEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvEffects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvEffects = rcvEffects;
  }

  @NonNull
  public static FragmentStrainEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainEffectBinding>inflateInternal(inflater, R.layout.fragment_strain_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrainEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, giving a detached root without container layout parameters.
    return ViewDataBinding.<FragmentStrainEffectBinding>inflateInternal(inflater, R.layout.fragment_strain_effect, null, false, component);
  }

  public static FragmentStrainEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrainEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_strain_effect layout.
    return (FragmentStrainEffectBinding)bind(component, view, R.layout.fragment_strain_effect);
  }
}
