/*
 * Keeps four edit texts in two-way sync with the DetailDto held in the model's mDetailObs
 * ObservableField: v2 for name, v5 for netContent, v8 for unit and v9 for manufactor. Pending work
 * is kept as bits in mDirtyFlags: 0x1 when mDetailObs reports a change, 0x2 when setVm runs, and
 * 0x4 on invalidateAll. Each of these requests a rebind, and executeBindings consumes the bits.
 * Any bit makes that pass read the four values again and write them into the fields. Only 0x4 also
 * attaches text watchers, whose inverse listeners copy edits back into the same DetailDto.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyMaterialModify2BindingImpl extends AppAtyMaterialModify2Binding {

    /**
     * Null because the layout embeds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for the views that mapBindings locates by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 5 to 10. Slot 0 is the root and slots 1 to 4 are the four edit
        // texts, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.v7, 6);
        sViewsWithIds.put(R.id.v3, 7);
        sViewsWithIds.put(R.id.v4, 8);
        sViewsWithIds.put(R.id.v10, 9);
        sViewsWithIds.put(R.id.v6, 10);
    }
    // views
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameInputAttrChanged = new InverseBindingListener() {
        // Fires when v2's text changes and stores it as DetailDto.name. It writes only when the
        // model, mDetailObs and the held value are all non-null; otherwise the edit is ignored.
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.get().name
            //         is vm.mDetailObs.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v2);
            // localize variables for thread safety
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs.get()
            com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsGet = null;
            // vm.mDetailObs.get() != null
            boolean vmMDetailObsGetJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;



            // Checking each link in turn means that no model, or an ObservableField holding null,
            // turns this listener into a no-op.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {


                    vmMDetailObsGet = vmMDetailObs.get();

                    vmMDetailObsGetJavaLangObjectNull = (vmMDetailObsGet) != (null);
                    if (vmMDetailObsGetJavaLangObjectNull) {




                        // The text goes straight into the held object; no set call on mDetailObs
                        // is made here.
                        vmMDetailObsGet.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener netContentInputAttrChanged = new InverseBindingListener() {
        // Same guarded chain as the name listener, reading v5 and calling setNetContent.
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.get().netContent
            //         is vm.mDetailObs.get().setNetContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v5);
            // localize variables for thread safety
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs.get()
            com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsGet = null;
            // vm.mDetailObs.get() != null
            boolean vmMDetailObsGetJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {


                    vmMDetailObsGet = vmMDetailObs.get();

                    vmMDetailObsGetJavaLangObjectNull = (vmMDetailObsGet) != (null);
                    if (vmMDetailObsGetJavaLangObjectNull) {




                        // No conversion or validation happens here; the text is stored as it was
                        // read from v5.
                        vmMDetailObsGet.setNetContent(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener unitInputAttrChanged = new InverseBindingListener() {
        // Carries edits in v8 into DetailDto.unit through the same three null checks.
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.get().unit
            //         is vm.mDetailObs.get().setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v8);
            // localize variables for thread safety
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs.get()
            com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsGet = null;
            // vm.mDetailObs.get() != null
            boolean vmMDetailObsGetJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {


                    vmMDetailObsGet = vmMDetailObs.get();

                    vmMDetailObsGetJavaLangObjectNull = (vmMDetailObsGet) != (null);
                    if (vmMDetailObsGetJavaLangObjectNull) {




                        // This is the only place in this binding where the unit field is written
                        // from the screen.
                        vmMDetailObsGet.setUnit(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener manufactorInputAttrChanged = new InverseBindingListener() {
        // Carries edits in v9 into DetailDto.manufactor, again only when every link in the chain
        // is present.
        @Override
        public void onChange() {
            // Inverse of vm.mDetailObs.get().manufactor
            //         is vm.mDetailObs.get().setManufactor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(v9);
            // localize variables for thread safety
            // vm.mDetailObs
            androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
            // vm.mDetailObs.get()
            com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsGet = null;
            // vm.mDetailObs.get() != null
            boolean vmMDetailObsGetJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mDetailObs != null
            boolean vmMDetailObsJavaLangObjectNull = false;
            // vm
            com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMDetailObs = vm.getMDetailObs();

                vmMDetailObsJavaLangObjectNull = (vmMDetailObs) != (null);
                if (vmMDetailObsJavaLangObjectNull) {


                    vmMDetailObsGet = vmMDetailObs.get();

                    vmMDetailObsGetJavaLangObjectNull = (vmMDetailObsGet) != (null);
                    if (vmMDetailObsGetJavaLangObjectNull) {




                        // If any link above was null, manufactor keeps its previous content.
                        vmMDetailObsGet.setManufactor(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with 0x4
     * before any pass.
     */
    private long mDirtyFlags = -1L;

    public AppAtyMaterialModify2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from root, using sViewsWithIds for the views it finds
        // by id; the array then goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppAtyMaterialModify2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable fields are tracked; slot 0 is used for
        // mDetailObs.
        super(bindingComponent, root, 1
            , (com.qc.nyb.plus.widget.AsteriskTextView) bindings[5]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[9]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[1]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[7]
            , (com.qc.nyb.plus.widget.AsteriskTextView) bindings[8]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[2]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[10]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[6]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[4]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[3]
            );
        // bindings[0] is the root layout.
        this.mboundView0 = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        // Resets the tags on the root and the four edit texts now that mapBindings has captured
        // them.
        this.mboundView0.setTag(null);
        this.v2.setTag(null);
        this.v5.setTag(null);
        this.v8.setTag(null);
        this.v9.setTag(null);
        // Records this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets 0x4 so the first pass both fills the texts and attaches the four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x4 by itself satisfies the 0x7 mask
                // that any dropped bit would have triggered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the starting -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id setVm passes to notifyPropertyChanged; other
        // ids return false.
        if (3 == variableId) {
            // A non-null value of another type throws ClassCastException on this cast.
            setVm((com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any 0x1 or 0x4 that is still waiting for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the binding's own observers of property 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMDetailObs((androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMDetailObs(androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> VmMDetailObs, int fieldId) {
        // An ObservableField signals a new value with field id 0. That case alone sets 0x1 and
        // returns true, so a rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a change made during this pass sets new
            // bits for the next pass instead of being cleared.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.mDetailObs
        androidx.databinding.ObservableField<com.qc.nyb.plus.data.Material.DetailDto> vmMDetailObs = null;
        java.lang.String vmMDetailObsGetNetContent = null;
        // vm
        com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1 vm = mVm;
        java.lang.String vmMDetailObsGetUnit = null;
        java.lang.String vmMDetailObsGetName = null;
        // vm.mDetailObs.get()
        com.qc.nyb.plus.data.Material.DetailDto vmMDetailObsGet = null;
        java.lang.String vmMDetailObsGetManufactor = null;

        // True for any of the three bits. For example, a change in mDetailObs leaves 0x1, and 0x1
        // & 0x7 = 1, so all four values are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mDetailObs
                    vmMDetailObs = vm.getMDetailObs();
                }
                // Called even with a null field. It re-targets or removes the slot-0 listener, so
                // an old model's mDetailObs stops driving this screen.
                updateRegistration(0, vmMDetailObs);


                if (vmMDetailObs != null) {
                    // read vm.mDetailObs.get()
                    vmMDetailObsGet = vmMDetailObs.get();
                }


                // When the chain breaks at any point, all four strings remain null and the fields
                // receive null text.
                if (vmMDetailObsGet != null) {
                    // read vm.mDetailObs.get().netContent
                    vmMDetailObsGetNetContent = vmMDetailObsGet.getNetContent();
                    // read vm.mDetailObs.get().unit
                    vmMDetailObsGetUnit = vmMDetailObsGet.getUnit();
                    // read vm.mDetailObs.get().name
                    vmMDetailObsGetName = vmMDetailObsGet.getName();
                    // read vm.mDetailObs.get().manufactor
                    vmMDetailObsGetManufactor = vmMDetailObsGet.getManufactor();
                }
        }
        // Uses the same mask as the read block, so the four fields are written in exactly the
        // passes that read new values.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v2, vmMDetailObsGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v5, vmMDetailObsGetNetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v8, vmMDetailObsGetUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v9, vmMDetailObsGetManufactor);
        }
        // Watchers are attached only under 0x4. A pass holding just 0x2 gives 2 & 4 = 0 and adds
        // none. They come after setText, so the first fill does not call the inverse listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, netContentInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unitInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.v9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, manufactorInputAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mDetailObs
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
