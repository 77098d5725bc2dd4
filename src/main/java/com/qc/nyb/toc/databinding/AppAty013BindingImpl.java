/*
 * Binds a SettingVm to the app_aty013 layout, whose root is a LinearLayoutCompat. Construction
 * maps nine views and schedules a full pass. setVm, invalidateAll and changes to the vm's mObs
 * field each set a bit in mDirtyFlags and request a rebind. executeBindings then reads the current
 * UserDto and writes the avatar to the image view v2, the name to OptionLayout v3, and the role,
 * FormatUtils-processed phone and company to the DisplayLayout1 views v4 to v6. The vm is tracked
 * as a variable, while its mObs is tracked as observable slot 0, so the views follow both a new
 * view model and a new user inside the same one.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAty013BindingImpl extends AppAty013Binding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives id-only views the slots after the tagged ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tagged views occupy slots 0 to 5, so toolbar, v1 and v7 take 6 to 8. Each number must
        // match the bindings index cast for that field in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v7, 8);
    }
    /**
     * Root of the layout. It is kept here because its tag is cleared below and the base class
     * declares no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppAty013BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 equals the highest slot (8) plus one. A smaller size would leave the
        // toolbar, v1 or v7 slot out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppAty013BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, and slot 0 is used for the
        // vm's mObs.
        super(bindingComponent, root, 1
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[2]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[3]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[4]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[5]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The binding tags were only needed by mapBindings, and each of these views' tags is now
        // reset to null.
        this.mboundView0.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        this.v5.setTag(null);
        this.v6.setTag(null);
        // Attaches this binding to the root so that binding the same root again finds this
        // instance.
        setRootTag(root);
        // Ensures the first executeBindings runs. With no vm, the four texts become "" and the
        // avatar value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites every pending bit with 0x4 alone. That is enough because any bit inside
            // 0x7 makes executeBindings recompute everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a recorded change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False is returned for ids other than 3, so the caller learns the variable is unknown to
        // this layout.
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
            // Bit 0x2 marks a replaced vm. The property id 3 passed on the next line is the same
            // id that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it here, so several changes before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, since the constructor reserves one, so every
        // other id falls through to false.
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
            // A true result makes the base class schedule a rebind. Notifications with a non-zero
            // fieldId return false and change nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change made during this pass
            // leaves its bit set for the next pass.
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

        // Any of the three bits (0x1 mObs changed, 0x2 vm set, 0x4 invalidated) leads to the same
        // full recomputation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.mObs
                    VmMObs = Vm.getMObs();
                }
                // Runs with null too. Registering null for slot 0 removes the listener from an
                // earlier observable, so only the current vm's mObs can trigger rebinds.
                updateRegistration(0, VmMObs);


                if (VmMObs != null) {
                    // read Vm.mObs.get()
                    VmMObsGet = VmMObs.get();
                }


                // Without a user, every field read below is skipped and each string starts as
                // null.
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

        // Example: a user with phone null and company "B" gives v6 the text "B", while v5 shows
        // whatever getOmittedPhone returns for "".
        if ((dirtyFlags & 0x7L) != 0) {

            // setAvatar is the only call that may receive null, because the avatar is never
            // replaced with "".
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
