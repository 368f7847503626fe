/*
 * Exposes the ten child views of the list_item_review layout as typed fields: a RatingBar, six
 * TextViews, the LinearLayout llResponse and two plain Views. An instance comes from the static
 * inflate methods for a new row, or from bind for a view already inflated. ViewDataBinding
 * performs both and creates the concrete subclass, which looks the views up and passes them to the
 * protected constructor. Overloads without a component read DataBindingUtil.getDefaultComponent
 * first.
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

import com.jaltatec.R;

public abstract class ListItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvResponseBy;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewOn;

  @NonNull
  public final View viewLowerSeparator;

  @NonNull
  public final View viewUpperSeparator;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. Subclasses must
   * pass each view in its named position, because the types alone cannot tell the six TextViews
   * apart.
   */
  protected ListItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llResponse, RatingBar ratingBar, TextView tvPersonName, TextView tvResponse, TextView tvResponseBy, TextView tvResponseTime, TextView tvReview, TextView tvReviewOn, View viewLowerSeparator, View viewUpperSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResponse = llResponse;
    this.ratingBar = ratingBar;
    this.tvPersonName = tvPersonName;
    this.tvResponse = tvResponse;
    this.tvResponseBy = tvResponseBy;
    this.tvResponseTime = tvResponseTime;
    this.tvReview = tvReview;
    this.tvReviewOn = tvReviewOn;
    this.viewLowerSeparator = viewLowerSeparator;
    this.viewUpperSeparator = viewUpperSeparator;
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot false with a list parent lets the adapter attach the row later while
    // still using the parent's LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReviewBinding>inflateInternal(inflater, R.layout.list_item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is returned unattached and without parent-derived LayoutParams.
    return ViewDataBinding.<ListItemReviewBinding>inflateInternal(inflater, R.layout.list_item_review, null, false, component);
  }

  public static ListItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a list_item_review root; the framework builds the subclass registered for
    // that layout.
    return (ListItemReviewBinding)bind(component, view, R.layout.list_item_review);
  }
}
