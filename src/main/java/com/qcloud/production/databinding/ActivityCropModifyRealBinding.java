/*
 * Declares the typed view holder for the activity_crop_modify_real layout, which
 * ActivityCropModifyBindingImpl includes and feeds its ModifyVM. The layout's views are exposed as
 * final fields: two buttons, two ExhibitionLayouts, five UnderlineEditTexts, a Guideline, a
 * LinearLayout, a RecyclerView and an AsteriskTextView. The static inflate and bind overloads
 * create an instance: those without a component use DataBindingUtil's default and delegate to the
 * deprecated ones that take one. The concrete subclass implements setViewModel, and getViewModel
 * returns the stored model.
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
import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.common.widgets.custom.WhiteButton;
import com.qcloud.production.R;
import com.qcloud.production.ui.crop.vm.ModifyVM;
import com.qcloud.production.widgets.option.ExhibitionLayout;

public abstract class ActivityCropModifyRealBinding extends ViewDataBinding {
  @NonNull
  public final WhiteButton btnCancel;

  @NonNull
  public final ThemeButton btnSave;

  /**
   * Both ExhibitionLayout fields share the type
   * com.qcloud.production.widgets.option.ExhibitionLayout, so only the field name tells them
   * apart.
   */
  @NonNull
  public final ExhibitionLayout elCategory;

  @NonNull
  public final ExhibitionLayout elFarm;

  /**
   * The five UnderlineEditText fields are separate final views; callers read or fill each one
   * directly through these references.
   */
  @NonNull
  public final UnderlineEditText etAlias;

  @NonNull
  public final UnderlineEditText etBelong;

  @NonNull
  public final UnderlineEditText etFamily;

  @NonNull
  public final UnderlineEditText etName;

  @NonNull
  public final UnderlineEditText etScientificName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutBase;

  /**
   * A RecyclerView with no adapter set here, so whoever uses this binding must attach one.
   */
  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final AsteriskTextView tvMaxPicture;

  /**
   * Null until setViewModel runs; the parent binding sets it from its own executeBindings whenever
   * its view model or invalidate bit is dirty.
   */
  @Bindable
  protected ModifyVM mViewModel;

  /**
   * The parameters follow the field order, so a subclass must pass the views in exactly this order
   * or the fields get the wrong views.
   */
  protected ActivityCropModifyRealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhiteButton btnCancel, ThemeButton btnSave,
      ExhibitionLayout elCategory, ExhibitionLayout elFarm, UnderlineEditText etAlias,
      UnderlineEditText etBelong, UnderlineEditText etFamily, UnderlineEditText etName,
      UnderlineEditText etScientificName, Guideline guideline, LinearLayout layoutBase,
      RecyclerView pictureRecyclerView, AsteriskTextView tvMaxPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.elCategory = elCategory;
    this.elFarm = elFarm;
    this.etAlias = etAlias;
    this.etBelong = etBelong;
    this.etFamily = etFamily;
    this.etName = etName;
    this.etScientificName = etScientificName;
    this.guideline = guideline;
    this.layoutBase = layoutBase;
    this.pictureRecyclerView = pictureRecyclerView;
    this.tvMaxPicture = tvMaxPicture;
  }

  /**
   * Called by the parent binding with the activity's model, which may be null before the activity
   * sets one.
   */
  public abstract void setViewModel(@Nullable ModifyVM viewModel);

  @Nullable
  public ModifyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCropModifyRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropModifyRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_crop_modify_real; when attachToRoot is true the new views are
    // added to root.
    return ViewDataBinding.<ActivityCropModifyRealBinding>inflateInternal(inflater, R.layout.activity_crop_modify_real, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropModifyRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropModifyRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated views detached.
    return ViewDataBinding.<ActivityCropModifyRealBinding>inflateInternal(inflater, R.layout.activity_crop_modify_real, null, false, component);
  }

  public static ActivityCropModifyRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropModifyRealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_crop_modify_real; the parent
    // binding instead reaches this layout through its include mapping.
    return (ActivityCropModifyRealBinding)bind(component, view, R.layout.activity_crop_modify_real);
  }
}
