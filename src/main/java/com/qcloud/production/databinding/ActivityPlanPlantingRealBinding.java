/*
 * Declares the abstract binding for the pro_activity_plan_planting_real layout, which the planting
 * screen's binding places as an include inside its empty-state layout. It exposes twelve views,
 * among them two RecyclerViews, two ExhibitionLayouts, two DisplayLayouts and the cancel and save
 * buttons, and holds a PlantingDetailsVM variable that a subclass binds. Static inflate and bind
 * factories all target that one layout.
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
import com.qcloud.production.ui.plan.vm.PlantingDetailsVM;
import com.qcloud.production.widgets.DisplayLayout;
import com.qcloud.production.widgets.option.ExhibitionLayout;

public abstract class ActivityPlanPlantingRealBinding extends ViewDataBinding {

    @NonNull
    public final WhiteButton btnCancel;

    @NonNull
    public final ThemeButton btnSave;

    @NonNull
    public final DisplayLayout dlAcre;

    @NonNull
    public final DisplayLayout dlInputs;

    @NonNull
    public final ExhibitionLayout elAction;

    @NonNull
    public final ExhibitionLayout elCategory;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView inputsRecyclerView;

    @NonNull
    public final LinearLayout layoutBase;

    @NonNull
    public final LinearLayout layoutPerson;

    @NonNull
    public final RecyclerView pictureRecyclerView;

    @NonNull
    public final AsteriskTextView tvMaxPicture;

    /**
     * Set by the subclass's setViewModel; the enclosing binding passes its own model down each
     * time its view-model or full-refresh bit is set.
     */
    @Bindable
    protected PlantingDetailsVM mViewModel;

    /**
     * The twelve view parameters are assigned in declaration order, so a subclass must pass them
     * in exactly this order. Same-typed neighbours such as dlAcre and dlInputs, or elAction and
     * elCategory, would be swapped silently rather than fail a cast.
     */
    protected ActivityPlanPlantingRealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WhiteButton btnCancel
        , ThemeButton btnSave
        , DisplayLayout dlAcre
        , DisplayLayout dlInputs
        , ExhibitionLayout elAction
        , ExhibitionLayout elCategory
        , Guideline guideline
        , RecyclerView inputsRecyclerView
        , LinearLayout layoutBase
        , LinearLayout layoutPerson
        , RecyclerView pictureRecyclerView
        , AsteriskTextView tvMaxPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.dlAcre = dlAcre;
        this.dlInputs = dlInputs;
        this.elAction = elAction;
        this.elCategory = elCategory;
        this.guideline = guideline;
        this.inputsRecyclerView = inputsRecyclerView;
        this.layoutBase = layoutBase;
        this.layoutPerson = layoutPerson;
        this.pictureRecyclerView = pictureRecyclerView;
        this.tvMaxPicture = tvMaxPicture;
    }

    public abstract void setViewModel(@Nullable PlantingDetailsVM ViewModel);

    @Nullable
    public PlantingDetailsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPlanPlantingRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlanPlantingRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast here to this type;
        // with attachToRoot true the new view is added to root.
        return (ActivityPlanPlantingRealBinding)inflateInternal(inflater, R.layout.pro_activity_plan_planting_real, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlanPlantingRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlanPlantingRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller places the root view.
        return (ActivityPlanPlantingRealBinding)inflateInternal(inflater, R.layout.pro_activity_plan_planting_real, null, false, component);
    }
    @NonNull
    public static ActivityPlanPlantingRealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlanPlantingRealBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a pro_activity_plan_planting_real layout.
        return (ActivityPlanPlantingRealBinding)bind(component, view, R.layout.pro_activity_plan_planting_real);
    }
}
