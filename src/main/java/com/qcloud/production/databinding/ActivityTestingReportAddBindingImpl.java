/*
 * Binds the testing-report-add screen by forwarding its ModifyVM to the binding of the included
 * activity_testing_report_add_real layout. The outer binding tracks two dirty bits and watches no
 * observable fields of its own. Each pass hands viewModel down when needed and then runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the child, so the two bindings act as one unit.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityTestingReportAddBindingImpl extends ActivityTestingReportAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots; the view in slot 1 contains the activity_testing_report_add_real include,
        // and that include's binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"activity_testing_report_add_real"},
                new int[]{2},
                new int[]{R.layout.activity_testing_report_add_real});
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutPullRefresh, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qcloud.production.databinding.ActivityTestingReportAddRealBinding mboundView1;


    private long mDirtyFlags = -1L;

    public ActivityTestingReportAddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 is layoutEmpty, 2 is the included binding, 3 is
        // toolbar and 4 is layoutPullRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ActivityTestingReportAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.qcloud.qclib.widget.customview.EmptyLayout) bindings[1]
                , (com.qcloud.qclib.refresh.PullRefreshLayout) bindings[4]
                , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[3]
        );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qcloud.production.databinding.ActivityTestingReportAddRealBinding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 marks a new viewModel.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included form.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qcloud.production.ui.inventory.vm.ModifyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qcloud.production.ui.inventory.vm.ModifyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.qcloud.production.ui.inventory.vm.ModifyVM viewModel = mViewModel;
        // With 0x3, a new viewModel or a full rebind hands viewModel to the child; a pass with
        // neither bit still runs the child's own bindings below.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView1);
    }
}
