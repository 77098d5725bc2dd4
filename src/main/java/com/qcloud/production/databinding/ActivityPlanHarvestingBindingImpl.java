/*
 * Binds the harvesting details screen, whose only data work is passing the HarvestingDetailsVM
 * down to an included pro_activity_plan_harvesting_real binding. It watches no observable fields.
 * setViewModel and invalidateAll set bits in mDirtyFlags, and executeBindings forwards the model
 * to the child and then runs the child's pending bindings. Invalidation, pending-state checks and
 * the lifecycle owner are also passed to the child, so the two stay in step.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;

/**
 * 采摘
 */
public class ActivityPlanHarvestingBindingImpl extends ActivityPlanHarvestingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. The view in slot 1, layoutEmpty, holds the include, and the
        // included layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"pro_activity_plan_harvesting_real"},
            new int[] {2},
            new int[] {R.layout.pro_activity_plan_harvesting_real});
        // Toolbar and pull-refresh container have ids but no expressions; they sit in slots 3 and
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutPullRefresh, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ActivityPlanHarvestingRealBinding mboundView1;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityPlanHarvestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlanHarvestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered, so onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[1]
            , (com.qcloud.qclib.refresh.PullRefreshLayout) bindings[4]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ActivityPlanHarvestingRealBinding) bindings[2];
        // Makes this binding the child's container, so rebind requests from the child are routed
        // through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also fully rebinds the included
        // layout.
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
        // Pending work in the included binding counts as pending for this one.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.HarvestingDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.HarvestingDetailsVM ViewModel) {
        // The model is stored first so the rebind that follows passes the new value to the child.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData in its expressions is observed for the
        // same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.plan.vm.HarvestingDetailsVM viewModel = mViewModel;
        // Mask 0x3 pushes the model to the child on a new model or a full invalidation. For
        // example, flags 0x2 after invalidateAll give 0x3 & 0x2 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setViewModel(viewModel);
        }
        // Runs on every pass, so the child's own dirty bits, including those its setViewModel just
        // set, are handled in this same pass.
        executeBindingsOn(mboundView1);
    }
}
