/*
 * Gives typed access to the eight views of the activity_testing_report_add_real layout and to the
 * ModifyVM bound to it. ActivityTestingReportAddBindingImpl holds one of these as its included
 * binding and calls setViewModel on it from executeBindings. A concrete subclass supplies the
 * located views to the constructor and implements setViewModel, and getViewModel returns
 * mViewModel. The static inflate and bind overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.common.widgets.custom.AsteriskTextView;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.WhiteButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.inventory.vm.ModifyVM;
import com.qcloud.production.widgets.DisplayLayout;
import com.qcloud.production.widgets.option.ExhibitionLayout;

public abstract class ActivityTestingReportAddRealBinding extends ViewDataBinding {
  @NonNull
  public final WhiteButton btnCancel;

  @NonNull
  public final ThemeButton btnSave;

  @NonNull
  public final DisplayLayout dlDate;

  @NonNull
  public final ExhibitionLayout elDate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final AsteriskTextView tvMaxPicture;

  /**
   * Filled through setViewModel, which the outer report-add binding calls when its own viewModel
   * changes or on a full rebind.
   */
  @Bindable
  protected ModifyVM mViewModel;

  /**
   * Keeps each located view in its public final field; _localFieldCount is how many observables
   * the subclass watches.
   */
  protected ActivityTestingReportAddRealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteButton btnCancel, ThemeButton btnSave, DisplayLayout dlDate,
      ExhibitionLayout elDate, Guideline guideline, LinearLayout layoutBase,
      RecyclerView pictureRecyclerView, AsteriskTextView tvMaxPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dlDate = dlDate;
    this.elDate = elDate;
    this.guideline = guideline;
    this.layoutBase = layoutBase;
    this.pictureRecyclerView = pictureRecyclerView;
    this.tvMaxPicture = tvMaxPicture;
  }

  /**
   * Called by the outer binding's executeBindings whenever its dirty bit 0x1 or 0x2 is set.
   */
  public abstract void setViewModel(@Nullable ModifyVM viewModel);

  @Nullable
  public ModifyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTestingReportAddRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingReportAddRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_testing_report_add_real; with attachToRoot false the result is not added
    // to root.
    return ViewDataBinding.<ActivityTestingReportAddRealBinding>inflateInternal(inflater, R.layout.activity_testing_report_add_real, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestingReportAddRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingReportAddRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityTestingReportAddRealBinding>inflateInternal(inflater, R.layout.activity_testing_report_add_real, null, false, component);
  }

  @NonNull
  public static ActivityTestingReportAddRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestingReportAddRealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for a view already inflated from this layout.
    return (ActivityTestingReportAddRealBinding)bind(component, view, R.layout.activity_testing_report_add_real);
  }
}
