/*
 * Holds typed handles to the views of the app_layout005 layout and runs a binding pass that writes
 * no values to them. The constructor maps the root views into a nine-slot array. It passes slots 1
 * to 8 to the parent class, keeps slot 0 as a text view, clears the lookup tags and then schedules
 * a rebind. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the object's lock.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppLayout005BindingImpl extends AppLayout005Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rootTextView;


    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1; any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public AppLayout005BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills a nine-entry array; with both tables null, only
        // views carrying binding tags are placed in it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private AppLayout005BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[1]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[2]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[3]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[4]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[5]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[6]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[7]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[8]
        );
        // Clears the binding tags the lookup used, so none of these views keeps a tag after
        // construction.
        this.ly05v1.setTag(null);
        this.ly05v2.setTag(null);
        this.ly05v3.setTag(null);
        this.ly05v4.setTag(null);
        this.ly05v5.setTag(null);
        this.ly05v6.setTag(null);
        this.ly05v7.setTag(null);
        this.ly05v8.setTag(null);
        this.rootTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.rootTextView.setTag(null);
        setRootTag(roots);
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

    /**
     * Only resets the flag to 0, so after one pass hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
