/*
 * Wraps the fragment_edibles_and_concentrates layout. It exposes a RecyclerView and a TextView as
 * public final fields. Every inflate overload leads to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads lead to the library's bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The subclass in this package supplies both
 * views to the protected constructor in the order recyclerView, tvNoData.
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

public abstract class FragmentEdiblesAndConcentratesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The views are located before this runs, so the fields are final and fixed for the binding's
   * lifetime.
   */
  protected FragmentEdiblesAndConcentratesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. Otherwise root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEdiblesAndConcentratesBinding>inflateInternal(inflater, R.layout.fragment_edibles_and_concentrates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached root that has no container layout parameters.
    return ViewDataBinding.<FragmentEdiblesAndConcentratesBinding>inflateInternal(inflater, R.layout.fragment_edibles_and_concentrates, null, false, component);
  }

  public static FragmentEdiblesAndConcentratesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEdiblesAndConcentratesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_edibles_and_concentrates
    // layout.
    return (FragmentEdiblesAndConcentratesBinding)bind(component, view, R.layout.fragment_edibles_and_concentrates);
  }
}
