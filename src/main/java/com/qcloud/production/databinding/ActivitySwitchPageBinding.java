/*
 * Gives typed access to the views of the activity_switch_page layout and to the SwitchPageVM bound
 * to it. A concrete subclass passes the six located views to the constructor and implements setVm,
 * which stores mVm and schedules a rebind. getVm only reads that field back. The static inflate
 * and bind methods create or attach an instance for this layout, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.R;
import com.qcloud.production.ui.template.vm.SwitchPageVM;
import com.qcloud.production.widgets.option.FarmLayout;
import com.qcloud.production.widgets.option.FilterLayout;
import com.qcloud.qclib.widget.customview.EmptyLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySwitchPageBinding extends ViewDataBinding {
  @NonNull
  public final FilterLayout flCrop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final FarmLayout layoutFarm;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SwitchPageVM mVm;

  /**
   * _localFieldCount is how many observable values the subclass tracks; each view argument is
   * stored in its public final field.
   */
  protected ActivitySwitchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterLayout flCrop, MagicIndicator indicator, EmptyLayout layoutEmpty, FarmLayout layoutFarm,
      CustomToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCrop = flCrop;
    this.indicator = indicator;
    this.layoutEmpty = layoutEmpty;
    this.layoutFarm = layoutFarm;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable SwitchPageVM vm);

  @Nullable
  public SwitchPageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySwitchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_switch_page through ViewDataBinding and returns its binding; with
    // attachToRoot false the new view is not added to root.
    return ViewDataBinding.<ActivitySwitchPageBinding>inflateInternal(inflater, R.layout.activity_switch_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySwitchPageBinding>inflateInternal(inflater, R.layout.activity_switch_page, null, false, component);
  }

  @NonNull
  public static ActivitySwitchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_switch_page, cast to this
    // type.
    return (ActivitySwitchPageBinding)bind(component, view, R.layout.activity_switch_page);
  }
}
