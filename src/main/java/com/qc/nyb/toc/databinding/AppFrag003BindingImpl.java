/*
 * Fills AppFrag003Binding's three view fields from the app_frag003 layout by mapping their ids to
 * array slots and passing the cast views to the parent. There are no variables or observed fields,
 * so the dirty-flag cycle only tracks whether one refresh is pending. invalidateAll sets the flag
 * and executeBindings clears it.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag003BindingImpl extends AppFrag003Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.v1, v2 and v3 go to slots 1 to 3, matching the bindings indexes read in the
        // constructor; slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
    }
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout mboundView0;

    public AppFrag003BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFrag003BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (com.qc.nyb.plus.widget.FilterLayout2) bindings[2]
            , (com.qc.nyb.plus.widget.FilterLayout2) bindings[3]);
        this.mboundView0 = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the refresh as pending; hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so each pass just clears the pending flag.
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
