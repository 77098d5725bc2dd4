/*
 * Implements the app_aty020 binding. It copies fields of the object held in the view model's
 * observable field onto seven display rows and shows or hides three views. setVm, and changes to
 * that observable, set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock, re-registers a listener on the current observable, reads its
 * fields and writes text and visibility to the views. The lock guards only the flags, so changes
 * arriving during a pass set the flags again and request another rebind.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppAty020BindingImpl extends AppAty020Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the three button views to slots 9 to 11 of the array mapBindings fills;
        // slots 0 to 8 hold the views found through binding tags, which the constructor reads by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.v2, 10);
        sViewsWithIds.put(R.id.v3, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView1;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView2;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView3;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView4;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView7;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout2 mboundView8;

    public AppAty020BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 12 views, one per slot, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppAty020BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, into which
        // executeBindings registers the view model's mObs.
        super(bindingComponent, root, 1
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[9]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[10]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag drops the layout's binding marker that mapBindings matched this view
        // by; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qc.nyb.plus.widget.DisplayLayout2) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit makes the first executeBindings pass write every view, even
        // before a view model is set. With no view model, all text is null, the number rows are
        // hidden and the acreage shows as "0".
        invalidateAll();
    }

    /**
     * Bit 0x4 marks a full rebind, 0x2 a new view model and 0x1 a change inside mObs.
     * executeBindings treats all three alike through mask 0x7 and rewrites every view.
     */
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
        // Variable id 3 is the view model's id, the same one setVm passes to
        // notifyPropertyChanged; other ids return false to report that this layout has no such
        // variable.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01.ViewModel Vm) {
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
                // Local field 0 is the only registered observable, mObs, so any other id is
                // ignored.
                return onChangeVmMObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.DataOnMap.Dto1.I3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.DataOnMap.Dto1.I3> VmMObs, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, which is what ObservableField.set
            // reports; returning true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving after this
            // point sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01.ViewModel vm = mVm;
        java.lang.String vmMObsAddress = null;
        java.lang.String vmMObsNum2 = null;
        java.lang.String vmMObsNum1 = null;
        java.lang.String vmMObsAcreage = null;
        java.lang.String vmMObsTypeValue = null;
        java.lang.String vmMObsManagerValue = null;
        java.lang.String vmMObsFarmValue = null;
        java.lang.String acreageText = null;
        boolean vmMObsNum2IsEmpty = false;
        boolean vmMObsNum1IsEmpty = false;
        boolean vmMObsAcreageNull = false;
        boolean vmMObsNumsEmpty = false;
        int vmMObsNum2Visibility = 0;
        int vmMObsNum1Visibility = 0;
        int numsVisibility = 0;
        com.qc.nyb.plus.data.DataOnMap.Dto1.I3 vmMObsGet = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.DataOnMap.Dto1.I3> vmMObs = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.mObs
                    vmMObs = vm.getMObs();
                }
                // Registration follows the current observable: a new view model or a null mObs
                // moves or drops the listener, so changes to an old observable stop triggering
                // rebinds.
                updateRegistration(0, vmMObs);

                if (vmMObs != null) {
                    // read vm.mObs.get()
                    vmMObsGet = vmMObs.get();
                }

                // With no view model, no observable or an empty observable, every string stays
                // null.
                if (vmMObsGet != null) {
                    vmMObsAddress = vmMObsGet.getAddress();
                    vmMObsNum2 = vmMObsGet.getNum2();
                    vmMObsNum1 = vmMObsGet.getNum1();
                    vmMObsManagerValue = vmMObsGet.getManagerValue();
                    vmMObsAcreage = vmMObsGet.getAcreage();
                    vmMObsFarmValue = vmMObsGet.getFarmValue();
                    vmMObsTypeValue = vmMObsGet.getTypeValue();
                }

                // TextUtils.isEmpty treats null and "" alike, while acreage is checked only
                // against null, so an empty acreage string stays empty rather than becoming "0".
                vmMObsNum2IsEmpty = android.text.TextUtils.isEmpty(vmMObsNum2);
                vmMObsNum1IsEmpty = android.text.TextUtils.isEmpty(vmMObsNum1);
                vmMObsAcreageNull = (vmMObsAcreage) == (null);

            // These extra bits only record the branch taken on the local copy of the flags; they
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmMObsNum2IsEmpty){
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(vmMObsNum1IsEmpty){
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(vmMObsAcreageNull){
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(vm.mObs.get().num2) ? View.GONE : View.VISIBLE
                vmMObsNum2Visibility = ((vmMObsNum2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(vm.mObs.get().num1) ? View.GONE : View.VISIBLE
                vmMObsNum1Visibility = ((vmMObsNum1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // the row of both numbers hides only when both are empty
                vmMObsNumsEmpty = vmMObsNum1IsEmpty && vmMObsNum2IsEmpty;
                // read vm.mObs.get().acreage == null ? "0" : vm.mObs.get().acreage
                if (vmMObsAcreageNull) {
                    vmMObsAcreage = "0";
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmMObsNumsEmpty){
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: num1 "12" and num2 null give num1 VISIBLE and num2 GONE; since not both
                // are empty, the shared row is VISIBLE. With both null, all three are GONE.
                numsVisibility = ((vmMObsNumsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The acreage, or "0" when it was null, is formatted into string resource cw_0486
                // using the acreage row's resources.
                acreageText = mboundView2.getResources().getString(R.string.cw_0486, vmMObsAcreage);
        }

        // All views are written whenever any of the three dirty bits is set, so a change to one
        // field rewrites every row.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setRightText(vmMObsFarmValue);
            this.mboundView2.setRightText(acreageText);
            this.mboundView3.setRightText(vmMObsTypeValue);
            this.mboundView4.setRightText(vmMObsManagerValue);
            this.mboundView5.setRightText(vmMObsAddress);
            // Three views get visibility: the row for both numbers and one row per number, so a
            // single non-empty number shows its own row while the other stays GONE.
            this.mboundView6.setVisibility(numsVisibility);
            this.mboundView7.setVisibility(vmMObsNum1Visibility);
            this.mboundView7.setRightText(vmMObsNum1);
            this.mboundView8.setVisibility(vmMObsNum2Visibility);
            this.mboundView8.setRightText(vmMObsNum2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
