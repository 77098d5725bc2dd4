/*
 * Implements the binding for app_layout027: it maps the inflated views into the parent's fields
 * and keeps one expression live, showing the view model's mObs2 value on ly27v9 through
 * DataBindingAdapter.setDisplay. setVm, invalidateAll or a change notification from mObs2 each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits,
 * re-reads vm.mObs2 and pushes its value to the view. Every read and write of the flags happens
 * inside synchronized(this).
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.aachartmodel.aainfographics.creator.AAChartView;
import com.qc.nyb.toc.R;

@SuppressWarnings("all")
public class AppLayout027BindingImpl extends AppLayout027Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array from mapBindings; slot 0 (the root) and slot
        // 1 (ly27v9) are not listed, and they are the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly27v12, 2);
        sViewsWithIds.put(R.id.ly27v1, 3);
        sViewsWithIds.put(R.id.ly27v2, 4);
        sViewsWithIds.put(R.id.ly27v10, 5);
        sViewsWithIds.put(R.id.ly27v3, 6);
        sViewsWithIds.put(R.id.ly27v4, 7);
        sViewsWithIds.put(R.id.ly27v5, 8);
        sViewsWithIds.put(R.id.ly27v7, 9);
        sViewsWithIds.put(R.id.ly27v8, 10);
        sViewsWithIds.put(R.id.custom_layout, 11);
    }
    // views
    @NonNull
    private final com.qc.support.widget.WebScrollView boundView0;

    public AppLayout027BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 slots, indices 0 to 11, before the private constructor hands them to the
        // parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppLayout027BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot, number 0, which
        // executeBindings uses for vm.mObs2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[6]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[7]
            , (com.qc.nyb.plus.widget.FilterLayout3) bindings[8]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[9]
            , (AAChartView) bindings[10]
            , (com.qc.nyb.plus.widget.ThemeBlankLayout) bindings[1]
            );
        this.ly27v9.setTag(null);
        this.boundView0 = (com.qc.support.widget.WebScrollView) bindings[0];
        this.boundView0.setTag(null);
        // The field initializer has already set mDirtyFlags by now, since it runs right after
        // super returns; invalidateAll then replaces it with 0x4 so the first rebind pushes the
        // initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 3 is the variable ID for vm, the same ID setVm passes to notifyPropertyChanged; any
        // other ID is left unset and reported as false.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs2((androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>> VmMObs2, int fieldId) {
        // Field ID 0 means the whole observable changed, which is what ObservableField.set
        // reports; only then is bit 0x1 set and true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes that arrive during the
            // rebind set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.support.data.resp.ValueResp<java.lang.Object> vmMObs2Get = null;
        androidx.databinding.ObservableField<com.qc.support.data.resp.ValueResp<java.lang.Object>> vmMObs2 = null;
        com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel vm = mVm;

        // 0x7 covers bits 0x1 (mObs2 changed), 0x2 (setVm) and 0x4 (invalidateAll); e.g. after
        // setVm alone the flags are 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mObs2
                    vmMObs2 = vm.getMObs2();
                }
                // Re-registers slot 0 on every pass, so a new or null mObs2 drops the listener on
                // the old one; with a null vm the slot is unregistered and the value stays null.
                updateRegistration(0, vmMObs2);


                if (vmMObs2 != null) {
                    // read vm.mObs2.get()
                    vmMObs2Get = vmMObs2.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setDisplay receives null when vm, mObs2 or the value it holds is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setDisplay(this.ly27v9, vmMObs2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
