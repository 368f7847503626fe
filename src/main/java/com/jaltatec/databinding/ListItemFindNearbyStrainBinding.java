/*
 * Inflates or wraps the list_item_find_nearby_strain layout, which exposes no child views as
 * public fields. Static inflate methods create a new view tree, and bind wraps an existing one.
 * Both paths route through ViewDataBinding, which picks the concrete subclass by layout id.
 * Overloads lacking a component fetch DataBindingUtil.getDefaultComponent before delegating.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ListItemFindNearbyStrainBinding extends ViewDataBinding {
  /**
   * Just forwards to ViewDataBinding; with no view fields there is nothing else to store.
   */
  protected ListItemFindNearbyStrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemFindNearbyStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindNearbyStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding object created for that tree.
    return ViewDataBinding.<ListItemFindNearbyStrainBinding>inflateInternal(inflater, R.layout.list_item_find_nearby_strain, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFindNearbyStrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFindNearbyStrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, but with no parent and no attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ListItemFindNearbyStrainBinding>inflateInternal(inflater, R.layout.list_item_find_nearby_strain, null, false, component);
  }

  public static ListItemFindNearbyStrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFindNearbyStrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from this layout; the framework chooses the subclass by the layout id
    // given here.
    return (ListItemFindNearbyStrainBinding)bind(component, view, R.layout.list_item_find_nearby_strain);
  }
}
