/*
 * Implements the app_layout003 binding from a Dto4. It writes the plan's actual execution time
 * into one DisplayLayout1 row and shows or hides two picture sections, each a text view plus a
 * RecyclerView. setData and invalidateAll set bits in mDirtyFlags and ask ViewDataBinding to
 * rebind. executeBindings then takes and clears the bits under the lock, derives the values and
 * writes them to the views. A null Dto4 hides both sections, passes null lists to the adapter and
 * shows an empty string for the time.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.data.FarmWork;

public class AppLayout003BindingImpl extends AppLayout003Binding {

    /**
     * No included layouts and no id-only views, so mapBindings finds views through their binding
     * tags only.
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

    public AppLayout003BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: index 0 is the root text view, and indexes 1 to 5 are ly03v1, ly03v4, ly03v5,
        // ly03v6 and ly03v7 in that order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private AppLayout003BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Clears the binding tags mapBindings relied on, now that each view is held in a field.
        this.ly03v1.setTag(null);
        this.ly03v4.setTag(null);
        this.ly03v5.setTag(null);
        this.ly03v6.setTag(null);
        this.ly03v7.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Forces a first pass, so visibilities are set even if setData is never called; with no
        // data, both sections end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which still passes the 0x3 test in executeBindings, so every
                // view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when every bit is set, until a pass clears the flags, and
            // true again after any setData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is data; other ids return false and leave the binding untouched.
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
            // Example: flags 0 become 0x1; 0x1 & 0x3 = 0x1, so the next pass recomputes every
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks for id 1, then asks for a rebind; several setData calls before
        // a pass collapse into one pass with the last value.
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
        // Snapshots then clears under the lock; a setData during this pass sets a fresh bit and
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmWork.Dto4 data = mData;
        java.lang.String dataMPlanActExecTimeJavaLangObjectNullBooleanTrueStringDataMPlanActExecTime = null;
        // These defaults hold when data is null: both have-flags stay false, so both sections get
        // View.GONE below.
        boolean dataHaveDevPic = false;
        boolean dataPlanActExecTimeNull = false;
        java.util.List<java.lang.String> dataMDevPicList = null;
        java.util.List<java.lang.String> dataMpPicList = null;
        boolean dataHaveMpPic = false;
        int dataHaveDevPicViewVISIBLEViewGONE = 0;
        java.lang.String dataMPlanActExecTime = null;
        com.qc.nyb.plus.data.FarmWork.Dto4.I2 dataMPlan = null;
        int dataHaveMpPicViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.haveDevPic
                    dataHaveDevPic = data.haveDevPic();
                    // read data.mDevPicList
                    dataMDevPicList = data.getMDevPicList();
                    // read data.haveMpPic
                    dataHaveMpPic = data.haveMpPic();
                    // read data.mMpPicList
                    dataMpPicList = data.getMMpPicList();
                    // read data.mPlan
                    dataMPlan = data.getMPlan();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHaveDevPic) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHaveMpPic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.haveDevPic ? View.VISIBLE : View.GONE
                dataHaveDevPicViewVISIBLEViewGONE = ((dataHaveDevPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.haveMpPic ? View.VISIBLE : View.GONE
                dataHaveMpPicViewVISIBLEViewGONE = ((dataHaveMpPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // dataMPlan stays null when data is null, so the time stays null and becomes the
                // empty string below.
                if (dataMPlan != null) {
                    // read data.mPlan.mActExecTime
                    dataMPlanActExecTime = dataMPlan.getMActExecTime();
                }

                // Worked case: a plan whose time is null gives true here, and the row shows ""; a
                // non-null time string gives false and is shown as is.
                dataPlanActExecTimeNull = (dataMPlanActExecTime) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPlanActExecTimeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Turns a null time into the empty string, so this row's setRightText is never handed
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (data.mPlan.mActExecTime) == (null) ? "" : data.mPlan.mActExecTime
                dataMPlanActExecTimeJavaLangObjectNullBooleanTrueStringDataMPlanActExecTime = (dataPlanActExecTimeNull) ? "" : dataMPlanActExecTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ly03v1.setRightText(dataMPlanActExecTimeJavaLangObjectNullBooleanTrueStringDataMPlanActExecTime);
            // ly03v4 and ly03v5 share the mp visibility, and ly03v6 and ly03v7 the dev visibility
            // (View.VISIBLE or View.GONE), so each label hides together with its list.
            this.ly03v4.setVisibility(dataHaveMpPicViewVISIBLEViewGONE);
            this.ly03v5.setVisibility(dataHaveMpPicViewVISIBLEViewGONE);
            // The list is handed over even when its section is GONE; a null list passes through
            // unchanged.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setPictureList(this.ly03v5, dataMpPicList);
            this.ly03v6.setVisibility(dataHaveDevPicViewVISIBLEViewGONE);
            this.ly03v7.setVisibility(dataHaveDevPicViewVISIBLEViewGONE);
            com.qc.nyb.plus.adapter.DataBindingAdapter.setPictureList(this.ly03v7, dataMDevPicList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
