/*
 * Fills the fields declared by AppFrag012Binding from an inflated app_frag012 tree rooted at a
 * ConstraintLayout. mapBindings places the root in slot 0 and each id listed in sViewsWithIds in
 * its recorded slot of a 9-entry array. The private constructor casts the slots and passes them up
 * in the superclass's parameter order. Nothing is bound to variables or observables, so the dirty
 * flag only tracks whether an empty binding pass is still scheduled.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag012BindingImpl extends AppFrag012Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Ids are numbered in layout tree order. Example: R.id.v7 sits at slot 4 between v2 and
        // v3, so bindings[4] is passed as the last constructor argument, field v7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.v2, 3);
        sViewsWithIds.put(R.id.v7, 4);
        sViewsWithIds.put(R.id.v3, 5);
        sViewsWithIds.put(R.id.v6, 6);
        sViewsWithIds.put(R.id.v4, 7);
        sViewsWithIds.put(R.id.v5, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppFrag012BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppFrag012BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the map view's slot matches its argument position; v3 reads bindings[5] and v6
        // reads bindings[6] because layout order differs from parameter order.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.TextureMapView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[3]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[5]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[7]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The root element must be a ConstraintLayout or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The marker tag on the root is no longer needed once mapping has found it.
        this.mboundView0.setTag(null);
        // Lets the binding be recovered later from its root view.
        setRootTag(root);
        // Marks the binding dirty so a first, empty pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single whole-layout bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized on this binding so the flag check matches concurrent writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; the pass only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
