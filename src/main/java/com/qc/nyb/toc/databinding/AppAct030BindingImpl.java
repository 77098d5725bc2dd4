/*
 * Concrete binding for app_act030 that locates its twelve views in one pass and has no variables
 * or observables to track. The static table maps each view id to a slot in the array that
 * mapBindings returns, with slot 0 holding the root LinearLayoutCompat. The private constructor
 * hands those slots to the parent constructor. Because nothing is bound, invalidateAll only sets
 * one flag and executeBindings just clears it.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppAct030BindingImpl extends AppAct030Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are the positions read back in the private constructor; changing a number
        // here needs the matching bindings[n] cast changed too.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.filer_layout1, 3);
        sViewsWithIds.put(R.id.filter_layout2, 4);
        sViewsWithIds.put(R.id.filter_layout3, 5);
        sViewsWithIds.put(R.id.filter_layout4, 6);
        sViewsWithIds.put(R.id.blank_layout1, 7);
        sViewsWithIds.put(R.id.chart_view1, 8);
        sViewsWithIds.put(R.id.blank_layout2, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.blank_layout3, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppAct030BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at index 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppAct030BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[7]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[9]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[11]
            , (com.github.aachartmodel.aainfographics.creator.AAChartView) bindings[8]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[3]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[4]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[5]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[2]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout gave the root view, after which setRootTag marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, yet every id is reported as set without anything
        // being stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
