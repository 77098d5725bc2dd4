/*
 * Implements the app_layout001 binding. It keeps the root text view and the four DisplayLayout1
 * fields found by mapBindings, and pushes values from the bound FarmWork.Dto4 into those layouts.
 * setData stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the dirty bits under the object's lock. If either bit
 * was set, it copies four strings from data.getMBatchData() into the right-hand text of ly01v1 to
 * ly01v4.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppLayout001BindingImpl extends AppLayout001Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public AppLayout001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the number of binding slots: index 0 is the root text view and indexes 1 to 4 are
        // the DisplayLayout1 children.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private AppLayout001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[1]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[2]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[3]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[4]
            );
        // The tags are cleared once mapBindings has used them to locate these views.
        this.ly01v1.setTag(null);
        this.ly01v2.setTag(null);
        this.ly01v3.setTag(null);
        this.ly01v4.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // The field initializer set mDirtyFlags to all ones after super() returned. invalidateAll
        // replaces that with 0x2, so the first executeBindings sees a dirty bit and fills the four
        // layouts, with null text while no data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the data variable's id, the same id setData passes to notifyPropertyChanged. A
        // value of another type throws ClassCastException, and any other id leaves everything
        // unchanged and returns false.
        if (1 == variableId) {
            setData((com.qc.nyb.plus.data.FarmWork.Dto4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.qc.nyb.plus.data.FarmWork.Dto4 Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing in 0x1 keeps any pending 0x2 from invalidateAll, so neither request is lost
            // before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the constructor passes 0 as the local field count, so no
        // change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        // dirtyFlags
        long dirtyFlags = 0;
        // data.mBatchData
        com.qc.nyb.plus.data.FarmWork.Dto4.I1 dataMBatchData = null;
        // batchData.cropValue
        String batchDataCropValue = null;
        // batchData.batchValue
        String batchDataBatchValue = null;
        // batchData.farmValue
        String batchDataFarmValue = null;
        // batchData.massifValue
        String batchDataMassifValue = null;

        // The flags are read and reset in one locked step, so a setData that arrives while the
        // values are being applied sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // data
        com.qc.nyb.plus.data.FarmWork.Dto4 data = mData;

        // 0x3 covers both bits: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // values are read. With no bit set, the layouts are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // data == null ? null : data.getMBatchData()
            if (data != null) {
                dataMBatchData = data.getMBatchData();
            }
            // If data or its batch data is null, all four strings stay null and each layout
            // receives null right text.
            if (dataMBatchData != null) {
                batchDataCropValue = dataMBatchData.getMCropValue();
                batchDataBatchValue = dataMBatchData.getMBatchValue();
                batchDataMassifValue = dataMBatchData.getMMassifValue();
                batchDataFarmValue = dataMBatchData.getMFarmValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ly01v1 to ly01v4 receive the crop, farm, massif and batch values in that order,
            // which differs from the order the getters are called above.
            this.ly01v1.setRightText(batchDataCropValue);
            this.ly01v2.setRightText(batchDataFarmValue);
            this.ly01v3.setRightText(batchDataMassifValue);
            this.ly01v4.setRightText(batchDataBatchValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    */
}
