/*
 * Gives typed access to the strain list item's views: the outer linear layout llMain, the nested
 * rvContent recycler view, and the tvStrainName, tvStrainType and tvThc text views. The views are
 * found once, when the layout is inflated or an existing view is bound, and stay fixed afterwards.
 * Every inflate overload ends in inflateInternal with this layout's id; the shorter ones only
 * supply the default binding component. The concrete subclass does the lookup and passes the five
 * views into the protected constructor.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;

public abstract class ListItemStrainsContentBinding extends ViewDataBinding {
  /**
   * The layout's root, as the subclass takes it from index 0 of its lookup array.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvStrainName;

  @NonNull
  public final TextView tvStrainType;

  @NonNull
  public final TextView tvThc;

  /**
   * Parameters follow field order; the subclass maps each index to the right one.
   */
  protected ListItemStrainsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMain, RecyclerView rvContent, TextView tvStrainName, TextView tvStrainType, TextView tvThc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.rvContent = rvContent;
    this.tvStrainName = tvStrainName;
    this.tvStrainType = tvStrainType;
    this.tvThc = tvThc;
  }

  @NonNull
  public static ListItemStrainsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStrainsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStrainsContentBinding>inflateInternal(inflater, R.layout.list_item_strains_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStrainsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStrainsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStrainsContentBinding>inflateInternal(inflater, R.layout.list_item_strains_content, null, false, component);
  }

  public static ListItemStrainsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStrainsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout's id and casts it to this type.
    return (ListItemStrainsContentBinding)bind(component, view, R.layout.list_item_strains_content);
  }
}
