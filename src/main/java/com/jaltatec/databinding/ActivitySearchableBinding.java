/*
 * Holds typed handles to the views of the searchable-activity layout and offers static factories
 * that produce them. Each inflate overload without a component forwards to the one taking
 * DataBindingUtil's default component, which passes R.layout.activity_searchable to
 * inflateInternal. bind does the same for a view that is already inflated. The included
 * content_searchable layout is held as its own binding and is registered as contained, so it is
 * rebound along with this one.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ActivitySearchableBinding extends ViewDataBinding {
  @NonNull
  public final ContentSearchableBinding contentSearchable;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * setContainedBinding makes this binding the parent of the included one. It runs after the field
   * is assigned, so the registered object is the same one the field holds.
   */
  protected ActivitySearchableBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentSearchableBinding contentSearchable, EditText etSearch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSearchable = contentSearchable;
    setContainedBinding(this.contentSearchable);
    this.etSearch = etSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When root is non-null and attachToRoot is false, root
    // still supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchableBinding>inflateInternal(inflater, R.layout.activity_searchable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the new root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivitySearchableBinding>inflateInternal(inflater, R.layout.activity_searchable, null, false, component);
  }

  public static ActivitySearchableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_searchable. The layout id lets the
    // library choose the matching binding class.
    return (ActivitySearchableBinding)bind(component, view, R.layout.activity_searchable);
  }
}
