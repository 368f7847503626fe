/*
 * Gives typed access to the THC list item's views: a rounded progress bar and the tvPercentage and
 * tvTitle text views. The references are fixed once the layout is inflated or an existing view is
 * bound. Each inflate overload reaches inflateInternal with this layout's id; the shorter ones
 * only supply the default binding component. The concrete subclass finds the views and passes them
 * to the protected constructor.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import com.jaltatec.R;

public abstract class ListItemThcBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field order, which is not the order of the subclass's lookup indices.
   */
  protected ListItemThcBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerProgressBar progressBar, TextView tvPercentage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemThcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemThcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemThcBinding>inflateInternal(inflater, R.layout.list_item_thc, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemThcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemThcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemThcBinding>inflateInternal(inflater, R.layout.list_item_thc, null, false, component);
  }

  public static ListItemThcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemThcBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout's id and casts it to this type.
    return (ListItemThcBinding)bind(component, view, R.layout.list_item_thc);
  }
}
