/*
 * Binds the my-harvesting screen, whose content comes from an included layout with its own
 * ActivityPlanMyHarvestingRealBinding. It observes no fields itself; its only job is to pass the
 * MyHarvestingVM down to that child binding. Invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to the child, so the two bindings stay in step. mDirtyFlags has two
 * bits: 0x1 for a new model and 0x2 for a full invalidation.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityPlanMyHarvestingBindingImpl extends ActivityPlanMyHarvestingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 view slots in total. The entry says the view in slot 1 (layoutEmpty) contains the
        // pro_activity_plan_my_harvesting_real include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"pro_activity_plan_my_harvesting_real"},
            new int[] {2},
            new int[] {R.layout.pro_activity_plan_my_harvesting_real});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the pull-refresh layout have ids but no bindings, so they are mapped
        // into slots 3 and 4.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutPullRefresh, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.qcloud.production.databinding.ActivityPlanMyHarvestingRealBinding realBinding;
    private  long mDirtyFlags = -1L;

    public ActivityPlanMyHarvestingBindingImpl(
                       @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private ActivityPlanMyHarvestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
                 , Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
              , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[1]
              , (com.qcloud.qclib.refresh.PullRefreshLayout) bindings[4]
              , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
              );
        this.layoutEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realBinding = (com.qcloud.production.databinding.ActivityPlanMyHarvestingRealBinding) bindings[2];
        // Registers the included binding as a child of this one, so that rebinds it requests are
        // scheduled through this binding.
        setContainedBinding(this.realBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates the child binding, so both redraw on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        realBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (realBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.plan.vm.MyHarvestingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qcloud.production.ui.plan.vm.MyHarvestingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings pass the new model to the child binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner, so any LiveData it binds is observed for
        // that owner.
        realBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.ui.plan.vm.MyHarvestingVM viewModel = mViewModel;

        // 0x3 covers both the model bit and the invalidate-all bit. For example, the constructor's
        // invalidateAll sets 0x2, so the child still receives the model, null or not.
        if((dirtyFlags & 0x3L) != 0) {

            this.realBinding.setViewModel(viewModel);
        }
        // Runs the child's pending bindings on every pass, even when no bit here was set.
        executeBindingsOn(realBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all (invalidateAll)
    flag mapping end*/
}
