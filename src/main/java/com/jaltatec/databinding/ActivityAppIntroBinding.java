/*
 * Holds the views of the activity_app_intro layout: a ViewPager inside a frame, a
 * CirclePageIndicator, and a bottom row with next and skip buttons. Instances are created by the
 * static inflate overloads, or by bind on a view already inflated from that layout. All of these
 * reach the data binding library, and the overloads without a component pass the default one. The
 * fields are final and set once in the constructor.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.jaltatec.R;

public abstract class ActivityAppIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout buttonsBottomLayout;

  /**
   * The page indicator comes from the viewpagerindicator library, not from the framework.
   */
  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final FrameLayout pagerFramelayout;

  @NonNull
  public final ViewPager tutorialPager;

  /**
   * Parameters arrive in alphabetical field order; the subclass maps each one to its slot in the
   * view array.
   */
  protected ActivityAppIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSkip, LinearLayout buttonsBottomLayout,
      CirclePageIndicator circleIndicator, FrameLayout pagerFramelayout, ViewPager tutorialPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.buttonsBottomLayout = buttonsBottomLayout;
    this.circleIndicator = circleIndicator;
    this.pagerFramelayout = pagerFramelayout;
    this.tutorialPager = tutorialPager;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<ActivityAppIntroBinding>inflateInternal(inflater, R.layout.activity_app_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppIntroBinding>inflateInternal(inflater, R.layout.activity_app_intro, null, false, component);
  }

  public static ActivityAppIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppIntroBinding)bind(component, view, R.layout.activity_app_intro);
  }
}
