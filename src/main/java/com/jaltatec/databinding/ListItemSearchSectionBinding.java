/*
 * Exposes the single TextView of list_item_search_section as a typed field. The static inflate
 * methods create a new view, and bind wraps one already inflated. Both go through ViewDataBinding,
 * which builds the concrete subclass for this layout id and passes the text view to the protected
 * constructor. Overloads without a component first read DataBindingUtil.getDefaultComponent.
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

public abstract class ListItemSearchSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSection;

  /**
   * tvSection is stored once in a final field; the subclass supplies it from the inflated tree.
   */
  protected ListItemSearchSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSection = tvSection;
  }

  @NonNull
  public static ListItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it provides LayoutParams, and attachToRoot decides whether the row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchSectionBinding>inflateInternal(inflater, R.layout.list_item_search_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returned unattached, with no parent to build the root's LayoutParams.
    return ViewDataBinding.<ListItemSearchSectionBinding>inflateInternal(inflater, R.layout.list_item_search_section, null, false, component);
  }

  public static ListItemSearchSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_search_section.
    return (ListItemSearchSectionBinding)bind(component, view, R.layout.list_item_search_section);
  }
}
