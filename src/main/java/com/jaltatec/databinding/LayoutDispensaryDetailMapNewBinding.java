/*
 * Declares the typed binding for the newer dispensary detail map layout. It exposes thirteen child
 * views as public final fields: two LinearLayout rows, three ImageViews, one RoundedImageView, a
 * RelativeLayout, a RatingBar and five TextViews. A subclass constructor supplies every view
 * already found and cast, and this class only stores them. Static inflate overloads build the tree
 * from this layout's resource id, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.jaltatec.R;

public abstract class LayoutDispensaryDetailMapNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDirection;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final ImageView ivDirection;

  /**
   * The one field whose type is not from the Android framework; it comes from the rounded image
   * view library, and the subclass cast must match that type.
   */
  @NonNull
  public final RoundedImageView ivDispensaryImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RelativeLayout lvContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDispensaryName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the fields' alphabetical order, not the order of the views in the layout.
   * Each view must reach its matching slot, and a wrong type only fails at runtime in the subclass
   * cast.
   */
  protected LayoutDispensaryDetailMapNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnDirection, LinearLayout btnPhone, ImageView ivDirection, RoundedImageView ivDispensaryImage, ImageView ivLogo, ImageView ivPhone, RelativeLayout lvContent, RatingBar ratingBar, TextView tvDispensaryName, TextView tvPhone, TextView tvPrice, TextView tvReviewCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnPhone = btnPhone;
    this.ivDirection = ivDirection;
    this.ivDispensaryImage = ivDispensaryImage;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.lvContent = lvContent;
    this.ratingBar = ratingBar;
    this.tvDispensaryName = tvDispensaryName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReviewCount = tvReviewCount;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutDispensaryDetailMapNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDispensaryDetailMapNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout params for
    // the returned view.
    return ViewDataBinding.<LayoutDispensaryDetailMapNewBinding>inflateInternal(inflater, R.layout.layout_dispensary_detail_map_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDispensaryDetailMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDispensaryDetailMapNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree stays detached and a caller that adds it later must supply
    // layout params.
    return ViewDataBinding.<LayoutDispensaryDetailMapNewBinding>inflateInternal(inflater, R.layout.layout_dispensary_detail_map_new, null, false, component);
  }

  public static LayoutDispensaryDetailMapNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDispensaryDetailMapNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id passed here, and the cast assumes that id
    // maps to this type.
    return (LayoutDispensaryDetailMapNewBinding)bind(component, view, R.layout.layout_dispensary_detail_map_new);
  }
}
