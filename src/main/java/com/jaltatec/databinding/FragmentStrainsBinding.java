/*
 * Typed access to the fragment_strains layout with five views: a filter ImageView, a LinearLayout,
 * the strains RecyclerView, and two TextViews, one named for a no-data state and one for a
 * selected type. The protected constructor sets these final fields from the views the subclass
 * mapped. The static inflate and bind overloads create or wrap the tree and pass the layout id to
 * ViewDataBinding.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;

public abstract class FragmentStrainsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout linIntegration;

  @NonNull
  public final RecyclerView rcvStrains;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectedType;

  /**
   * Parameter order is ivFilter, linIntegration, rcvStrains, tvNoData, tvSelectedType; the
   * subclass must supply views in this order, not in slot order.
   */
  protected FragmentStrainsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFilter, LinearLayout linIntegration, RecyclerView rcvStrains, TextView tvNoData, TextView tvSelectedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.linIntegration = linIntegration;
    this.rcvStrains = rcvStrains;
    this.tvNoData = tvNoData;
    this.tvSelectedType = tvSelectedType;
  }

  @NonNull
  public static FragmentStrainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainsBinding>inflateInternal(inflater, R.layout.fragment_strains, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainsBinding>inflateInternal(inflater, R.layout.fragment_strains, null, false, component);
  }

  public static FragmentStrainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrainsBinding bind(@NonNull View view, @Nullable Object component) {
    // Every bind call ends here, with fragment_strains as the expected layout.
    return (FragmentStrainsBinding)bind(component, view, R.layout.fragment_strains);
  }
}
