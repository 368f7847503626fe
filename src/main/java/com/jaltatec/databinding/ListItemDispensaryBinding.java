/*
 * Declares the binding for the dispensary list item layout. It exposes eight views: a
 * RoundedImageView, the LinearLayout lvDispensaryDetail, a RatingBar and five TextViews. A
 * subclass constructor supplies them already cast, and this class stores them in public final
 * fields. Static inflate overloads build the tree from this layout's resource id, and the bind
 * overloads wrap a tree that exists. Overloads without a component argument fetch
 * DataBindingUtil's default component and call the deprecated overloads that take one. Those in
 * turn call into ViewDataBinding and cast the result to this type.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.jaltatec.R;

public abstract class ListItemDispensaryBinding extends ViewDataBinding {
  /**
   * Its type comes from the rounded image view library rather than the Android framework, so the
   * subclass cast must use that class.
   */
  @NonNull
  public final RoundedImageView ivDispensaryImage;

  @NonNull
  public final LinearLayout lvDispensaryDetail;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDispensaryName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters run in the fields' alphabetical order, not the layout's view order. Each view must
   * land in its matching slot, and a mismatched type fails only at runtime in the subclass cast.
   */
  protected ListItemDispensaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivDispensaryImage, LinearLayout lvDispensaryDetail, RatingBar ratingBar, TextView tvAvg, TextView tvDispensaryName, TextView tvPrice, TextView tvReviewCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDispensaryImage = ivDispensaryImage;
    this.lvDispensaryDetail = lvDispensaryDetail;
    this.ratingBar = ratingBar;
    this.tvAvg = tvAvg;
    this.tvDispensaryName = tvDispensaryName;
    this.tvPrice = tvPrice;
    this.tvReviewCount = tvReviewCount;
    this.tvType = tvType;
  }

  @NonNull
  public static ListItemDispensaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDispensaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root right away; false only uses root for layout params,
    // letting a list parent attach the item itself later.
    return ViewDataBinding.<ListItemDispensaryBinding>inflateInternal(inflater, R.layout.list_item_dispensary, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDispensaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDispensaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the item's root layout attributes have nothing to resolve against until
    // a parent adds it.
    return ViewDataBinding.<ListItemDispensaryBinding>inflateInternal(inflater, R.layout.list_item_dispensary, null, false, component);
  }

  public static ListItemDispensaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDispensaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding chosen by this layout id, and the cast assumes that id maps
    // to this type.
    return (ListItemDispensaryBinding)bind(component, view, R.layout.list_item_dispensary);
  }
}
