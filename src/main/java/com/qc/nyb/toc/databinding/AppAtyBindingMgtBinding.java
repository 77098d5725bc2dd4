/*
 * Declares the typed view fields of the app_aty_binding_mgt layout (refreshLayout, toolbar, view1
 * and view2) and the static ways to get a binding for it. The inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.app_aty_binding_mgt, and the bind overloads go to
 * ViewDataBinding.bind with the same id. The deprecated forms take an explicit component, and the
 * others use DataBindingUtil.getDefaultComponent(). Instances come from a subclass such as
 * AppAtyBindingMgtBindingImpl, which finds the views and passes them here.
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

import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public abstract class AppAtyBindingMgtBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat view1;

  @NonNull
  public final AppCompatTextView view2;

  /**
   * Parameters are matched by position. refreshLayout comes first here, even though toolbar holds
   * the lower index in the subclass's id table, so a caller must follow this order, not the
   * layout's.
   */
  protected AppAtyBindingMgtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshLayout, ThemeToolbar toolbar, LinearLayoutCompat view1,
      AppCompatTextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static AppAtyBindingMgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AppAtyBindingMgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppAtyBindingMgtBinding>inflateInternal(inflater, R.layout.app_aty_binding_mgt, root, attachToRoot, component);
  }

  @NonNull
  public static AppAtyBindingMgtBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AppAtyBindingMgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyBindingMgtBinding>inflateInternal(inflater, R.layout.app_aty_binding_mgt, null, false, component);
  }

  @NonNull
  public static AppAtyBindingMgtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static AppAtyBindingMgtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_aty_binding_mgt.
    return (AppAtyBindingMgtBinding)bind(component, view, R.layout.app_aty_binding_mgt);
  }
}
