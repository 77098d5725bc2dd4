/*
 * Fills AppFrag004Binding's seven view fields by mapping the layout's view ids to array slots and
 * handing the cast views to the parent constructor. There are no variables or observed fields. The
 * dirty flag only records whether one refresh is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag004BindingImpl extends AppFrag004Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The constructor's argument order differs from the slot order:
        // filterView1 is read from slot 5, while the slot 2 view is passed as v1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_layout, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.v2, 3);
        sViewsWithIds.put(R.id.v3, 4);
        sViewsWithIds.put(R.id.filter_view1, 5);
        sViewsWithIds.put(R.id.filter_view2, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
    }
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout mboundView0;

    public AppFrag004BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppFrag004BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observer slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (com.qc.nyb.plus.widget.FilterLayout2) bindings[5]
            , (com.qc.nyb.plus.widget.FilterLayout2) bindings[6], (com.qc.nyb.plus.widget.SearchLayout1) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (com.qc.nyb.plus.widget.FilterLayout2) bindings[3]
            , (com.qc.nyb.plus.widget.FilterLayout2) bindings[4]);
        this.mboundView0 = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the single pending refresh until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass only resets the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
