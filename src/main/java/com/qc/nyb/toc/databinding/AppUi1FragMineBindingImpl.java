/*
 * Fills the views of layout app_ui1_frag_mine from a MineVm. vm.mObs2 holds a UserDto that
 * supplies the avatar, name, role and company shown in v1 to v4. vm.mObs1 holds the Boolean passed
 * to the refresh layout. Setting vm, a change in either observable or a full invalidation sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, then uses
 * masks to recompute the user views, the refresh state or both. Every pass ends by running the
 * included calendar binding v5, and invalidation, the pending-bindings check and the lifecycle
 * owner are forwarded to it.
 */
package com.qc.nyb.toc.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qc.nyb.plus.adapter.DataBindingAdapter;
import com.qc.nyb.plus.data.UserDto;
import com.qc.nyb.plus.ui.vm.MineVm;
import com.qc.nyb.toc.R;

public class AppUi1FragMineBindingImpl extends AppUi1FragMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 binding slots; slot 2, the LinearLayoutCompat, hosts
        // app_layout_calendar, and that include's binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"app_layout_calendar"},
            new int[] {7},
            new int[] {com.qc.nyb.toc.R.layout.app_layout_calendar});
        // toolbar, v6 and v7 are found by resource id at slots 8 to 10; the other slots come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qc.nyb.toc.R.id.toolbar, 8);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v6, 9);
        sViewsWithIds.put(com.qc.nyb.toc.R.id.v7, 10);
    }
    // views
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public AppUi1FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppUi1FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, which onFieldChange reads as 0 obs3, 1 v5, 2 vm.mObs2 and 3
        // vm.mObs1.
        super(bindingComponent, root, 4
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.qc.nyb.toc.databinding.AppLayoutCalendarBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.qc.nyb.plus.widget.ThemeButton1) bindings[10]
            );
        this.mboundView0 = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        setContainedBinding(this.v5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: every mask in executeBindings (0x3c, 0x34 and 0x38)
                // contains 0x20, so this one bit reruns all the view updates.
                mDirtyFlags = 0x20L;
        }
        v5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Accepts variable ids 2 and 3; any other id returns false and changes nothing.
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
            // Bit 0x10 appears in both 0x34 and 0x38, so a new vm causes both the user views and
            // the refresh state to be recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        v5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot number given to updateRegistration or set up by the
        // constructor; each handler sets its bit only for fieldId 0.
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
    private boolean onChangeVmMObs2(androidx.databinding.ObservableField<com.qc.nyb.plus.data.UserDto> VmMObs2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<java.lang.Boolean> VmMObs1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineVm Vm = mVm;
        ObservableField<UserDto> VmMObs2 = null;
        UserDto VmMObs2Get = null;
        ObservableField<Boolean> VmMObs1 = null;
        Boolean VmMObs1Get = null;
        String VmMObs2MAvatar = null;
        String VmMObs2MCompany = null;
        String VmMObs2MName = null;
        String VmMObs2MRole = null;
        boolean androidStringEmptyVmMObs2MCompany = false;
        boolean VmMObs2MCompanyNull = false;
        boolean VmMObs2MNameNull = false;
        boolean VmMObs2MRoleNull = false;
        boolean VmMObs2MRoleNotNull = false;
        int roleVisibility = 0;
        int companyVisibility = 0;
        String nameText = null;
        String roleText = null;
        String companyFormatted = null;
        String companyText = null;

        // 0x3c covers mObs2, mObs1, vm and full invalidation. Bits 0x1 (obs3) and 0x2 (v5) on
        // their own lead only to executeBindingsOn(v5).
        if ((dirtyFlags & 0x3cL) != 0) {
            // 0x34 is mObs2, vm or full invalidation, which are the inputs of the user views v1 to
            // v4.
            if ((dirtyFlags & 0x34L) != 0) {

                if (Vm != null) {
                    // read vm.mObs2
                    VmMObs2 = Vm.getMObs2();
                }
                // Points slot 2 at the current observable, or at null when vm is null, so later
                // changes to the user value report through onChangeVmMObs2.
                updateRegistration(2, VmMObs2);

                if (VmMObs2 != null) {
                    // read vm.mObs2.get()
                    VmMObs2Get = VmMObs2.get();
                }

                // With no user, all four strings stay null: name and role text become "", v3 and
                // v4 become GONE, and setAvatar receives null.
                if (VmMObs2Get != null) {
                    VmMObs2MAvatar = VmMObs2Get.getMAvatar();
                    VmMObs2MCompany = VmMObs2Get.getMCompany();
                    VmMObs2MName = VmMObs2Get.getMName();
                    VmMObs2MRole = VmMObs2Get.getMRole();
                }

                // TextUtils.isEmpty is true for both null and "", so either value hides the
                // company line.
                androidStringEmptyVmMObs2MCompany = TextUtils.isEmpty(VmMObs2MCompany);
                VmMObs2MNameNull = VmMObs2MName == null;
                VmMObs2MRoleNull = VmMObs2MRole == null;
                VmMObs2MRoleNotNull = VmMObs2MRole != null;

                // Bits from 0x40 upward exist only in this local copy and record which branch
                // values are needed; of the bits set here, only 0x100 (company not empty) is read
                // later.
                if (androidStringEmptyVmMObs2MCompany) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= VmMObs2MNameNull ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= VmMObs2MRoleNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= VmMObs2MRoleNotNull ? 0x2000L : 0x1000L;
                }

                // The role is shown whenever it is non-null, so an empty-string role stays VISIBLE
                // with empty text.
                roleVisibility = VmMObs2MRoleNotNull ? View.VISIBLE : View.GONE;
                companyVisibility = androidStringEmptyVmMObs2MCompany ? View.GONE : View.VISIBLE;
            }
            // 0x38 is mObs1, vm or full invalidation, the inputs of the refresh state.
            if ((dirtyFlags & 0x38L) != 0) {

                if (Vm != null) {
                    // read vm.mObs1
                    VmMObs1 = Vm.getMObs1();
                }
                updateRegistration(3, VmMObs1);

                if (VmMObs1 != null) {
                    // read vm.mObs1.get()
                    VmMObs1Get = VmMObs1.get();
                }
            }
        }
        // company text is only formatted when the company is not empty
        if ((dirtyFlags & 0x100L) != 0) {
            // Reads vm.mObs2 and the company again; within one pass these give the same values as
            // the first read, and slot 2 is registered again to the same observable.
            if (Vm != null) {
                VmMObs2 = Vm.getMObs2();
            }
            updateRegistration(2, VmMObs2);
            if (VmMObs2 != null) {
                VmMObs2Get = VmMObs2.get();
            }
            if (VmMObs2Get != null) {
                VmMObs2MCompany = VmMObs2Get.getMCompany();
            }
            VmMObs2MCompanyNull = VmMObs2MCompany == null;
            // The 0x80 and 0x40 bits are recorded here, but no code below reads them.
            dirtyFlags |= VmMObs2MCompanyNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // For example, a null name gives "", and a name "A" gives "A"; the role is handled the
            // same way.
            nameText = VmMObs2MNameNull ? "" : VmMObs2MName;
            roleText = VmMObs2MRoleNull ? "" : VmMObs2MRole;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Uses v4's resources to format string cw_0176, with the company as the only format
            // argument, e.g. "X" when the company is "X".
            companyFormatted = this.v4.getResources().getString(R.string.cw_0176,
                    VmMObs2MCompanyNull ? "" : VmMObs2MCompany);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // An empty company gives "" here while v4 is set to GONE; otherwise v4 shows the
            // formatted text.
            companyText = androidStringEmptyVmMObs2MCompany ? "" : companyFormatted;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setRefresh receives null when vm or vm.mObs1 is null, or when the observable holds
            // null.
            DataBindingAdapter.setRefresh(this.refreshLayout, VmMObs1Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            DataBindingAdapter.setAvatar(this.v1, VmMObs2MAvatar);
            TextViewBindingAdapter.setText(this.v2, nameText);
            TextViewBindingAdapter.setText(this.v3, roleText);
            this.v3.setVisibility(roleVisibility);
            TextViewBindingAdapter.setText(this.v4, companyText);
            this.v4.setVisibility(companyVisibility);
        }
        // This runs on every pass, so the calendar include applies its own pending changes in the
        // same pass.
        executeBindingsOn(v5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obs3
        flag 1 (0x2L): v5
        flag 2 (0x4L): vm.mObs2
        flag 3 (0x8L): vm.mObs1
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
