/*
 * Fills the fields declared by AppFrag013Binding from an inflated app_frag013 tree rooted at a
 * LinearLayoutCompat. mapBindings collects the root and the seven ids in sViewsWithIds into an
 * 8-slot array indexed by the slots recorded there. The private constructor casts each slot and
 * forwards it in the superclass's parameter order. With no variables or observed fields, the dirty
 * flag only records that a rebind, which changes no views, is pending.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag013BindingImpl extends AppFrag013Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slots follow layout order. Example: R.id.v10 maps to 4, so bindings[4] is cast to
        // ThemeButton4 and becomes field v10, the second constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
        sViewsWithIds.put(R.id.v10, 4);
        sViewsWithIds.put(R.id.v11, 5);
        sViewsWithIds.put(R.id.v8, 6);
        sViewsWithIds.put(R.id.v9, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppFrag013BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppFrag013BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast here causes a ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[6]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[7]
            );
        // Slot 0 holds the root LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Last step, so the pending pass only starts once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass just clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
