/*
 * Connects the app_layout007 views to the parent's handles, finding some views by binding tag and
 * others by resource id. The static table maps five ids to slots 4 to 8, while slots 0 to 3 come
 * from tags. The constructor casts the slots, keeps the root text view and two ConstraintLayouts
 * privately, clears the tags and schedules a rebind. mDirtyFlags holds the pending state, guarded
 * by the object's lock.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppLayout007BindingImpl extends AppLayout007Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot; for example R.id.ly07v3 maps to 5, which the constructor casts
        // to a RecyclerView. The slot numbers follow layout order, not the names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly07v4, 4);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly07v3, 5);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly07v5, 6);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly07v7, 7);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.ly07v6, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rootTextView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;


    private long mDirtyFlags = -1L;

    public AppLayout007BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: 0 root text view, 1 ly07v1, 2 and 3 the constraint layouts, 4 to 8 from the
        // id table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private AppLayout007BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Only tag-located views get setTag(null); the five handles found by id are left
        // untouched.
        this.ly07v1.setTag(null);
        this.rootTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.rootTextView.setTag(null);
        // The two ConstraintLayouts have no public handle and are kept only here.
        this.firstConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.firstConstraintLayout.setTag(null);
        this.secondConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.secondConstraintLayout.setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view property is written by this pass.
            mDirtyFlags = 0;
        }
    }
}
