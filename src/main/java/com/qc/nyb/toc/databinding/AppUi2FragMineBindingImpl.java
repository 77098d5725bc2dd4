/*
 * Binds the mine screen layout to a MineVm. It collects the layout's views into fields, watches
 * the view model's two observable fields, and writes the refresh state and the user's avatar,
 * name, role and company into the views. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates just the
 * views whose source bits are set. Bit 0x4 tracks vm.mObs2, 0x8 vm.mObs1, 0x10 the vm reference
 * and 0x20 a full invalidation. The included calendar binding is kept in step by forwarding
 * invalidation, the lifecycle owner and pending-binding checks to it.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qc.nyb.toc.R;

public class AppUi2FragMineBindingImpl extends AppUi2FragMineBinding  {

    /**
     * Describes the one include: the view in binding slot 2 hosts the calendar layout, and that
     * layout's binding is placed in slot 7 of the 13-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"app_layout_calendar"},
            new int[] {7},
            new int[] {R.layout.app_layout_calendar});
        // Views that have ids but no binding expressions take slots 8 to 12, after the tagged
        // views and the include in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v8, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.v9, 10);
        sViewsWithIds.put(R.id.v6, 11);
        sViewsWithIds.put(R.id.v7, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    /**
     * mapBindings walks the root once and fills a 13-slot array from view tags, the include table
     * and the id table; the private constructor then casts each slot to its view type.
     */
    public AppUi2FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppUi2FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots: 0 for obs3, 1 for the calendar binding, 2
        // for vm.mObs2 and 3 for vm.mObs1, the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.qc.nyb.toc.databinding.AppLayoutCalendarBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.qc.nyb.plus.widget.ThemeButton1) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        // Registers the included calendar binding as contained by this one; executeBindings later
        // flushes it with executeBindingsOn.
        setContainedBinding(this.v5);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings tests (0x3c, 0x34 and 0x38), so a full
                // invalidation rereads both fields and rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        // The calendar binding keeps its own flags, so it has to be invalidated separately.
        v5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included calendar binding still
        // has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (v5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 maps to obs3 and id 3 to vm; any other id returns false so the caller can
        // tell the value was not taken.
        if (2 == variableId) {
            setObs3((androidx.databinding.ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.vm.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObs3(@Nullable androidx.databinding.ObservableBoolean Obs3) {
        this.mObs3 = Obs3;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.vm.MineVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks a new vm; executeBindings treats it like a change to both observable
            // fields, because the new vm may return different fields.
            mDirtyFlags |= 0x10L;
        }
        // Id 3 is the same id setVariable uses for vm, so property listeners on this binding learn
        // that vm changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included calendar binding observes with the same lifecycle as this one.
        v5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or fixed at construction;
        // returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeObs3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeV5((com.qc.nyb.toc.databinding.AppLayoutCalendarBinding) object, fieldId);
            case 2 :
                return onChangeVmMObs2((androidx.databinding.ObservableField<com.qc.nyb.plus.data.UserDto>) object, fieldId);
            case 3 :
                return onChangeVmMObs1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObs3(androidx.databinding.ObservableBoolean Obs3, int fieldId) {
        // Only field id 0, a change to the observed value as a whole, marks this slot dirty; other
        // ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV5(com.qc.nyb.toc.databinding.AppLayoutCalendarBinding V5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.nyb.plus.data.UserDto> MObs2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in masks 0x3c and 0x34, so a new UserDto redraws the avatar,
                    // name, role and company views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<java.lang.Boolean> MObs1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in masks 0x3c and 0x38 only, so it updates the refresh state
                    // without touching the user views.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMCompany = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMObs1 = null;
        java.lang.String vmMRole = null;
        java.lang.Boolean vmMObs1Get = null;
        java.lang.String vmMAvatar = null;
        com.qc.nyb.plus.ui.vm.MineVm vm = mVm;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.UserDto> vmMObs2 = null;
        java.lang.String vmMCompanyFormatted = null;
        com.qc.nyb.plus.data.UserDto vmMObs2Get = null;
        java.lang.String vmMCompanyText = null;
        boolean vmMCompanyIsEmpty = false;
        boolean vmMCompanyNull = false;
        java.lang.String vmMName = null;
        boolean vmMNameNull = false;
        java.lang.String vmMNameText = null;
        boolean vmMRoleNull = false;
        boolean vmMRoleNotNull = false;
        java.lang.String vmMRoleText = null;
        int vmMCompanyVisibility = 0;
        int vmMRoleVisibility = 0;

        // 0x3c covers user data, refresh flag, vm and full invalidation. Example: after setVm,
        // dirtyFlags is 0x10, which passes this test and both inner tests, so both fields are
        // reread.
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.mObs2
                        vmMObs2 = vm.getMObs2();
                    }
                    // Moves the slot-2 listener onto whatever field vm returns now, so later
                    // changes to that field arrive through onChangeVmMObs2.
                    updateRegistration(2, vmMObs2);


                    if (vmMObs2 != null) {
                        // read vm.mObs2.get()
                        vmMObs2Get = vmMObs2.get();
                    }


                    // With no user (vm, field or value null) all four strings stay null; the rules
                    // below then give empty name and role text and hide the role and company
                    // views.
                    if (vmMObs2Get != null) {
                        // read vm.mObs2.get().mAvatar
                        vmMAvatar = vmMObs2Get.getMAvatar();
                        // read vm.mObs2.get().mCompany
                        vmMCompany = vmMObs2Get.getMCompany();
                        // read vm.mObs2.get().mName
                        vmMName = vmMObs2Get.getMName();
                        // read vm.mObs2.get().mRole
                        vmMRole = vmMObs2Get.getMRole();
                    }


                    // read TextUtils.isEmpty(vm.mObs2.get().mCompany)
                    vmMCompanyIsEmpty = android.text.TextUtils.isEmpty(vmMCompany);
                    // read vm.mObs2.get().mName == null
                    vmMNameNull = (vmMName) == (null);
                    // read vm.mObs2.get().mRole == null
                    vmMRoleNull = (vmMRole) == (null);
                    // read vm.mObs2.get().mRole != null
                    vmMRoleNotNull = (vmMRole) != (null);
                // The branch bits record which way each condition went; 0x100 (company not empty)
                // is the bit that later gates the formatted company text.
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmMCompanyIsEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmMNameNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmMRoleNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmMRoleNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read TextUtils.isEmpty(vm.mObs2.get().mCompany) ? View.GONE : View.VISIBLE
                    vmMCompanyVisibility = ((vmMCompanyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.mObs2.get().mRole != null ? View.VISIBLE : View.GONE
                    vmMRoleVisibility = ((vmMRoleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 covers refresh flag, vm and full invalidation; a change to only vm.mObs2 (0x4)
            // skips this block and leaves the refresh state alone.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.mObs1
                        vmMObs1 = vm.getMObs1();
                    }
                    updateRegistration(3, vmMObs1);


                    if (vmMObs1 != null) {
                        // read vm.mObs1.get()
                        vmMObs1Get = vmMObs1.get();
                    }
            }
        }
        // Runs only when the company is not empty; the field and company are read again, so a
        // value such as "abc" gives vmMCompanyNull false and the real text is formatted below.
        if ((dirtyFlags & 0x100L) != 0) {

            if (vm != null) {
                // read vm.mObs2
                vmMObs2 = vm.getMObs2();
            }
            updateRegistration(2, vmMObs2);


            if (vmMObs2 != null) {
                // read vm.mObs2.get()
                vmMObs2Get = vmMObs2.get();
            }


            if (vmMObs2Get != null) {
                // read vm.mObs2.get().mCompany
                vmMCompany = vmMObs2Get.getMCompany();
            }


            // read vm.mObs2.get().mCompany == null
            vmMCompanyNull = (vmMCompany) == (null);
            if((dirtyFlags & 0x100L) != 0) {
                if(vmMCompanyNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A null name or role becomes empty text rather than being passed on as null.
        if ((dirtyFlags & 0x34L) != 0) {

                // read vm.mObs2.get().mName == null ? "" : vm.mObs2.get().mName
                vmMNameText = ((vmMNameNull) ? ("") : (vmMName));
                // read vm.mObs2.get().mRole == null ? "" : vm.mObs2.get().mRole
                vmMRoleText = ((vmMRoleNull) ? ("") : (vmMRole));
        }
        // Example: company "abc" gives getString(R.string.cw_0176, "abc"); an empty company never
        // sets 0x100, so no lookup happens and vmMCompanyFormatted stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                // read @string/cw_0176
                vmMCompanyFormatted = v4.getResources().getString(R.string.cw_0176, ((vmMCompanyNull) ? ("") : (vmMCompany)));
        }
        // An empty or null company gives empty text; otherwise the string formatted just above is
        // used.
        if ((dirtyFlags & 0x34L) != 0) {

                // read TextUtils.isEmpty(vm.mObs2.get().mCompany) ? "" : @string/cw_0176
                vmMCompanyText = ((vmMCompanyIsEmpty) ? ("") : (vmMCompanyFormatted));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The Boolean comes from vm.mObs1 and is null when vm, the field or its value is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, vmMObs1Get);
        }
        // All five user-dependent view updates share mask 0x34, so they are written together
        // whenever the user data, vm or full-invalidation bit is set.
        if ((dirtyFlags & 0x34L) != 0) {

            com.qc.nyb.plus.adapter.DataBindingAdapter.setAvatar(this.v1, vmMAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v2, vmMNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v3, vmMRoleText);
            this.v3.setVisibility(vmMRoleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v4, vmMCompanyText);
            this.v4.setVisibility(vmMCompanyVisibility);
        }
        // Applies the included calendar binding's own pending updates at the end of every pass.
        executeBindingsOn(v5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
