/*
 * Finds the seven named views of app_aty033 in one pass over the inflated tree and passes them to
 * AppAty033Binding. The layout declares no variables and no observed fields, so the dirty-flag
 * cycle carries no data. invalidateAll sets one bit and asks for a rebind, executeBindings only
 * clears the flags, and hasPendingBindings reports whether that clear has run yet. Every read and
 * write of mDirtyFlags locks on this, so a check never sees a half-done update.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAty033BindingImpl extends AppAty033Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.v2, 3);
        sViewsWithIds.put(R.id.v3, 4);
        sViewsWithIds.put(R.id.v4, 5);
        sViewsWithIds.put(R.id.v5, 6);
        sViewsWithIds.put(R.id.v6, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppAty033BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root index plus the seven ids above. A smaller size would leave
        // index 7 (v6) outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppAty033BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[1]
            , (com.qc.nyb.plus.widget.DisplayLayout2) bindings[2]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[3]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[4]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[5]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[6]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[7]
            );
        // Index 0 holds the root LinearLayoutCompat. Clearing its tag and then calling setRootTag
        // ties this binding to root, so the binding can be looked up from the view.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks work as pending so that a pass calling executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1L is the only bit this layout uses.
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
        // With no variables, nothing is stored and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            // There are no view values to push.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
