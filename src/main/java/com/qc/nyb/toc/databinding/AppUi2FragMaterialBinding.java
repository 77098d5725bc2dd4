/*
 * Holds typed references to the material screen's views and the bindable MaterialFrag.ViewModel,
 * and offers static factories that inflate or bind the app_ui2_frag_material layout. The views are
 * the refresh layout, the toolbar and fifteen numbered widgets. The view fields are final and set
 * once by the constructor, so mVm is the only mutable state. setVm is abstract, so a subclass
 * stores the view model and reacts to it, while getVm returns the stored field.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.u2.frag.MaterialFrag;
import com.qc.nyb.plus.widget.MaterialItem1;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.FilterImageView;
import com.qc.support.widget.refresh_layout.RefreshLayout;

@SuppressWarnings("ALL")
public abstract class AppUi2FragMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final FilterImageView v1;

  @NonNull
  public final MaterialItem1 v10;

  @NonNull
  public final MaterialItem1 v11;

  @NonNull
  public final AppCompatTextView v12;

  @NonNull
  public final ThemeBlankLayout v13;

  @NonNull
  public final MaterialItem1 v14;

  @NonNull
  public final MaterialItem1 v15;

  @NonNull
  public final FilterImageView v2;

  @NonNull
  public final FilterImageView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final ThemeBlankLayout v5;

  @NonNull
  public final MaterialItem1 v6;

  @NonNull
  public final MaterialItem1 v7;

  @NonNull
  public final AppCompatTextView v8;

  @NonNull
  public final ThemeBlankLayout v9;

  @Bindable
  protected MaterialFrag.ViewModel mVm;

  /**
   * The view parameters come in string order of their names (v10 follows v1), not numeric order. A
   * caller must match positions carefully.
   */
  protected AppUi2FragMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshLayout, ThemeToolbar toolbar, FilterImageView v1, MaterialItem1 v10,
      MaterialItem1 v11, AppCompatTextView v12, ThemeBlankLayout v13, MaterialItem1 v14,
      MaterialItem1 v15, FilterImageView v2, FilterImageView v3, AppCompatTextView v4,
      ThemeBlankLayout v5, MaterialItem1 v6, MaterialItem1 v7, AppCompatTextView v8,
      ThemeBlankLayout v9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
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
   * The implementation decides what a new view model triggers; this class only exposes the field
   * through getVm.
   */
  public abstract void setVm(@Nullable MaterialFrag.ViewModel vm);

  @Nullable
  public MaterialFrag.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AppUi2FragMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one; the annotation allows null.
    return ViewDataBinding.<AppUi2FragMaterialBinding>inflateInternal(inflater, R.layout.app_ui2_frag_material, root, attachToRoot, component);
  }

  @NonNull
  public static AppUi2FragMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUi2FragMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // container layout parameters.
    return ViewDataBinding.<AppUi2FragMaterialBinding>inflateInternal(inflater, R.layout.app_ui2_frag_material, null, false, component);
  }

  public static AppUi2FragMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUi2FragMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from app_ui2_frag_material rather than creating a new
    // hierarchy.
    return (AppUi2FragMaterialBinding)bind(component, view, R.layout.app_ui2_frag_material);
  }
}
