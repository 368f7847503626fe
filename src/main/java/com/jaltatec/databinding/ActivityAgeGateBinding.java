/*
 * Exposes the views of the activity_age_gate layout as public final fields: two answer buttons, a
 * country spinner with its label, and containers and text views for the age limit, a
 * country-specific message and an error message. The layout has no nested bindings, so the
 * constructor only stores what it is given. Instances come from the inflate and bind factories,
 * which delegate to the data binding library; that library decides which subclass to create.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class ActivityAgeGateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoIamNot;

  @NonNull
  public final Button btnYesIam;

  @NonNull
  public final LinearLayout llAgeGate;

  @NonNull
  public final LinearLayout llAgeLimit;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final FrameLayout llCountry;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView tvAgeLimit;

  @NonNull
  public final TextView tvCanadaMessage;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLookLike;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order; the subclass maps
   * each parameter to its slot in the view array.
   */
  protected ActivityAgeGateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNoIamNot, Button btnYesIam, LinearLayout llAgeGate, LinearLayout llAgeLimit,
      LinearLayout llButtons, FrameLayout llCountry, LinearLayout llErrorMessage,
      Spinner spinnerCountry, TextView tvAgeLimit, TextView tvCanadaMessage, TextView tvCountry,
      TextView tvErrorMessage, TextView tvLookLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoIamNot = btnNoIamNot;
    this.btnYesIam = btnYesIam;
    this.llAgeGate = llAgeGate;
    this.llAgeLimit = llAgeLimit;
    this.llButtons = llButtons;
    this.llCountry = llCountry;
    this.llErrorMessage = llErrorMessage;
    this.spinnerCountry = spinnerCountry;
    this.tvAgeLimit = tvAgeLimit;
    this.tvCanadaMessage = tvCanadaMessage;
    this.tvCountry = tvCountry;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLookLike = tvLookLike;
  }

  @NonNull
  public static ActivityAgeGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAgeGateBinding>inflateInternal(inflater, R.layout.activity_age_gate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<ActivityAgeGateBinding>inflateInternal(inflater, R.layout.activity_age_gate, null, false, component);
  }

  public static ActivityAgeGateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeGateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view tree already inflated from activity_age_gate instead of inflating a new
    // one.
    return (ActivityAgeGateBinding)bind(component, view, R.layout.activity_age_gate);
  }
}
