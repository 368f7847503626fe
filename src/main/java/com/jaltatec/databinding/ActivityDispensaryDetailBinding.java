/*
 * Declares the typed view fields of the activity_dispensary_detail layout and the static entry
 * points that create the binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one. The constructor only stores the views it is given in final fields.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import com.jaltatec.R;

/**
 * Abstract, so instances come from inflateInternal or bind and are not constructed directly.
 */
public abstract class ActivityDispensaryDetailBinding extends ViewDataBinding {
  /**
   * Each field is marked non-null because the layout declares a view for it, and the field is
   * filled once in the constructor.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnDirection;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout linIntegration;

  @NonNull
  public final LinearLayout lvBasicInfo;

  @NonNull
  public final LinearLayout lvButtonBar;

  @NonNull
  public final LinearLayout lvRatingsContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarDispensaryDetails;

  @NonNull
  public final TextView tvDispensaryAddress;

  @NonNull
  public final TextView tvDispensaryType;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks. The views are
   * matched by position, so callers must pass them in exactly this order.
   */
  protected ActivityDispensaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Button btnCall, Button btnDirection, Button btnReview, CollapsingToolbarLayout collapsingToolbar, ViewPager container, ImageView ivArrow, ImageView ivBackground, RoundedImageView ivLogo, LinearLayout linIntegration, LinearLayout lvBasicInfo, LinearLayout lvButtonBar, LinearLayout lvRatingsContainer, RatingBar ratingBar, TabLayout tabs, Toolbar toolbarDispensaryDetails, TextView tvDispensaryAddress, TextView tvDispensaryType, TextView tvHours, TextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnCall = btnCall;
    this.btnDirection = btnDirection;
    this.btnReview = btnReview;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.linIntegration = linIntegration;
    this.lvBasicInfo = lvBasicInfo;
    this.lvButtonBar = lvButtonBar;
    this.lvRatingsContainer = lvRatingsContainer;
    this.ratingBar = ratingBar;
    this.tabs = tabs;
    this.toolbarDispensaryDetails = toolbarDispensaryDetails;
    this.tvDispensaryAddress = tvDispensaryAddress;
    this.tvDispensaryType = tvDispensaryType;
    this.tvHours = tvHours;
    this.tvReviewCount = tvReviewCount;
  }

  @NonNull
  public static ActivityDispensaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispensaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDispensaryDetailBinding>inflateInternal(inflater, R.layout.activity_dispensary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispensaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form with a parent, but with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispensaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied, and the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivityDispensaryDetailBinding>inflateInternal(inflater, R.layout.activity_dispensary_detail, null, false, component);
  }

  public static ActivityDispensaryDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispensaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from
    // activity_dispensary_detail.
    return (ActivityDispensaryDetailBinding)bind(component, view, R.layout.activity_dispensary_detail);
  }
}
