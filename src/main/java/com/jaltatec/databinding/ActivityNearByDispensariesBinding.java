/*
 * Declares the typed view fields of activity_near_by_dispensaries, plus the inflate and bind entry
 * points. Along with a fragment container, tabs and a toolbar, the layout holds views for a
 * dispensary's image, name, rating, review count, type, price, phone and directions. Each overload
 * without a component forwards DataBindingUtil's default component. The deprecated overloads
 * inflate the layout through ViewDataBinding.inflateInternal, or wrap a view already inflated from
 * it. The constructor only stores the views it is given.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import com.jaltatec.R;

public abstract class ActivityNearByDispensariesBinding extends ViewDataBinding {
  /**
   * btnDirection and btnPhone are typed LinearLayout, not Button, so only View and LinearLayout
   * calls are available on them.
   */
  @NonNull
  public final LinearLayout btnDirection;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final RoundedImageView ivDispensaryImage;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivToggleView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout lvContent;

  @NonNull
  public final LinearLayout lvDispensaryDetail;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvg;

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
   * The views are matched by position, so any subclass must pass them in exactly this order;
   * _localFieldCount is the number of fields that subclass observes.
   */
  protected ActivityNearByDispensariesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnDirection, LinearLayout btnPhone, FrameLayout fragmentContainer, ImageView ivDirection, RoundedImageView ivDispensaryImage, ImageView ivPhone, ImageView ivToggleView, LinearLayout llPrice, RelativeLayout lvContent, LinearLayout lvDispensaryDetail, RatingBar ratingBar, TabLayout tabs, Toolbar toolbar, TextView tvAvg, TextView tvDispensaryName, TextView tvPhone, TextView tvPrice, TextView tvReviewCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnPhone = btnPhone;
    this.fragmentContainer = fragmentContainer;
    this.ivDirection = ivDirection;
    this.ivDispensaryImage = ivDispensaryImage;
    this.ivPhone = ivPhone;
    this.ivToggleView = ivToggleView;
    this.llPrice = llPrice;
    this.lvContent = lvContent;
    this.lvDispensaryDetail = lvDispensaryDetail;
    this.ratingBar = ratingBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvAvg = tvAvg;
    this.tvDispensaryName = tvDispensaryName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReviewCount = tvReviewCount;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityNearByDispensariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearByDispensariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityNearByDispensariesBinding>inflateInternal(inflater, R.layout.activity_near_by_dispensaries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearByDispensariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearByDispensariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes are not applied and the caller
    // must add the view.
    return ViewDataBinding.<ActivityNearByDispensariesBinding>inflateInternal(inflater, R.layout.activity_near_by_dispensaries, null, false, component);
  }

  public static ActivityNearByDispensariesBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearByDispensariesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from
    // activity_near_by_dispensaries.
    return (ActivityNearByDispensariesBinding)bind(component, view, R.layout.activity_near_by_dispensaries);
  }
}
