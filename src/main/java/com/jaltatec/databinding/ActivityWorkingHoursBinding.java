/*
 * Typed access to the views of the activity_working_hours layout: a toolbar and the binding of an
 * included hours block, each held in a public final field. Each inflate overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * inflates R.layout.activity_working_hours through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that is already inflated in the same way. ActivityWorkingHoursBindingImpl
 * resolves the views and passes them to the protected constructor.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ActivityWorkingHoursBinding extends ViewDataBinding {
  /**
   * Child binding for the included content_working_hours block, so its day views are reached
   * through this field rather than found by id.
   */
  @NonNull
  public final ContentWorkingHoursBinding llHours;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityWorkingHoursBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentWorkingHoursBinding llHours, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHours = llHours;
    // Marks llHours as owned by this binding, so rebind requests from the included block go
    // through this parent instead of being scheduled on their own.
    setContainedBinding(this.llHours);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkingHoursBinding>inflateInternal(inflater, R.layout.activity_working_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, layout attributes on the root element are not resolved
   * against any container.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkingHoursBinding>inflateInternal(inflater, R.layout.activity_working_hours, null, false, component);
  }

  public static ActivityWorkingHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkingHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_working_hours layout, because the layout
    // id decides which binding class is built for it.
    return (ActivityWorkingHoursBinding)bind(component, view, R.layout.activity_working_hours);
  }
}
