/*
 * Holds typed handles to the views of the strain-details layout: app bar and collapsing toolbar,
 * logo, lineage, origin, progress, type, time-of-use and rating rows, a button bar, tabs and a
 * ViewPager. A concrete subclass finds these views and passes them in once through the protected
 * constructor. Static inflate and bind factories create instances; the overloads without a
 * component forward to those taking DataBindingUtil's default component, which pass
 * R.layout.activity_strain_details to inflateInternal or to bind. Every field is final, so the
 * handles never change after construction.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import com.jaltatec.R;

public abstract class ActivityStrainDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnNearBy;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as a ViewPager, so callers get paging methods on it without casting.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTimeOfUse;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linLineageSecond;

  @NonNull
  public final LinearLayout lvButtonBar;

  @NonNull
  public final LinearLayout lvLineageContainer;

  @NonNull
  public final LinearLayout lvOriginContainer;

  @NonNull
  public final LinearLayout lvRatingsContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLineageFirst;

  @NonNull
  public final TextView tvLineageSecond;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvStrainType;

  @NonNull
  public final TextView tvTimeOfUse;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass must pass each
   * view to the parameter with the matching name, because two ImageViews or two TextViews can be
   * swapped with no type error.
   */
  protected ActivityStrainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Button btnNearBy, Button btnReview, CircularProgressBar circularProgress, CollapsingToolbarLayout collapsingToolbar, ViewPager container, ImageView ivLogo, ImageView ivTimeOfUse, ImageView ivType, LinearLayout linLineageSecond, LinearLayout lvButtonBar, LinearLayout lvLineageContainer, LinearLayout lvOriginContainer, LinearLayout lvRatingsContainer, RatingBar ratingBar, TabLayout tabs, Toolbar toolbar, TextView tvLineageFirst, TextView tvLineageSecond, TextView tvOrigin, TextView tvPercentage, TextView tvReviewCount, TextView tvStrainType, TextView tvTimeOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNearBy = btnNearBy;
    this.btnReview = btnReview;
    this.circularProgress = circularProgress;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.ivLogo = ivLogo;
    this.ivTimeOfUse = ivTimeOfUse;
    this.ivType = ivType;
    this.linLineageSecond = linLineageSecond;
    this.lvButtonBar = lvButtonBar;
    this.lvLineageContainer = lvLineageContainer;
    this.lvOriginContainer = lvOriginContainer;
    this.lvRatingsContainer = lvRatingsContainer;
    this.ratingBar = ratingBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvLineageFirst = tvLineageFirst;
    this.tvLineageSecond = tvLineageSecond;
    this.tvOrigin = tvOrigin;
    this.tvPercentage = tvPercentage;
    this.tvReviewCount = tvReviewCount;
    this.tvStrainType = tvStrainType;
    this.tvTimeOfUse = tvTimeOfUse;
  }

  @NonNull
  public static ActivityStrainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When root is non-null and attachToRoot is false, root
    // still supplies layout params but the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds.
    return ViewDataBinding.<ActivityStrainDetailsBinding>inflateInternal(inflater, R.layout.activity_strain_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params and stays detached.
    return ViewDataBinding.<ActivityStrainDetailsBinding>inflateInternal(inflater, R.layout.activity_strain_details, null, false, component);
  }

  public static ActivityStrainDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrainDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_strain_details.
    return (ActivityStrainDetailsBinding)bind(component, view, R.layout.activity_strain_details);
  }
}
