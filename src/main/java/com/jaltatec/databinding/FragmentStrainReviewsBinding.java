/*
 * Typed handle to the fragment_strain_reviews layout, exposing a RecyclerView for reviews plus a
 * LinearLayout container and a TextView, both named for a no-data state. The protected constructor
 * sets the three view fields once from the views the subclass mapped. The static inflate and bind
 * overloads create or attach the tree and all route the layout id through ViewDataBinding.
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

public abstract class FragmentStrainReviewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvNoDataContainer;

  @NonNull
  public final RecyclerView rcvReviews;

  @NonNull
  public final TextView tvNoDataLink;

  /**
   * Parameter order is lv, rcv, tv, which differs from the slot order used by the subclass, so the
   * subclass must pass its views in this order.
   */
  protected FragmentStrainReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lvNoDataContainer, RecyclerView rcvReviews, TextView tvNoDataLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvNoDataContainer = lvNoDataContainer;
    this.rcvReviews = rcvReviews;
    this.tvNoDataLink = tvNoDataLink;
  }

  @NonNull
  public static FragmentStrainReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrainReviewsBinding>inflateInternal(inflater, R.layout.fragment_strain_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrainReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrainReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parented form, but with no parent and no attachment.
    return ViewDataBinding.<FragmentStrainReviewsBinding>inflateInternal(inflater, R.layout.fragment_strain_reviews, null, false, component);
  }

  public static FragmentStrainReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrainReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, with the layout id fixed to fragment_strain_reviews.
    return (FragmentStrainReviewsBinding)bind(component, view, R.layout.fragment_strain_reviews);
  }
}
