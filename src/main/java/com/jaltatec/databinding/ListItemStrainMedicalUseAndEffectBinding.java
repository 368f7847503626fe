/*
 * Binds the strain medical-use list item layout to typed references: a rounded progress bar and
 * the pain-name text view, both found once when the layout is inflated or bound. Every inflate
 * overload ends in inflateInternal with this layout's id, and the shorter overloads only add the
 * default binding component. bind wraps a view that was already inflated from the same layout. The
 * concrete subclass looks the views up and passes them into the protected constructor.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import com.jaltatec.R;

public abstract class ListItemStrainMedicalUseAndEffectBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvPainName;

  /**
   * Receives views the subclass has already found; the local field count is handed to the parent
   * unchanged.
   */
  protected ListItemStrainMedicalUseAndEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerProgressBar progressBar, TextView tvPainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPainName = tvPainName;
  }

  /**
   * attachToRoot decides whether the new view is added to root; with a null root, LayoutInflater
   * ignores it.
   */
  @NonNull
  public static ListItemStrainMedicalUseAndEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStrainMedicalUseAndEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStrainMedicalUseAndEffectBinding>inflateInternal(inflater, R.layout.list_item_strain_medical_use_and_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStrainMedicalUseAndEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStrainMedicalUseAndEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStrainMedicalUseAndEffectBinding>inflateInternal(inflater, R.layout.list_item_strain_medical_use_and_effect, null, false, component);
  }

  public static ListItemStrainMedicalUseAndEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStrainMedicalUseAndEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout's id and casts it to this type.
    return (ListItemStrainMedicalUseAndEffectBinding)bind(component, view, R.layout.list_item_strain_medical_use_and_effect);
  }
}
