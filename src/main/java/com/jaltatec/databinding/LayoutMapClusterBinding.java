/*
 * Declares the binding for the map cluster layout: an ImageView named image and a TextView named
 * tvCount, stored from a subclass constructor. Static inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * resource id to the library's inflateInternal. The bind pair wraps an existing view along the
 * same path.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class LayoutMapClusterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores both views exactly as passed; the subclass is responsible for finding and casting them.
   */
  protected LayoutMapClusterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvCount = tvCount;
  }

  @NonNull
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root at once; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapClusterBinding>inflateInternal(inflater, R.layout.layout_map_cluster, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapClusterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the returned tree detached.
    return ViewDataBinding.<LayoutMapClusterBinding>inflateInternal(inflater, R.layout.layout_map_cluster, null, false, component);
  }

  public static LayoutMapClusterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapClusterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id given here, and the cast assumes that id
    // yields this type.
    return (LayoutMapClusterBinding)bind(component, view, R.layout.layout_map_cluster);
  }
}
