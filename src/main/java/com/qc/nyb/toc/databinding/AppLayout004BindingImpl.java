/*
 * Implements the app_layout004 binding by writing two strings from the plan of a Dto4 into two
 * DisplayLayout1 rows. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads getMPlan and its getP6
 * and getP7 values, and calls setRightText on each row. A null Dto4 or a null plan passes null to
 * both rows.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.data.FarmWork;

public class AppLayout004BindingImpl extends AppLayout004Binding {

    /**
     * Both null: no included layouts and no id-only views, so only tagged views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public AppLayout004BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: index 0 is the root text view, and 1 and 2 are the two rows.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private AppLayout004BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[1]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[2]
        );
        // Clears the binding tags used during lookup, now that each view is held in a field.
        this.ly04v1.setTag(null);
        this.ly04v2.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Schedules the first pass, so the rows are written even without a setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, forcing both rows to be
                // rewritten.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setData((FarmWork.Dto4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FarmWork.Dto4 Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is non-zero, so the next pass copies the
            // new plan values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears under the lock, so a setData during the pass is not lost: it sets a
            // fresh bit, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmWork.Dto4 data = mData;
        java.lang.String dataMPlanP6 = null;
        com.qc.nyb.plus.data.FarmWork.Dto4.I2 dataMPlan = null;
        java.lang.String dataMPlanP7 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.mPlan
                    dataMPlan = data.getMPlan();
                }


                // Reached even when data is null; dataMPlan is then null, and both strings stay
                // null.
                if (dataMPlan != null) {
                    // read data.mPlan.p6
                    dataMPlanP6 = dataMPlan.getP6();
                    // read data.mPlan.p7
                    dataMPlanP7 = dataMPlan.getP7();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ly04v1.setRightText(dataMPlanP6);
            this.ly04v2.setRightText(dataMPlanP7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
