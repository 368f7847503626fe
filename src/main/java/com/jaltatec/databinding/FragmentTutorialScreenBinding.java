/*
 * Typed handle to the fragment_tutorial_screen layout, which exposes no view fields, only the
 * binding base behaviour. The inflate overloads create a new tree, attached to a parent or not,
 * and the bind overloads wrap an existing one. Each component-free overload supplies the default
 * DataBindingComponent and calls the deprecated form that passes the layout id to ViewDataBinding.
 */
package com.jaltatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.R;

public abstract class FragmentTutorialScreenBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, because this binding holds no view fields.
   */
  protected FragmentTutorialScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTutorialScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<FragmentTutorialScreenBinding>inflateInternal(inflater, R.layout.fragment_tutorial_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialScreenBinding>inflateInternal(inflater, R.layout.fragment_tutorial_screen, null, false, component);
  }

  public static FragmentTutorialScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for fragment_tutorial_screen.
    return (FragmentTutorialScreenBinding)bind(component, view, R.layout.fragment_tutorial_screen);
  }
}
