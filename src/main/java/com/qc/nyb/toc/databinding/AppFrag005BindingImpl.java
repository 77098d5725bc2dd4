/*
 * Keeps a refresh layout in step with a view model's Boolean observable, and passes the same view
 * model on to an included layout binding. Setters, observable callbacks and invalidateAll each OR
 * a bit into mDirtyFlags and schedule a rebind. executeBindings then copies and clears those bits
 * under the lock, and updates only the targets whose mask matches. The included binding's pending
 * work runs at the end of the same pass through executeBindingsOn, after this layout has handed it
 * the view model.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag005BindingImpl extends AppFrag005Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: the view in slot 1 holds an include of app_layout027, and
        // that include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"app_layout027"},
            new int[] {2},
            new int[] {R.layout.app_layout027});
        // No view is looked up by plain id; every slot comes from binding tags or from the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppFrag005BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills three slots: the root
        // ConstraintLayout at 0, the refresh layout at 1 and the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppFrag005BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[1]
            , (com.qc.nyb.toc.databinding.AppLayout027Binding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves the tags free once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.v1);
        setRootTag(root);
        // Called last, so the first executeBindings runs every expression against fully assigned
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 falls in both the 0xd
                // and 0xc masks, which forces a full pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so that executeBindingsOn at the end of the
        // next pass refreshes it.
        v1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here, even when this binding has
        // no dirty bits.
        if (v1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for vm; for any other id the call returns false.
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit; the next pass re-reads mObs1 from the new model and re-sets
            // v1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        v1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is where executeBindings registers mObs1.
                return onChangeVmMObs1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeV1((com.qc.nyb.toc.databinding.AppLayout027Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMObs1(androidx.databinding.ObservableField<java.lang.Boolean> MObs1, int fieldId) {
        // Only field id 0 marks the observable dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV1(com.qc.nyb.toc.databinding.AppLayout027Binding V1, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> mObs1 = null;
        java.lang.Boolean mObs1Get = null;

        // 0xd covers mObs1 (0x1), vm (0x4) and invalidate all (0x8). For example, when only a new
        // vm has been set the flags are 0x4, and 0x4 & 0xd is nonzero, so the observable is read
        // again.
        if ((dirtyFlags & 0xdL) != 0) {



            if (vm != null) {
                // read vm.mObs1
                mObs1 = vm.getMObs1();
            }
            // Registering the current observable, or null, moves the listener off any observable
            // from a previous view model, so old changes stop dirtying this binding.
            updateRegistration(0, mObs1);


            if (mObs1 != null) {
                // read vm.mObs1.get()
                mObs1Get = mObs1.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when vm or its observable is null.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setRefresh(this.refreshLayout, mObs1Get);
        }
        // 0xc is vm or invalidate all; a change in mObs1 alone (0x1) gives 0x1 & 0xc = 0, so v1 is
        // not re-set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.v1.setVm(vm);
        }
        // Runs v1's pending bindings inside this pass, after the setVm call above has marked them.
        executeBindingsOn(v1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mObs1
        flag 1 (0x2L): v1
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
