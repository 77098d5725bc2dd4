/*
 * Declares the typed view holder for the activity_crop_modify layout: it exposes that layout's
 * empty-state container, pull-to-refresh container and toolbar as final fields, and it stores a
 * ModifyVM view model for subclasses to bind. The static inflate and bind overloads are the ways
 * callers get an instance. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one, and those call ViewDataBinding with this
 * layout's resource id.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.R;
import com.qcloud.production.ui.crop.vm.ModifyVM;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public abstract class ActivityCropModifyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final PullRefreshLayout layoutPullRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Bindable so observers can be notified when it changes; it is written only by the subclass's
   * setViewModel, and getViewModel returns it unchanged, so it stays null until that setter runs.
   */
  @Bindable
  protected ModifyVM mViewModel;

  /**
   * Subclasses pass the views in the same order as the fields; each field is assigned once here
   * and never reassigned.
   */
  protected ActivityCropModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout layoutEmpty, PullRefreshLayout layoutPullRefresh, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutPullRefresh = layoutPullRefresh;
    this.toolbar = toolbar;
  }

  /**
   * ActivityCropModifyBindingImpl stores the model, marks it dirty and asks for a rebind, which
   * also hands it to the included form binding.
   */
  public abstract void setViewModel(@Nullable ModifyVM viewModel);

  @Nullable
  public ModifyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCropModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_crop_modify and binds the resulting views; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCropModifyBinding>inflateInternal(inflater, R.layout.activity_crop_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCropModifyBinding>inflateInternal(inflater, R.layout.activity_crop_modify, null, false, component);
  }

  public static ActivityCropModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view came from
    // R.layout.activity_crop_modify.
    return (ActivityCropModifyBinding)bind(component, view, R.layout.activity_crop_modify);
  }
}
