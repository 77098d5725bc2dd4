/*
 * Keeps five text fields of the material form in two-way sync with the DetailDto held in
 * vm.mDetailObs. In the forward direction, setVm, a change of the ObservableField or invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads name, manufactor,
 * netContent, unit and certificate and writes them into v2, v11, v5, v8 and v9. In the reverse
 * direction, five InverseBindingListener objects copy edited text back into the same DetailDto;
 * they are installed as text watchers only on an invalidate-all pass. After its initializer,
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyMaterialModify3BindingImpl extends AppAtyMaterialModify3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 12 of the array built by mapBindings. Slots 1 to 5 hold the
        // five bound text fields, which are found through their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v10, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v7, 8);
        sViewsWithIds.put(R.id.v3, 9);
        sViewsWithIds.put(R.id.v4, 10);
        sViewsWithIds.put(R.id.v12, 11);
        sViewsWithIds.put(R.id.v6, 12);
    }
    /**
     * Slot 0 of the bindings array, the layout root; it is used only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener manufactorInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.manufactor
            //         is vm.mDetailObs.setManufactor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v11);
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {




                    // Read vm.mDetailObs.get()
                    com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsJavaLangObjectNullVmMDetailObsGet = vmMDetailObs.get();

                    if (vmMDetailObsJavaLangObjectNullVmMDetailObsGet != null) {
                        vmMDetailObsJavaLangObjectNullVmMDetailObsGet.setManufactor(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked path as manufactorInputAttrChanged, but reads v2 and writes
     * the name.
     */
    private androidx.databinding.InverseBindingListener nameInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.name
            //         is vm.mDetailObs.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v2);
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {




                    // Read vm.mDetailObs.get()
                    com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsJavaLangObjectNullVmMDetailObsGet = vmMDetailObs.get();

                    if (vmMDetailObsJavaLangObjectNullVmMDetailObsGet != null) {
                        vmMDetailObsJavaLangObjectNullVmMDetailObsGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked path as manufactorInputAttrChanged, but reads v5 and writes
     * netContent.
     */
    private androidx.databinding.InverseBindingListener netContentInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.netContent
            //         is vm.mDetailObs.setNetContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v5);
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {




                    // Read vm.mDetailObs.get()
                    com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsJavaLangObjectNullVmMDetailObsGet = vmMDetailObs.get();

                    if (vmMDetailObsJavaLangObjectNullVmMDetailObsGet != null) {
                        vmMDetailObsJavaLangObjectNullVmMDetailObsGet.setNetContent(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked path as manufactorInputAttrChanged, but reads v8 and writes
     * unit.
     */
    private androidx.databinding.InverseBindingListener unitInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.unit
            //         is vm.mDetailObs.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v8);
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {




                    // Read vm.mDetailObs.get()
                    com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsJavaLangObjectNullVmMDetailObsGet = vmMDetailObs.get();

                    if (vmMDetailObsJavaLangObjectNullVmMDetailObsGet != null) {
                        vmMDetailObsJavaLangObjectNullVmMDetailObsGet.setUnit(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked path as manufactorInputAttrChanged, but reads v9 and writes
     * certificate.
     */
    private androidx.databinding.InverseBindingListener certificateInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.certificate
            //         is vm.mDetailObs.setCertificate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v9);
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {




                    // Read vm.mDetailObs.get()
                    com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsJavaLangObjectNullVmMDetailObsGet = vmMDetailObs.get();

                    if (vmMDetailObsJavaLangObjectNullVmMDetailObsGet != null) {
                        vmMDetailObsJavaLangObjectNullVmMDetailObsGet.setCertificate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 13-slot array. Slot 0 is the root,
     * slots 1 to 5 are the tagged text fields, and slots 6 to 12 are the ids listed in
     * sViewsWithIds.
     */
    public AppAtyMaterialModify3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppAtyMaterialModify3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: vm.mDetailObs, local field 0.
        // The slots are passed in the superclass parameter order, so each index must match its
        // field. For example, v1 takes bindings[7] because sViewsWithIds maps R.id.v1 to 7, and
        // v11 takes bindings[3].
        super(bindingComponent, root, 1
            , (com.qc.nyb.plus.widget.AsteriskTextView) bindings[7]
            , (com.qc.nyb.plus.widget.SearchLayout2) bindings[6]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[3]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[11]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[1]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[9]
            , (com.qc.nyb.plus.widget.AsteriskTextView) bindings[10]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[4]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[12]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[8]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[5]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[2]
            );
        this.rootLayout = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the root and the five bound text fields, so
        // they don't stay on the views.
        this.rootLayout.setTag(null);
        this.v11.setTag(null);
        this.v2.setTag(null);
        this.v5.setTag(null);
        this.v8.setTag(null);
        this.v9.setTag(null);
        // Stores this binding on the root view, which lets a later bind or
        // DataBindingUtil.getBinding on the same view find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 before any pass runs, so the
        // first pass both fills the texts and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone reaches every block in
                // executeBindings: the text block tests 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a rebind has been requested but
            // executeBindings has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 3 is the generated id of the vm variable
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 Vm) {
        // Bit 0x2 makes the next pass re-read vm.mDetailObs and its strings; without 0x4 it leaves
        // the text watchers as they are. notifyPropertyChanged(3) informs listeners of the
        // @Bindable vm property, and requestRebind schedules executeBindings instead of running it
        // here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers for vm.mDetailObs; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMDetailObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMDetailObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> VmMDetailObs, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            // Setting 0x1 and returning true makes the base class request a rebind; any other
            // field id returns false and causes none.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;
        // vm.mDetailObs
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
        // vm.mDetailObs.get()
        com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsGet = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.mDetailObs != null
        boolean vmMDetailObsJavaLangObjectNull = false;
        // vm.mDetailObs.get() == null
        boolean vmMDetailObsGetJavaLangObjectNull = false;
        // vm.mDetailObs.get().manufactor
        java.lang.String vmMDetailObsGetManufactor = null;
        // vm.mDetailObs.get().certificate
        java.lang.String vmMDetailObsGetCertificate = null;
        // vm.mDetailObs.get().netContent
        java.lang.String vmMDetailObsGetNetContent = null;
        // vm.mDetailObs.get().unit
        java.lang.String vmMDetailObsGetUnit = null;
        // vm.mDetailObs.get().name
        java.lang.String vmMDetailObsGetName = null;

        // Any of the three bits reloads all five strings. Each step is null-guarded, so a null vm,
        // a null mDetailObs or an empty observable leaves all five strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.mDetailObs
                    vmMDetailObs = vm.getMDetailObs();
                }

                // Points local slot 0 at the current observable. When vm changes, the listener
                // moves from the old mDetailObs to the new one, and a null value leaves slot 0
                // unwatched.
                updateRegistration(0, vmMDetailObs);


                // read vm.mDetailObs != null
                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {




                    // read vm.mDetailObs.get()
                    vmMDetailObsGet = vmMDetailObs.get();
                }

                // read vm.mDetailObs.get() == null
                vmMDetailObsGetJavaLangObjectNull = (vmMDetailObsGet) == (null);
                if (!vmMDetailObsGetJavaLangObjectNull) {




                    // read vm.mDetailObs.get().manufactor
                    vmMDetailObsGetManufactor = vmMDetailObsGet.getManufactor();
                    // read vm.mDetailObs.get().certificate
                    vmMDetailObsGetCertificate = vmMDetailObsGet.getCertificate();
                    // read vm.mDetailObs.get().netContent
                    vmMDetailObsGetNetContent = vmMDetailObsGet.getNetContent();
                    // read vm.mDetailObs.get().unit
                    vmMDetailObsGetUnit = vmMDetailObsGet.getUnit();
                    // read vm.mDetailObs.get().name
                    vmMDetailObsGetName = vmMDetailObsGet.getName();
                }
        }
        // Example: after setVm only 0x2 is set. 0x2 & 0x7 is non-zero, so the texts are written,
        // while 0x2 & 0x4 is zero, so the watchers are not re-installed. Null strings also reach
        // setText, which empties a field whose model value is missing.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so a
            // value that just came from the same field does not reset its text or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v11, vmMDetailObsGetManufactor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v2, vmMDetailObsGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v5, vmMDetailObsGetNetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v8, vmMDetailObsGetUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v9, vmMDetailObsGetCertificate);
        }
        // Only an invalidate-all pass reaches this block, such as the first pass after the
        // constructor. The three null arguments leave the before, on and after text callbacks
        // unset, and only the inverse listener is attached.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, manufactorInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, netContentInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certificateInputAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mDetailObs
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
