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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaltatec.R;

public abstract class ActivityDispensaryBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a Button, so a click handler set here covers the icon and label
   * inside it.
   */
  @NonNull
  public final LinearLayout btnDirection;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivDirection;

  /**
   * The dispensary picture uses RoundedImageView from the roundedimageview library.
   */
  @NonNull
  public final RoundedImageView ivDispensaryImage;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivToggleView;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final RelativeLayout lvContent;

  @NonNull
  public final LinearLayout lvDispensaryDetail;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * One of four SwitchCompat toggles. The binding gives them no listeners or state, so both are
   * left to the caller.
   */
  @NonNull
  public final SwitchCompat swDelivery;

  @NonNull
  public final SwitchCompat swMedical;

  @NonNull
  public final SwitchCompat swRecreational;

  @NonNull
  public final SwitchCompat swStore;

  /**
   * This is the binding of an included layout, not a view, so the app bar's views are reached
   * through its fields.
   */
  @NonNull
  public final AppBarDispensaryBinding toolbarDispensary;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDispensaries;

  @NonNull
  public final TextView tvDispensaryName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvStrains;

  @NonNull
  public final TextView tvType;

  /**
   * The 33 view and binding parameters arrive in alphabetical field order, and the subclass
   * supplies each from its slot in the mapped view array. _localFieldCount comes from the subclass
   * and is passed straight to the superclass.
   */
  protected ActivityDispensaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDirection, LinearLayout btnPhone, DrawerLayout drawerLayout,
      ImageView ivDirection, RoundedImageView ivDispensaryImage, ImageView ivPhone,
      ImageView ivToggleView, ImageView ivUserPic, LinearLayout llBottomContainer,
      LinearLayout llPrice, LinearLayout locationContainer, RelativeLayout lvContent,
      LinearLayout lvDispensaryDetail, NavigationView navView, RatingBar ratingBar,
      SwitchCompat swDelivery, SwitchCompat swMedical, SwitchCompat swRecreational,
      SwitchCompat swStore, AppBarDispensaryBinding toolbarDispensary, TextView tvAvg,
      TextView tvChangeLocation, TextView tvCopyright, TextView tvDispensaries,
      TextView tvDispensaryName, TextView tvLocation, TextView tvLocationValue, TextView tvNews,
      TextView tvPhone, TextView tvPrice, TextView tvReviewCount, TextView tvStrains,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnPhone = btnPhone;
    this.drawerLayout = drawerLayout;
    this.ivDirection = ivDirection;
    this.ivDispensaryImage = ivDispensaryImage;
    this.ivPhone = ivPhone;
    this.ivToggleView = ivToggleView;
    this.ivUserPic = ivUserPic;
    this.llBottomContainer = llBottomContainer;
    this.llPrice = llPrice;
    this.locationContainer = locationContainer;
    this.lvContent = lvContent;
    this.lvDispensaryDetail = lvDispensaryDetail;
    this.navView = navView;
    this.ratingBar = ratingBar;
    this.swDelivery = swDelivery;
    this.swMedical = swMedical;
    this.swRecreational = swRecreational;
    this.swStore = swStore;
    this.toolbarDispensary = toolbarDispensary;
    // Makes the included app bar binding a child of this one, so its rebinding is driven together
    // with this binding's. It reads the field, so it must follow the assignment above.
    setContainedBinding(this.toolbarDispensary);
    this.tvAvg = tvAvg;
    this.tvChangeLocation = tvChangeLocation;
    this.tvCopyright = tvCopyright;
    this.tvDispensaries = tvDispensaries;
    this.tvDispensaryName = tvDispensaryName;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvNews = tvNews;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReviewCount = tvReviewCount;
    this.tvStrains = tvStrains;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityDispensaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispensaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDispensaryBinding>inflateInternal(inflater, R.layout.activity_dispensary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispensaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispensaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<ActivityDispensaryBinding>inflateInternal(inflater, R.layout.activity_dispensary, null, false, component);
  }

  public static ActivityDispensaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispensaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_dispensary rather than inflating a new one,
    // and casts the library's result to this type.
    return (ActivityDispensaryBinding)bind(component, view, R.layout.activity_dispensary);
  }
}
