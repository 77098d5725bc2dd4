/*
 * Connects the views of the home fragment layout to a HomeFrag.ViewModel and to the included
 * app_layout_farm_work_stat binding, v2. Setting vm, a change in vm.mObs1 or a full invalidation
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and uses them to choose its work. It passes vm.mObs1's Boolean to setRefresh on the refresh
 * layout and passes vm down to v2. Every pass ends by running v2's own bindings, and invalidation,
 * the pending-bindings check and the lifecycle owner are all forwarded to v2.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppUi1FragHomeBindingImpl extends AppUi1FragHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots; slot 2 hosts the included app_layout_farm_work_stat,
        // and that include's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"app_layout_farm_work_stat"},
            new int[] {3},
            new int[] {com.qc.nyb.toc.R.layout.app_layout_farm_work_stat});
        // Views found by resource id rather than by binding tag go into slots 4 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qc.nyb.toc.R.id.toolbar, 4);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v3, 5);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v4, 6);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v5, 7);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.guideline1, 8);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v10, 9);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v6, 10);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v11, 11);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v7, 12);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v12, 13);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v8, 14);
    }
    // views
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout mboundView0;

    public AppUi1FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 15-entry array in the slot order set
        // up above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppUi1FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: onFieldChange treats slot 0 as vm.mObs1 and slot 1
        // as v2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.qc.support.widget.FilterImageView) bindings[9]
            , (com.qc.support.widget.FilterImageView) bindings[11]
            , (com.qc.support.widget.FilterImageView) bindings[13]
            , (com.qc.nyb.toc.databinding.AppLayoutFarmWorkStatBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.qc.nyb.plus.widget.NoTouchRv) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        // Views that carried binding tags have them cleared once they are mapped; setRootTag then
        // ties the root view back to this binding.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.v1.setTag(null);
        setContainedBinding(this.v2);
        setRootTag(root);
        // Called here so that the first executeBindings pass pushes every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone is enough, because both masks in
                // executeBindings (0xd and 0xc) contain bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so it refreshes in the same pass as this binding.
        v2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or if the included v2 still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (v2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts; any other id leaves the state
        // unchanged and returns false.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u1.frag.HomeFrag.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u1.frag.HomeFrag.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks vm as changed. notifyPropertyChanged(3) informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data as well.
        v2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observable slot that reported a change; a return of true means
        // this binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeV2((com.qc.nyb.toc.databinding.AppLayoutFarmWorkStatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<java.lang.Boolean> VmMObs1, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id on this observable is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV2(com.qc.nyb.toc.databinding.AppLayoutFarmWorkStatBinding V2, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean VmMObs1Get = null;
        com.qc.nyb.plus.ui.u1.frag.HomeFrag.ViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> VmMObs1 = null;

        // 0xd is mObs1 (0x1), vm (0x4) and full invalidation (0x8) together; a change in v2 alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vm != null) {
                    // read vm.mObs1
                    VmMObs1 = Vm.getMObs1();
                }
                // Points slot 0 at the current observable; when vm is null it is called with null,
                // and setRefresh then receives a null Boolean.
                updateRegistration(0, VmMObs1);


                if (VmMObs1 != null) {
                    // read vm.mObs1.get()
                    VmMObs1Get = VmMObs1.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, VmMObs1Get);
        }
        // 0xc is vm or full invalidation. For example, a change in mObs1 alone gives 0x1 & 0xc =
        // 0, so v2 keeps the vm it already has.
        if ((dirtyFlags & 0xcL) != 0) {

            this.v2.setVm(Vm);
        }
        // This runs on every pass, so the include applies its own pending changes along with this
        // binding.
        executeBindingsOn(v2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs1
        flag 1 (0x2L): v2
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
