/*
 * Wraps the fragment_dispensary_list layout and exposes its RecyclerView as a public final field.
 * The four inflate overloads reach ViewDataBinding.inflateInternal for this layout, and the two
 * bind overloads reach the library's bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass in this package locates the view and passes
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

public abstract class FragmentDispensaryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDispensaryList;

  /**
   * The RecyclerView is found before construction, so the field is final and set once.
   */
  protected FragmentDispensaryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDispensaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDispensaryList = rvDispensaryList;
  }

  @NonNull
  public static FragmentDispensaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDispensaryListBinding>inflateInternal(inflater, R.layout.fragment_dispensary_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispensaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispensaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<FragmentDispensaryListBinding>inflateInternal(inflater, R.layout.fragment_dispensary_list, null, false, component);
  }

  public static FragmentDispensaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispensaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_dispensary_list layout.
    return (FragmentDispensaryListBinding)bind(component, view, R.layout.fragment_dispensary_list);
  }
}
