/*
 * Binds the planting-details screen by nesting the pro_activity_plan_planting_real layout inside
 * the empty-state layout and forwarding its work to that nested binding. Each view model set here
 * is passed down, and invalidation, pending checks, the lifecycle owner and execution all reach
 * the child as well. The binding observes nothing itself; its two dirty bits are 0x1 for a new
 * view model and 0x2 for a full refresh.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityPlanPlantingBindingImpl extends ActivityPlanPlantingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total; the container at slot 1 holds one include of the real
        // layout, whose binding is placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"pro_activity_plan_planting_real"},
            new int[] {2},
            new int[] { R.layout.pro_activity_plan_planting_real});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the toolbar and the refresh layout; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutPullRefresh, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qcloud.production.databinding.ActivityPlanPlantingRealBinding mboundView1;

    public ActivityPlanPlantingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlanPlantingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[1]
            , (com.qcloud.qclib.refresh.PullRefreshLayout) bindings[4]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.production.databinding.ActivityPlanPlantingRealBinding) bindings[2];
        // Marks the child as contained by this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh here also rewrites every view the child
        // binds.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.PlantingDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.PlantingDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the nested binding so both bindings work under one
        // lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.plan.vm.PlantingDetailsVM viewModel = mViewModel;
        // 0x3 fires on a new view model or on a full refresh; the model, possibly null, is passed
        // to the child unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setViewModel(viewModel);
        }
        // Runs the child's pending bindings within this pass, so the child's views are updated
        // before this method returns.
        executeBindingsOn(mboundView1);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
