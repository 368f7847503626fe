/*
 * Typed handle to the fragment_strains_list layout, holding its RecyclerView as rcvStrains.
 * Callers either inflate the layout, attached to a parent or not, or bind an existing tree. The
 * component-free overloads fill in the default DataBindingComponent and defer to the deprecated
 * ones, which pass this layout id to ViewDataBinding.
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

public abstract class FragmentStrainsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvStrains;

  protected FragmentStrainsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvStrains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvStrains = rcvStrains;
  }

  @NonNull
  public static FragmentStrainsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainsListBinding>inflateInternal(inflater, R.layout.fragment_strains_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrainsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root.
    return ViewDataBinding.<FragmentStrainsListBinding>inflateInternal(inflater, R.layout.fragment_strains_list, null, false, component);
  }

  public static FragmentStrainsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrainsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentStrainsListBinding)bind(component, view, R.layout.fragment_strains_list);
  }
}
