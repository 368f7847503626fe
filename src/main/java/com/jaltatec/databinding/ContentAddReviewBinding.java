/*
 * Typed access to the views of the content_add_review layout: a submit button, three EditTexts and
 * a RatingBar, each held in a public final field. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. Those variants inflate
 * R.layout.content_add_review through ViewDataBinding.inflateInternal. The bind overloads adopt a
 * root view that is already inflated. This class neither reads the inputs nor sets listeners;
 * callers work with the fields directly.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ContentAddReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitReview;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass picks each
   * one from its mapped array by index.
   */
  protected ContentAddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmitReview, EditText etEmail, EditText etFullName, EditText etReview, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitReview = btnSubmitReview;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etReview = etReview;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static ContentAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set as the default, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAddReviewBinding>inflateInternal(inflater, R.layout.content_add_review, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<ContentAddReviewBinding>inflateInternal(inflater, R.layout.content_add_review, null, false, component);
  }

  public static ContentAddReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAddReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated content_add_review layout, because the layout id
    // chooses the binding class.
    return (ContentAddReviewBinding)bind(component, view, R.layout.content_add_review);
  }
}
