/*
 * Fills the fields declared by AppFrag011Binding from an inflated app_frag011 tree whose root is a
 * LinearLayoutCompat. mapBindings walks the root's views into a 14-slot array, placing each view
 * whose id is listed in sViewsWithIds at the slot recorded there. The private constructor then
 * casts the slots and forwards them to the superclass in its name-sorted parameter order. With no
 * variables or observed fields, the only state is the dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag011BindingImpl extends AppFrag011Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in this binding.
        sIncludes = null;
        // Slot numbers follow the order of views in the layout tree, not the field names. Example:
        // R.id.v9 is stored at 11, after v10 at 10, so the constructor reads v9 from bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v3, 3);
        sViewsWithIds.put(R.id.v4, 4);
        sViewsWithIds.put(R.id.v11, 5);
        sViewsWithIds.put(R.id.v12, 6);
        sViewsWithIds.put(R.id.v5, 7);
        sViewsWithIds.put(R.id.v13, 8);
        sViewsWithIds.put(R.id.v6, 9);
        sViewsWithIds.put(R.id.v10, 10);
        sViewsWithIds.put(R.id.v9, 11);
        sViewsWithIds.put(R.id.v7, 12);
        sViewsWithIds.put(R.id.v8, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppFrag011BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at index 0 and the thirteen ids at 1 to 13; a listed id the
        // layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppFrag011BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are read out of sequence:
        // v10 comes from bindings[10] second, and v7 and v8 from bindings[12] and bindings[13]
        // near the end.
        super(bindingComponent, root, 0
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[2]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[3]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[4]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[7]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[9]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[12]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Slot 0 always holds the root, so this cast must match the layout's top-level element.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the marker tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Done after all fields are assigned so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, meaning the whole layout needs rebinding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
