/*
 * Concrete binding for app_aty008. mapBindings walks the layout into a four-slot array, and the
 * unnamed root and inner container are kept privately. The slots for ids v1 and v2 become
 * included-layout bindings. No variables or observables exist, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one bit.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

/**
 * The parent's inflate and bind calls yield this class through the library.
 */
public class AppAty008BindingImpl extends AppAty008Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slots 0 and 1 are left for
        // the root and the inner container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.v2, 3);
    }
    @NonNull
    private final com.qc.support.widget.WebScrollView mboundView0;
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout mboundView1;

    public AppAty008BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 inner container, 2 view with id v1, 3 view with id v2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppAty008BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is built only when mapBindings found its view; otherwise null is
        // passed for it.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.qc.nyb.toc.databinding.AppLayout022Binding.bind((View) bindings[2]) : null
            , bindings[3] != null ? com.qc.nyb.toc.databinding.AppLayout021Binding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (com.qc.support.widget.WebScrollView) bindings[0];
        // Clears the tag mapBindings used to recognise this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and schedules the first
        // executeBindings.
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
        // This layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only marks the binding clean and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work from the moment the object
     * exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
