/*
 * Connects a SettingVm to an inflated layout. The constructor collects the layout's nine views
 * into slots. setVm or setVariable stores the view model. executeBindings reads the UserDto held
 * in the view model's mObs field and pushes its avatar, name, role, FormatUtils-processed phone
 * and company into five views. All work is driven by mDirtyFlags, a bit set that invalidateAll,
 * setVm and the field-change callback write under this object's lock and that executeBindings
 * consumes. Because the observable is registered as local field 0, replacing the user inside mObs
 * re-enters through onFieldChange and refreshes the views without another setVm call.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

/**
 * Tracks one observable and three dirty bits, whose meanings are listed in the flag mapping at the
 * end of the class.
 */
public class AppAty012BindingImpl extends AppAty012Binding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 hold tagged views (the root and the five bound children), so the id-only
        // views continue at 6, 7 and 8. These indexes must agree with the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v7, 8);
    }
    /**
     * Keeps the root view here because the constructor clears its tag.
     */
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout mboundView0;

    public AppAty012BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 9 slots, one more than the highest
        // index (8) used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppAty012BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observable registration slot, which executeBindings uses
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[2]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[3]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[4]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[5]
            , (com.qc.nyb.plus.widget.ThemeButton1) bindings[8]
            );
        this.mboundView0 = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // After mapBindings has read the binding tags, each tagged view's tag is reset to null.
        this.mboundView0.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        this.v5.setTag(null);
        this.v6.setTag(null);
        // Stores this binding on the root view, so a later lookup of the same view can return it
        // instead of building a new binding.
        setRootTag(root);
        // Schedules a first full pass, so the five views get values (empty strings for text) even
        // if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough, because 0x4 alone satisfies the 0x7 test in
            // executeBindings. It also replaces the all-ones start value.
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
        // Returns false for any other id, so a caller can tell the variable is not declared here.
        // A value for id 3 that is not a SettingVm fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3: variable id of vm
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.vm.SettingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.vm.SettingVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records that the view model itself was replaced. notifyPropertyChanged then
            // informs listeners on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.UserDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.UserDto> VmMObs, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. A non-zero fieldId (one
            // property of the field) returns false and is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits and triggers another pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.vm.SettingVm Vm = mVm;
        java.lang.String VmMObsMPhone = null;
        java.lang.String VmMObsMCompany = null;
        java.lang.String VmMObsMAvatar = null;
        java.lang.String omittedPhone = null;
        java.lang.String VmMObsMRole = null;
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.UserDto> VmMObs = null;
        java.lang.String VmMObsMName = null;
        com.qc.nyb.plus.data.UserDto VmMObsGet = null;

        // The mask 0x7 covers all three bits, so a new vm, a changed mObs and invalidateAll each
        // recompute every value shown.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.mObs
                    VmMObs = Vm.getMObs();
                }
                // Also runs when VmMObs is null. That drops the listener on a previous view
                // model's observable, so a discarded view model can no longer trigger rebinds
                // here.
                updateRegistration(0, VmMObs);


                if (VmMObs != null) {
                    // read Vm.mObs.get()
                    VmMObsGet = VmMObs.get();
                }


                // If the vm, its mObs or the held user is null, all five strings stay null at this
                // point.
                if (VmMObsGet != null) {
                    // read Vm.mObs.get().MPhone
                    VmMObsMPhone = VmMObsGet.getMPhone();
                    // read Vm.mObs.get().MCompany
                    VmMObsMCompany = VmMObsGet.getMCompany();
                    // read Vm.mObs.get().MAvatar
                    VmMObsMAvatar = VmMObsGet.getMAvatar();
                    // read Vm.mObs.get().MRole
                    VmMObsMRole = VmMObsGet.getMRole();
                    // read Vm.mObs.get().MName
                    VmMObsMName = VmMObsGet.getMName();
                }


                // read Vm.mObs.get().MPhone == null
                boolean VmMObsMPhoneJavaLangObjectNull = VmMObsMPhone == null;
                // read Vm.mObs.get().MCompany == null
                boolean VmMObsMCompanyJavaLangObjectNull = VmMObsMCompany == null;
                // read Vm.mObs.get().MRole == null
                boolean VmMObsMRoleJavaLangObjectNull = VmMObsMRole == null;
                // read Vm.mObs.get().MName == null
                boolean VmMObsMNameJavaLangObjectNull = VmMObsMName == null;


                if ((dirtyFlags & 0x7L) != 0) {
                    if (VmMObsMPhoneJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Vm.mObs.get().MPhone == null ? "" : Vm.mObs.get().MPhone
                    VmMObsMPhone = ((VmMObsMPhoneJavaLangObjectNull) ? ("") : (VmMObsMPhone));


                if ((dirtyFlags & 0x7L) != 0) {
                    if (VmMObsMCompanyJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Vm.mObs.get().MCompany == null ? "" : Vm.mObs.get().MCompany
                    VmMObsMCompany = ((VmMObsMCompanyJavaLangObjectNull) ? ("") : (VmMObsMCompany));


                    // read FormatUtils.INSTANCE.getOmittedPhone(phone)
                    omittedPhone = com.qc.nyb.plus.utils.FormatUtils.INSTANCE.getOmittedPhone(VmMObsMPhone);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (VmMObsMRoleJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Vm.mObs.get().MRole == null ? "" : Vm.mObs.get().MRole
                    VmMObsMRole = ((VmMObsMRoleJavaLangObjectNull) ? ("") : (VmMObsMRole));


                if ((dirtyFlags & 0x7L) != 0) {
                    if (VmMObsMNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Vm.mObs.get().MName == null ? "" : Vm.mObs.get().MName
                    VmMObsMName = ((VmMObsMNameJavaLangObjectNull) ? ("") : (VmMObsMName));
        }

        // Example: for a user with name null and role "A", v3 gets "" and v4 gets "A". Missing
        // phone and company also become "", and getOmittedPhone receives "" rather than null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar is the one value that skips the null-to-empty step, so setAvatar receives
            // null whenever there is no user or no avatar.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setAvatar(this.v2, VmMObsMAvatar);
            this.v3.setRightText(VmMObsMName);
            this.v4.setRightText(VmMObsMRole);
            this.v5.setRightText(omittedPhone);
            this.v6.setRightText(VmMObsMCompany);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
