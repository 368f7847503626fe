/*
 * Exposes the two text views of the list_item_edibles_and_concentrates layout as typed fields, so
 * callers need no findViewById lookups. An instance comes from one of the static inflate methods
 * for a new row, or from bind for a view that is already inflated. Both paths end in the
 * ViewDataBinding framework, which creates the concrete subclass and hands the looked-up views to
 * the protected constructor. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent, so all entry points behave alike.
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

public abstract class ListItemEdiblesAndConcentratesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, so the final
   * fields are set once and never change.
   */
  protected ListItemEdiblesAndConcentratesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ListItemEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root; list adapters pass false and still
    // get the parent's LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEdiblesAndConcentratesBinding>inflateInternal(inflater, R.layout.list_item_edibles_and_concentrates, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEdiblesAndConcentratesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout attributes have no parent to build LayoutParams from,
    // and the row is returned unattached.
    return ViewDataBinding.<ListItemEdiblesAndConcentratesBinding>inflateInternal(inflater, R.layout.list_item_edibles_and_concentrates, null, false, component);
  }

  public static ListItemEdiblesAndConcentratesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEdiblesAndConcentratesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout; the cast then yields the subclass the framework
    // built for it.
    return (ListItemEdiblesAndConcentratesBinding)bind(component, view, R.layout.list_item_edibles_and_concentrates);
  }
}
