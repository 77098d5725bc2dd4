/*
 * Binds the farm-work-modify screen's layout. Each of its three containers holds one included
 * layout binding, and this binding keeps those child bindings in step with itself. The constructor
 * maps nine view slots from the inflated tree, passes the toolbar, containers, button and child
 * bindings to the parent class, registers the children, then schedules a first rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each update this
 * binding's own dirty flags under the instance lock and then act on all three children. A change
 * notice from a child sets one dirty bit, and executeBindings clears every bit before running the
 * children's pending bindings.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qc.nyb.plus.widget.ThemeButton1;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public class AppAtyFarmWorkModifyBindingImpl extends AppAtyFarmWorkModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 are the containers, 4 to 6 are the included bindings,
        // and 7 and 8 are the two views found by id. Example: container slot 1 gets app_layout005,
        // and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"app_layout005"},
            new int[] {4},
            new int[] {R.layout.app_layout005});
        sIncludes.setIncludes(2, 
            new String[] {"app_layout006"},
            new int[] {5},
            new int[] {R.layout.app_layout006});
        sIncludes.setIncludes(3, 
            new String[] {"app_layout007"},
            new int[] {6},
            new int[] {R.layout.app_layout007});
        // These views are reached by id alone, and their slots continue after the included
        // layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.v4, 8);
    }
    @NonNull
    private final ThemeConstraintLayout rootLayout;

    // bits 0-2 mark a changed included layout, bit 3 a full rebind
    private long mDirtyFlags = -1L;

    public AppAtyFarmWorkModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppAtyFarmWorkModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, one per included binding, and onFieldChange
        // indexes them 0 to 2. The casts rely on the slot layout set up in the static block.
        super(bindingComponent, root, 3
            , (ThemeToolbar) bindings[7]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (ThemeButton1) bindings[8]
            , (AppLayout005Binding) bindings[4]
            , (AppLayout006Binding) bindings[5]
            , (AppLayout007Binding) bindings[6]
            );
        this.rootLayout = (ThemeConstraintLayout) bindings[0];
        // Clearing the tags on the root and the three containers removes the markers mapBindings
        // used to find them.
        this.rootLayout.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        // Registering each child lets its change notices reach onFieldChange through this binding.
        setContainedBinding(this.v5);
        setContainedBinding(this.v6);
        setContainedBinding(this.v7);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and asks for the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child gets its own full rebind, so the next executeBindings refreshes the children
        // too.
        v5.invalidateAll();
        v6.invalidateAll();
        v7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any child still has work. Own flags are read under
            // the lock, then the children are asked in the order v5, v6, v7, and the first true
            // answer is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (v5.hasPendingBindings()) {
            return true;
        }
        if (v6.hasPendingBindings()) {
            return true;
        }
        if (v7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each child lets their observed data follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        v5.setLifecycleOwner(lifecycleOwner);
        v6.setLifecycleOwner(lifecycleOwner);
        v7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 goes to v7 and id 2 to v6, not in child-number order, so each case must stay paired
        // with its own dirty bit: 0x1, 0x2 and 0x4 in turn.
        switch (localFieldId) {
            case 0 :
                return onChangeV5((AppLayout005Binding) object, fieldId);
            case 1 :
                return onChangeV7((AppLayout007Binding) object, fieldId);
            case 2 :
                return onChangeV6((AppLayout006Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeV5(AppLayout005Binding binding, int fieldId) {
        // Only field id 0 marks the child as changed. Any other id returns false and leaves the
        // flags alone, and the same holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV7(AppLayout007Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV6(AppLayout006Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change notice that arrives during
            // the pass sets a bit again and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order v5, v6, v7.
        executeBindingsOn(v5);
        executeBindingsOn(v6);
        executeBindingsOn(v7);
    }
}
