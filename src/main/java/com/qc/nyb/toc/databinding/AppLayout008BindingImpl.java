/*
 * Connects the app_layout008 views to the parent's handles and runs a binding pass that writes no
 * values. The layout has a single root, a CardView in slot 0 found by tag. The static table
 * locates all six public handles by resource id in slots 1 to 6. The constructor casts each slot,
 * clears the root's tag, links the root to this binding and schedules a rebind, with mDirtyFlags
 * guarded by the object's lock.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppLayout008BindingImpl extends AppLayout008Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each handle's id maps to the slot of the same number; for example R.id.ly08v5 maps to 5,
        // which is cast to CharView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly08v1, 1);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly08v2, 2);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly08v3, 3);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly08v4, 4);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly08v5, 5);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly08v6, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;


    private long mDirtyFlags = -1L;

    public AppLayout008BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root card view and 1 to 6 filled from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppLayout008BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.qc.nyb.plus.widget.CharView2) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Only the card view is found by tag, so it is the only view whose tag is cleared.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
