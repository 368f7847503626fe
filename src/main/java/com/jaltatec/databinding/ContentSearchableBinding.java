/*
 * Typed access to the views of the content_searchable layout: a RecyclerView with id rvResults and
 * a TextView with id tvNoResult, each held in a public final field. The inflate overloads without
 * a component pass DataBindingUtil's default component to deprecated overloads. Those overloads
 * inflate R.layout.content_searchable through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a root view that is already inflated. Attaching an adapter and showing or hiding either
 * view are left to callers.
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

public abstract class ContentSearchableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Stores the two views in the order the subclass passes them: list first, then text.
   */
  protected ContentSearchableBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvResults, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResults = rvResults;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static ContentSearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentSearchableBinding>inflateInternal(inflater, R.layout.content_searchable, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSearchableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentSearchableBinding>inflateInternal(inflater, R.layout.content_searchable, null, false, component);
  }

  public static ContentSearchableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSearchableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_searchable layout, because the layout id picks the
    // binding class.
    return (ContentSearchableBinding)bind(component, view, R.layout.content_searchable);
  }
}
