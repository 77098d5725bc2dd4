/*
 * Gives typed access to the views of the activity_testing_report_add layout (an EmptyLayout, a
 * PullRefreshLayout and a CustomToolbar) and to the ModifyVM bound to it. A concrete subclass
 * supplies the located views to the constructor and implements setViewModel, while getViewModel
 * reads mViewModel back. The static inflate and bind factories go through ViewDataBinding with
 * this layout id, and the overloads without a component use DataBindingUtil's default.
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
import com.qcloud.production.ui.inventory.vm.ModifyVM;
import com.qcloud.qclib.refresh.PullRefreshLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public abstract class ActivityTestingReportAddBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final PullRefreshLayout layoutPullRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected ModifyVM mViewModel;

  /**
   * Stores the views as passed; _localFieldCount is the number of observable values the subclass
   * watches.
   */
  protected ActivityTestingReportAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout layoutEmpty, PullRefreshLayout layoutPullRefresh,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutPullRefresh = layoutPullRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ModifyVM viewModel);

  @Nullable
  public ModifyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTestingReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_testing_report_add; with attachToRoot false the result is not added to
    // root.
    return ViewDataBinding.<ActivityTestingReportAddBinding>inflateInternal(inflater, R.layout.activity_testing_report_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestingReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityTestingReportAddBinding>inflateInternal(inflater, R.layout.activity_testing_report_add, null, false, component);
  }

  @NonNull
  public static ActivityTestingReportAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingReportAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for a view already inflated from this layout.
    return (ActivityTestingReportAddBinding)bind(component, view, R.layout.activity_testing_report_add);
  }
}
