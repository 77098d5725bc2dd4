/*
 * Abstract data-binding holder for the farm-work detail layout. It carries the layout's views and
 * included bindings as final fields, plus one bindable variable of type FarmWork.Dto4. The
 * concrete subclass fills the fields through the constructor and implements setData, which stores
 * mData and requests a rebind, while getData only returns the stored value. The static inflate and
 * bind methods go to ViewDataBinding with R.layout.app_aty_farm_work_detail, using the default
 * component when none is given.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.data.FarmWork;
import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeButton2;
import com.qc.nyb.toc.R;

public abstract class AppAtyFarmWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat v1;

  @NonNull
  public final ThemeButton1 v10;

  @NonNull
  public final ThemeButton2 v11;

  @NonNull
  public final LinearLayoutCompat v2;

  @NonNull
  public final LinearLayoutCompat v3;

  @NonNull
  public final LinearLayoutCompat v4;

  @NonNull
  public final LinearLayoutCompat v5;

  /**
   * v6 and v8 are nested bindings of included layouts, not plain views; the concrete class
   * observes both for changes.
   */
  @NonNull
  public final AppLayout002Binding v6;

  @NonNull
  public final ConstraintLayout v7;

  @NonNull
  public final AppLayout003Binding v8;

  @NonNull
  public final AppCompatTextView v9;

  @Bindable
  protected FarmWork.Dto4 mData;

  /**
   * _localFieldCount is 2 in the concrete class, one for each observed include (v6 and v8);
   * arguments are stored as given, with no null checks.
   */
  protected AppAtyFarmWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat v1, ThemeButton1 v10, ThemeButton2 v11,
      LinearLayoutCompat v2, LinearLayoutCompat v3,
      LinearLayoutCompat v4, LinearLayoutCompat v5,
      AppLayout002Binding v6, ConstraintLayout v7,
      AppLayout003Binding v8, AppCompatTextView v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * null is accepted; the concrete bindings then pass null to the includes and a null status key
   * to the title.
   */
  public abstract void setData(@Nullable FarmWork.Dto4 data);

  @Nullable
  public FarmWork.Dto4 getData() {
    return mData;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; the default component is used.
   */
  @NonNull
  public static AppAtyFarmWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untyped to inflateInternal, which inflates this layout and
    // returns its concrete binding.
    return ViewDataBinding.<AppAtyFarmWorkDetailBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below.
   */
  @NonNull
  public static AppAtyFarmWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppAtyFarmWorkDetailBinding>inflateInternal(inflater, R.layout.app_aty_farm_work_detail, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the lookup is keyed by the layout id.
   */
  @NonNull
  public static AppAtyFarmWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppAtyFarmWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base ViewDataBinding type.
    return (AppAtyFarmWorkDetailBinding)bind(component, view, R.layout.app_aty_farm_work_detail);
  }
}
