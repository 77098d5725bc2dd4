/*
 * Wires a ConstraintLayout whose inner LinearLayoutCompat holds two included layouts,
 * app_layout017 and app_layout018, whose bindings become ly19v1 and ly19v2. The only bound data is
 * the CropFrag1.ViewModel: setVm marks a dirty bit and requests a rebind, and executeBindings
 * hands the model down to both child bindings, then runs their own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed through to the children as
 * well, so both children refresh in step with this parent.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppLayout019BindingImpl extends AppLayout019Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the slot count; slot 1, the LinearLayoutCompat, includes app_layout017 at
        // slot 2 and app_layout018 at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"app_layout017", "app_layout018"},
            new int[] {2, 3},
            new int[] {R.layout.app_layout017,
                R.layout.app_layout018});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly19v3, 4);
        sViewsWithIds.put(R.id.ly19v4, 5);
        sViewsWithIds.put(R.id.ly19v5, 6);
        sViewsWithIds.put(R.id.ly19v6, 7);
        sViewsWithIds.put(R.id.ly19v7, 8);
        sViewsWithIds.put(R.id.ly19v8, 9);
        sViewsWithIds.put(R.id.ly19v9, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public AppLayout019BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppLayout019BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives observable slots 0 and 1, which onFieldChange maps to
        // ly19v2 and ly19v1.
        super(bindingComponent, root, 2
            , (com.qc.nyb.toc.databinding.AppLayout017Binding) bindings[2]
            , (com.qc.nyb.toc.databinding.AppLayout018Binding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.qc.nyb.plus.widget.GSYVideoPlayer) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[9]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
                this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Links each child binding to this one, so the children do not schedule their own rebinds.
        setContainedBinding(this.ly19v1);
        setContainedBinding(this.ly19v2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in the 0xc mask, so the first executeBindings passes the model, even
                // null, to both children.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh also rewrites their views.
        ly19v1.invalidateAll();
        ly19v2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has any, even when this binding's own flags are
        // clear.
        if (ly19v1.hasPendingBindings()) {
            return true;
        }
        if (ly19v2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 makes the next executeBindings push the new model into both children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings follow the same lifecycle.
        this.ly19v1.setLifecycleOwner(lifecycleOwner);
        this.ly19v2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A whole-value change on a child binding (field id 0) marks it with 0x1 or 0x2;
            // neither bit is in the 0xc mask.
            case 0 :
                return onChangeLy19v2((com.qc.nyb.toc.databinding.AppLayout018Binding) object, fieldId);
            case 1 :
                return onChangeLy19v1((com.qc.nyb.toc.databinding.AppLayout017Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLy19v2(com.qc.nyb.toc.databinding.AppLayout018Binding ly19v2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLy19v1(com.qc.nyb.toc.databinding.AppLayout017Binding ly19v1, int fieldId) {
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
        com.qc.nyb.plus.ui.u2.frag.CropFrag1.ViewModel Vm = mVm;
        // Example: after setVm(m) the flags are 0x4, and 0x4 & 0xc is nonzero, so both children
        // get m; with only 0x1 set, 0x1 & 0xc is 0 and the model is not passed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ly19v1.setVm(Vm);
            this.ly19v2.setVm(Vm);
        }
        // Runs each child's own bindings on every pass, so a child's pending changes apply even
        // when the model did not change.
        executeBindingsOn(ly19v1);
        executeBindingsOn(ly19v2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ly19v2
        flag 1 (0x2L): ly19v1
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
