/*
 * Wires the app_aty027 layout into a data binding that has no expressions of its own and only
 * drives two included child bindings. The static tables tell mapBindings which of six view slots
 * hold the include host, the two includes and two id-tagged views. The private constructor casts
 * those slots into the parent's fields and registers the includes as observed fields 0 and 1. A
 * change in either include sets a bit in mDirtyFlags through onFieldChange. hasPendingBindings
 * reports that bit or a child's pending state, and executeBindings clears the bits and runs both
 * children.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qc.nyb.toc.R;

public class AppAty027BindingImpl extends AppAty027Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the content container, 2 and 5 the id-tagged views, and 3
        // and 4 the includes. Slot 1 hosts app_layout014 in slot 3 and app_layout016 in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"app_layout014", "app_layout016"},
            new int[] {3, 4},
            new int[] {R.layout.app_layout014,
                R.layout.app_layout016});
        // Maps view ids to slot numbers: R.id.v2 goes to slot 2 and R.id.v4 to slot 5. The
        // constructor reads these back as the 015 binding and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v4, 5);
    }
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public AppAty027BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppAty027BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared, one per include. Slot 2 is a plain view, so it
        // is wrapped with AppLayout015Binding.bind only when it was found; a missing view gives a
        // null binding here instead of an exception.
        super(bindingComponent, root, 2
            , (com.qc.nyb.toc.databinding.AppLayout014Binding) bindings[3]
            , (bindings[2] != null) ? com.qc.nyb.toc.databinding.AppLayout015Binding.bind((android.view.View) bindings[2]) : null
            , (com.qc.nyb.toc.databinding.AppLayout016Binding) bindings[4]
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[5]
            );
        this.rootLayout = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Registers each include under this binding, so a rebind the include requests is routed
        // through this one.
        setContainedBinding(this.v1);
        setContainedBinding(this.v3);
        setRootTag(root);
        // Schedules the first full bind once every field is set. Flag 2 replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here; the includes are invalidated directly rather than
                // through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        v1.invalidateAll();
        v3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; otherwise either include with pending work makes this
        // binding pending too.
        if (v1.hasPendingBindings()) {
            return true;
        }
        if (v3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        v1.setLifecycleOwner(lifecycleOwner);
        v3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count of 2 passed to super: 0 is the 014 include and 1 the 016
        // include. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeV1((com.qc.nyb.toc.databinding.AppLayout014Binding) object, fieldId);
            case 1 :
                return onChangeV3((com.qc.nyb.toc.databinding.AppLayout016Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeV1(com.qc.nyb.toc.databinding.AppLayout014Binding V1, int fieldId) {
        // Only fieldId 0 marks the include dirty, by setting bit 0x1; any other field id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV3(com.qc.nyb.toc.databinding.AppLayout016Binding V3, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // leaves a fresh bit for the next pass. Example: a change in v3 sets 0x2, this resets
            // it to 0, and then both includes run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(v1);
        executeBindingsOn(v3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v1
        flag 1 (0x2L): v3
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
