/*
 * Abstract binding for the pro_item_lifecycle layout. It exposes two edit texts and a delete icon
 * as public final views and holds the LifecycleBean item that a subclass binds into them. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id. The shorter overloads fill in DataBindingUtil's default component. setItem is left to
 * the subclass, which stores the item and schedules rebinding.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.IconView;
import com.qcloud.production.R;
import com.qcloud.production.beans.LifecycleBean;

public abstract class ItemLifecycleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etDays;

  @NonNull
  public final IconView ivDelete;

  /**
   * Read by the subclass's binding pass; getItem only returns it and triggers no binding.
   */
  @Bindable
  protected LifecycleBean mItem;

  /**
   * _localFieldCount lets the base class size its observer slots; the views come from the
   * subclass's mapped bindings array.
   */
  protected ItemLifecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatEditText etDays, IconView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etDays = etDays;
    this.ivDelete = ivDelete;
  }

  public abstract void setItem(@Nullable LifecycleBean Item);

  @Nullable
  public LifecycleBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLifecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLifecycleBinding>inflateInternal(inflater, R.layout.pro_item_lifecycle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLifecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemLifecycleBinding>inflateInternal(inflater, R.layout.pro_item_lifecycle, null, false, component);
  }

  @NonNull
  public static ItemLifecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pro_item_lifecycle, the id passed to
    // the base lookup.
    return (ItemLifecycleBinding)bind(component, view, R.layout.pro_item_lifecycle);
  }
}
