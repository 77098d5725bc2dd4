/*
 * Keeps typed, final references to two views of layout app_frag014, a SearchLayout1 and a
 * FilterImageView. inflate creates a new tree from R.layout.app_frag014, and bind wraps an
 * existing root. The short overloads supply DataBindingUtil's default component and delegate to
 * the overloads that call ViewDataBinding's inflateInternal or bind.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.SearchLayout1;
import com.qc.nyb.toc.R;
import com.qc.support.widget.FilterImageView;

public abstract class AppFrag014Binding extends ViewDataBinding {
  @NonNull
  public final SearchLayout1 searchLayout;

  @NonNull
  public final FilterImageView v8;

  /**
   * Stores the two views as given once the base class holds the root.
   */
  protected AppFrag014Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayout1 searchLayout, FilterImageView v8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.v8 = v8;
  }

  @NonNull
  public static AppFrag014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent controls whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload taking an explicit binding component.
    return ViewDataBinding.<AppFrag014Binding>inflateInternal(inflater, R.layout.app_frag014, parent, attachToParent, component);
  }

  @NonNull
  public static AppFrag014Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFrag014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFrag014Binding>inflateInternal(inflater, R.layout.app_frag014, null, false, component);
  }

  public static AppFrag014Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFrag014Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an app_frag014 layout.
    return (AppFrag014Binding)bind(component, view, R.layout.app_frag014);
  }
}
