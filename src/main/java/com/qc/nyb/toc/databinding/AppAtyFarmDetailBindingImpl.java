/*
 * Keeps the farm detail screen in step with its view model: six rows show the farm value, manager,
 * region, address, longitude and latitude of the current detail object, and a container view gets
 * the current map coordinate through DataBindingAdapter.setLatLng. setVm and the two
 * observable-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then pushes just the affected values
 * into the views. Bit 0x1 tracks the detail observable, 0x2 the coordinate observable, 0x4 the
 * view model itself and 0x8 a full refresh.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyFarmDetailBindingImpl extends AppAtyFarmDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // map_view carries no binding expression, so mapBindings finds it by its id and stores it
        // in slot 8 of the nine-slot array; slots 0 to 7 hold the views that carry expressions.
        sViewsWithIds.put(R.id.map_view, 8);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout mboundView0;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout1 mboundView1;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout1 mboundView2;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout1 mboundView3;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout1 mboundView4;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout1 mboundView5;
    @NonNull
    private final com.qc.nyb.plus.widget.DisplayLayout1 mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public AppAtyFarmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the bound views 0 to 7 plus map_view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppAtyFarmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can listen to, matching the registration ids
        // 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (com.baidu.mapapi.map.TextureMapView) bindings[8]
            );
        this.mboundView0 = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so the tag is
        // free once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qc.nyb.plus.widget.DisplayLayout1) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qc.nyb.plus.widget.DisplayLayout1) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qc.nyb.plus.widget.DisplayLayout1) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qc.nyb.plus.widget.DisplayLayout1) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qc.nyb.plus.widget.DisplayLayout1) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qc.nyb.plus.widget.DisplayLayout1) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view and registers both
        // observables, replacing the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x8 lies inside both masks
                // 0xd and 0xe, so every view is rewritten whatever other bits were pending.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3, the id setVm reports through notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding unchanged, and an object of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u1.aty.FarmDetailAty.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u1.aty.FarmDetailAty.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass re-read
            // both of its observables and move the listeners onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the detail observable, 1 for
        // the coordinate observable; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMDetailObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto>) object, fieldId);
            case 1 :
                return onChangeVmMLatLngObs((androidx.databinding.ObservableField<com.baidu.mapapi.model.LatLng>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMDetailObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto> Vm, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMLatLngObs(androidx.databinding.ObservableField<com.baidu.mapapi.model.LatLng> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change that arrives
            // while views are being updated sets fresh bits and is handled by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.u1.aty.FarmDetailAty.ViewModel vm = mVm;
        java.lang.String vmDetailAddress = null;
        java.lang.String vmDetailFarmValue = null;
        java.lang.String vmDetailLng = null;
        androidx.databinding.ObservableField<com.baidu.mapapi.model.LatLng> vmLatLng = null;
        java.lang.String vmDetailManager = null;
        com.qc.nyb.plus.data.Farm.DetailDto vmDetail = null;
        java.lang.String vmDetailRegion = null;
        com.baidu.mapapi.model.LatLng vmLatLngGet = null;
        java.lang.String vmDetailLat = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Farm.DetailDto> vmDetail1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8, so the detail rows are recomputed when the detail observable
            // fired, the view model was replaced or a full refresh was requested. Example: only
            // the coordinate observable fired, dirtyFlags is 0x2, 0x2 & 0xd is 0, so this block is
            // skipped and only the map container is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.mDetailObs
                    vmDetail1 = vm.getMDetailObs();
                }
                // Passing null when there is no view model or observable drops any earlier
                // listener, so an old observable can no longer mark this binding dirty.
                updateRegistration(0, vmDetail1);

                if (vmDetail1 != null) {
                    // read vm.mDetailObs.get()
                    vmDetail = vmDetail1.get();
                }

                // With a null detail object all six strings stay null and the rows are cleared.
                if (vmDetail != null) {
                    vmDetailFarmValue = vmDetail.getMFarmValue();
                    vmDetailAddress = vmDetail.getMAddress();
                    vmDetailLng = vmDetail.getMLng();
                    vmDetailManager = vmDetail.getMManager();
                    vmDetailLat = vmDetail.getMLat();
                    vmDetailRegion = vmDetail.getRegion();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the coordinate counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.mLatLngObs
                    vmLatLng = vm.getMLatLngObs();
                }
                updateRegistration(1, vmLatLng);

                if (vmLatLng != null) {
                    // read vm.mLatLngObs.get()
                    vmLatLngGet = vmLatLng.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setRightText(vmDetailFarmValue);
            this.mboundView2.setRightText(vmDetailManager);
            this.mboundView3.setRightText(vmDetailRegion);
            this.mboundView4.setRightText(vmDetailAddress);
            this.mboundView5.setRightText(vmDetailLng);
            this.mboundView6.setRightText(vmDetailLat);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the view model, its coordinate observable or that observable's
            // value is missing.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setLatLng(this.mboundView7, vmLatLngGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mDetailObs
        flag 1 (0x2L): vm.mLatLngObs
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
