/*
 * Typed access to the views of the content_working_hours layout: fourteen TextViews, a title view
 * and a value view for each day of the week, each held in a public final field. The static inflate
 * overloads default the binding component and delegate to deprecated variants. Those variants
 * inflate R.layout.content_working_hours through ViewDataBinding.inflateInternal. The bind
 * overloads adopt a root view that is already inflated. An enclosing binding can also hold this
 * one as an included child, as ActivityWorkingHoursBindingImpl does.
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

import com.jaltatec.R;

public abstract class ContentWorkingHoursBinding extends ViewDataBinding {
  /**
   * Per-day fields come in pairs: a plain name and a name ending in Title, both TextViews with
   * matching ids in the layout.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvFridayTitle;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvMondayTitle;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSaturdayTitle;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvSundayTitle;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvThursdayTitle;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvTuesdayTitle;

  @NonNull
  public final TextView tvWednesday;

  @NonNull
  public final TextView tvWednesdayTitle;

  /**
   * Takes fourteen TextViews in alphabetical field order: Friday, Monday, Saturday, Sunday,
   * Thursday, Tuesday, Wednesday, each value view before its title view. A subclass must pass them
   * in exactly this order, because all parameters share one type and a swap would compile without
   * error.
   */
  protected ContentWorkingHoursBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFriday, TextView tvFridayTitle, TextView tvMonday, TextView tvMondayTitle, TextView tvSaturday, TextView tvSaturdayTitle, TextView tvSunday, TextView tvSundayTitle, TextView tvThursday, TextView tvThursdayTitle, TextView tvTuesday, TextView tvTuesdayTitle, TextView tvWednesday, TextView tvWednesdayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFriday = tvFriday;
    this.tvFridayTitle = tvFridayTitle;
    this.tvMonday = tvMonday;
    this.tvMondayTitle = tvMondayTitle;
    this.tvSaturday = tvSaturday;
    this.tvSaturdayTitle = tvSaturdayTitle;
    this.tvSunday = tvSunday;
    this.tvSundayTitle = tvSundayTitle;
    this.tvThursday = tvThursday;
    this.tvThursdayTitle = tvThursdayTitle;
    this.tvTuesday = tvTuesday;
    this.tvTuesdayTitle = tvTuesdayTitle;
    this.tvWednesday = tvWednesday;
    this.tvWednesdayTitle = tvWednesdayTitle;
  }

  @NonNull
  public static ContentWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentWorkingHoursBinding>inflateInternal(inflater, R.layout.content_working_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<ContentWorkingHoursBinding>inflateInternal(inflater, R.layout.content_working_hours, null, false, component);
  }

  public static ContentWorkingHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWorkingHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be a content_working_hours root.
    return (ContentWorkingHoursBinding)bind(component, view, R.layout.content_working_hours);
  }
}
