/*
 * Gives typed access to the views of the activity_add_review layout: a toolbar and a nested
 * binding for an included content layout. Callers get an instance from an inflate overload, which
 * builds the view tree from the layout, or from bind, which wraps a tree that is already inflated.
 * Both routes end in the data binding library, which picks the concrete subclass.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ActivityAddReviewBinding extends ViewDataBinding {
  /**
   * This is the binding of the included content layout, not a plain view, so the views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final ContentAddReviewBinding llAddReview;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityAddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAddReviewBinding llAddReview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddReview = llAddReview;
    // Registers the included binding as a child of this one, so the library can drive its
    // rebinding from here; it reads the field, so it must follow the assignment above.
    setContainedBinding(this.llAddReview);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads only supply the default binding component and then delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReviewBinding>inflateInternal(inflater, R.layout.activity_add_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReviewBinding>inflateInternal(inflater, R.layout.activity_add_review, null, false, component);
  }

  public static ActivityAddReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddReviewBinding)bind(component, view, R.layout.activity_add_review);
  }
}
