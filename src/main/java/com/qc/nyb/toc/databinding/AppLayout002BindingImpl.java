/*
 * Implements the app_layout002 binding by copying fields of a Dto4 and its plan into four
 * DisplayLayout1 rows and a RecyclerView. setData and invalidateAll record what changed as bits in
 * mDirtyFlags and ask ViewDataBinding for a rebind. Later, executeBindings takes and clears those
 * bits under the object lock, reads the values and pushes texts and the material list into the
 * views. A null Dto4 or plan leaves every value null, and those nulls are still written to the
 * views.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.data.FarmWork;

public class AppLayout002BindingImpl extends AppLayout002Binding {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings finds views through their binding tags alone.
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

    /**
     * mapBindings walks the inflated tree and returns 6 slots: index 0 is the root text view, and
     * indexes 1 to 5 are the views passed up to the superclass in field order.
     */
    public AppLayout002BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private AppLayout002BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[1]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[2]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[3]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Clears the tags mapBindings used to find these views, now that each view is held in a
        // field.
        this.ly02v1.setTag(null);
        this.ly02v2.setTag(null);
        this.ly02v3.setTag(null);
        this.ly02v4.setTag(null);
        this.ly02v6.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules a first pass, so the views
        // are written even if setData is never called.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; bit 0x2 alone passes the 0x3 test in
                // executeBindings, so every view is rewritten.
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
        // Variable id 1 is the data variable; any other id returns false so the caller learns this
        // layout has no such variable, and a non-null value of another type fails the cast with
        // ClassCastException.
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
            // Bit 0x1 marks the data as changed. Example: flags 0 become 0x1, and 0x1 & 0x3 is
            // non-zero, so the next pass rewrites the views.
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks for id 1 before asking for the rebind; several setData calls
        // before a pass collapse into one pass that uses the last value.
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
        // Copies and clears under the lock, so a setData arriving during this pass sets its bit
        // afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmWork.Dto4 data = mData;
        java.util.List<com.qc.nyb.plus.data.MaterialOpt> dataMats = null;
        java.lang.String dataPlanPeriodValue = null;
        com.qc.nyb.plus.data.FarmWork.Dto4.I2 dataPlan = null;
        java.lang.String dataValidPlanDate = null;
        java.lang.String dataPlanExecutorValue = null;
        java.lang.String dataPlanFarmWorkValue = null;

        // Either bit (data 0x1 or invalidate 0x2) makes every value be read again; there are no
        // per-field bits.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.mMatOptList
                    dataMats = data.getMMatOptList();
                    // read data.mPlan
                    dataPlan = data.getMPlan();
                    // read data.getValidPlanDate(getRoot().getContext())
                    dataValidPlanDate = data.getValidPlanDate(getRoot().getContext());
                }


                // Runs outside the data null check; dataPlan stays null when data is null, so the
                // three plan strings remain null.
                if (dataPlan != null) {
                    // read data.mPlan.mPeriodValue
                    dataPlanPeriodValue = dataPlan.getMPeriodValue();
                    // read data.mPlan.mExecutorValue
                    dataPlanExecutorValue = dataPlan.getMExecutorValue();
                    // read data.mPlan.mFarmWorkValue
                    dataPlanFarmWorkValue = dataPlan.getMFarmWorkValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ly02v1.setRightText(dataPlanPeriodValue);
            this.ly02v2.setRightText(dataPlanFarmWorkValue);
            this.ly02v3.setRightText(dataPlanExecutorValue);
            this.ly02v4.setRightText(dataValidPlanDate);
            // The material list goes to the static adapter method together with the RecyclerView;
            // a null list is passed through unchanged.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setMaterialList(this.ly02v6, dataMats);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
