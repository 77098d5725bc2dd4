/*
 * Declares the data-binding form of app_layout035 with six typed views, leaving change tracking to
 * a concrete subclass. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout app_layout035. The variants
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The views arrive
 * already resolved through the protected constructor.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.CharView2;
import com.qc.nyb.toc.R;

public abstract class AppLayout035Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ly35v1;

  @NonNull
  public final AppCompatTextView ly35v2;

  @NonNull
  public final AppCompatTextView ly35v3;

  @NonNull
  public final LinearLayoutCompat ly35v4;

  @NonNull
  public final CharView2 ly35v5;

  @NonNull
  public final AppCompatTextView ly35v6;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   * The six views are stored as given, with no null checks here.
   */
  protected AppLayout035Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ly35v1, AppCompatTextView ly35v2, AppCompatTextView ly35v3,
      LinearLayoutCompat ly35v4, CharView2 ly35v5, AppCompatTextView ly35v6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ly35v1 = ly35v1;
    this.ly35v2 = ly35v2;
    this.ly35v3 = ly35v3;
    this.ly35v4 = ly35v4;
    this.ly35v5 = ly35v5;
    this.ly35v6 = ly35v6;
  }

  @NonNull
  public static AppLayout035Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload so both routes share one inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_layout035, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static AppLayout035Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates app_layout035 and creates its binding in one step, honouring parent
    // and attachToParent.
    return ViewDataBinding.<AppLayout035Binding>inflateInternal(inflater, R.layout.app_layout035, parent, attachToParent, component);
  }

  @NonNull
  public static AppLayout035Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_layout035, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AppLayout035Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither given layout params from a container nor
    // attached.
    return ViewDataBinding.<AppLayout035Binding>inflateInternal(inflater, R.layout.app_layout035, null, false, component);
  }

  public static AppLayout035Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AppLayout035Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast down to this type, so view must come from
    // app_layout035.
    return (AppLayout035Binding)bind(component, view, R.layout.app_layout035);
  }
}
