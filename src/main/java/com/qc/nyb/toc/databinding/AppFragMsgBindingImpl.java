/*
 * Supplies the concrete app_frag_msg binding, which finds the toolbar, refresh layout and blank
 * layout in the inflated tree and tracks a single pending-pass flag. The public constructor sizes
 * the lookup at four slots and passes the filled array to the private constructor. That
 * constructor casts the slots into the superclass fields, releases the root's marker tag, attaches
 * itself to the root and calls invalidateAll. Later executeBindings clears mDirtyFlags, which
 * hasPendingBindings checks.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFragMsgBindingImpl extends AppFragMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in the order listed, toolbar 1, refresh_layout 2, blank_layout 3; slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.blank_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public AppFragMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFragMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants blankLayout, refreshLayout, toolbar, so the slots are read in
        // reverse order, 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.qc.support.widget.BlankLayout) bindings[3]
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[2]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[1]
            );
        // Unlike the BasicConstraintLayout roots of the other data-binding classes, this root is a
        // plain ConstraintLayout, and a different root type would fail this cast.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones starting value to bit 0, which marks that a pass is due.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this returns false and so never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
