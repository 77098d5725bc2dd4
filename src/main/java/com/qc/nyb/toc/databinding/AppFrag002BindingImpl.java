/*
 * Connects the app_frag002 layout to AppFrag002Binding by mapping its nine id-tagged views into an
 * array and passing them to the parent constructor. Nothing is bound from data, so the dirty-flag
 * cycle only tracks whether a single refresh is pending. invalidateAll sets one bit and requests a
 * rebind, and executeBindings only clears that bit.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag002BindingImpl extends AppFrag002Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to an array slot; slot 0 is the root. The slots do not follow the
        // names: R.id.v10 goes to 8 and R.id.v8 to 9, so the constructor must read bindings[9] for
        // v8 and bindings[8] for v10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.v3, 2);
        sViewsWithIds.put(R.id.v4, 3);
        sViewsWithIds.put(R.id.v5, 4);
        sViewsWithIds.put(R.id.v6, 5);
        sViewsWithIds.put(R.id.v7, 6);
        sViewsWithIds.put(R.id.v9, 7);
        sViewsWithIds.put(R.id.v10, 8);
        sViewsWithIds.put(R.id.v8, 9);
    }
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout mboundView0;

    public AppFrag002BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppFrag002BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observer slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.qc.nyb.plus.widget.FilterLayout2) bindings[2], (com.qc.nyb.plus.widget.FilterLayout2) bindings[3]
            , (com.qc.nyb.plus.widget.FilterLayout2) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (com.qc.support.widget.FilterImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        this.mboundView0 = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variable is stored; true is returned whatever id and value arrive.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
