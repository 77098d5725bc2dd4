/*
 * Holds typed, final references to the views of the pro_aty_farming_plan_create layout, so callers
 * reach each view through a field instead of looking it up by id. The inflate overloads build that
 * layout from a LayoutInflater, and the bind overloads wrap a view already built from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and pass on
 * to the ones that take it. The fields are set only in the protected constructor, which a subclass
 * calls with the views it has found, and are never reassigned.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.common.widgets.custom.AsteriskTextView;
import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.production.R;
import com.qcloud.qclib.widget.customview.ClearEditText;

public abstract class ProAtyFarmingPlanCreateBinding extends ViewDataBinding {
  /**
   * Views are public final fields marked non-null, so callers use them directly without null
   * checks, and the constructor must supply each one.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSelectInputs;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final View dividingLine;

  /**
   * The only editable field in the form. There is no tvOption2, because option 2 is this edit
   * field, while options 1 and 3 to 8 are text views.
   */
  @NonNull
  public final ClearEditText etOption2;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvOption1;

  @NonNull
  public final AppCompatTextView tvOption3;

  @NonNull
  public final AppCompatTextView tvOption4;

  @NonNull
  public final AppCompatTextView tvOption5;

  @NonNull
  public final AppCompatTextView tvOption6;

  @NonNull
  public final AppCompatTextView tvOption7;

  @NonNull
  public final AppCompatTextView tvOption8;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvTitle1 to tvTitle8 are AsteriskTextView, while tvTitle, tvTitle9 and tvTitle10 are
   * AppCompatTextView, so code that loops over the titles cannot assume one type.
   */
  @NonNull
  public final AsteriskTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle10;

  @NonNull
  public final AsteriskTextView tvTitle2;

  @NonNull
  public final AsteriskTextView tvTitle3;

  @NonNull
  public final AsteriskTextView tvTitle4;

  @NonNull
  public final AsteriskTextView tvTitle5;

  @NonNull
  public final AsteriskTextView tvTitle6;

  @NonNull
  public final AsteriskTextView tvTitle7;

  @NonNull
  public final AsteriskTextView tvTitle8;

  @NonNull
  public final AppCompatTextView tvTitle9;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields. Arguments match fields by position only, and many share the type AppCompatTextView, so
   * a swapped pair still compiles but wires the wrong view.
   */
  protected ProAtyFarmingPlanCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnSave, AppCompatTextView btnSelectInputs,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, View dividingLine, ClearEditText etOption2,
      LinearLayout layoutButton, RecyclerView recyclerView, CustomToolbar toolbar,
      AppCompatTextView tvName1, AppCompatTextView tvName2, AppCompatTextView tvOption1,
      AppCompatTextView tvOption3, AppCompatTextView tvOption4, AppCompatTextView tvOption5,
      AppCompatTextView tvOption6, AppCompatTextView tvOption7, AppCompatTextView tvOption8,
      AppCompatTextView tvTitle, AsteriskTextView tvTitle1, AppCompatTextView tvTitle10,
      AsteriskTextView tvTitle2, AsteriskTextView tvTitle3, AsteriskTextView tvTitle4,
      AsteriskTextView tvTitle5, AsteriskTextView tvTitle6, AsteriskTextView tvTitle7,
      AsteriskTextView tvTitle8, AppCompatTextView tvTitle9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSelectInputs = btnSelectInputs;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.dividingLine = dividingLine;
    this.etOption2 = etOption2;
    this.layoutButton = layoutButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvOption1 = tvOption1;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.tvOption6 = tvOption6;
    this.tvOption7 = tvOption7;
    this.tvOption8 = tvOption8;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  @NonNull
  public static ProAtyFarmingPlanCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. If root is given, it also
    // supplies the layout params for the top view; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProAtyFarmingPlanCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and builds the binding through component,
    // which may be null.
    return ViewDataBinding.<ProAtyFarmingPlanCreateBinding>inflateInternal(inflater, R.layout.pro_aty_farming_plan_create, root, attachToRoot, component);
  }

  @NonNull
  public static ProAtyFarmingPlanCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view is not attached anywhere and the caller must add it
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProAtyFarmingPlanCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProAtyFarmingPlanCreateBinding>inflateInternal(inflater, R.layout.pro_aty_farming_plan_create, null, false, component);
  }

  public static ProAtyFarmingPlanCreateBinding bind(@NonNull View view) {
    // view must be the top view of this layout; the binding is resolved from it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAtyFarmingPlanCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id, so it returns a
    // binding of this type.
    return (ProAtyFarmingPlanCreateBinding)bind(component, view, R.layout.pro_aty_farming_plan_create);
  }
}
