/*
 * Creates the concrete app_frag016 binding: it pulls three views with ids out of the inflated tree
 * and keeps a dirty flag for the binding cycle. mapBindings fills a four-slot array once. The
 * private constructor casts the slots into the superclass fields, releases the root's marker tag,
 * registers itself on the root and schedules a pass. invalidateAll and executeBindings set and
 * clear mDirtyFlags under the object's lock, and hasPendingBindings reads it.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag016BindingImpl extends AppFrag016Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root; filter_layout, v9 and v10 take slots 1 to 3 in the
        // order they are put here.
        sViewsWithIds.put(R.id.filter_layout, 1);
        sViewsWithIds.put(R.id.v9, 2);
        sViewsWithIds.put(R.id.v10, 3);
    }
    // views
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout boundRootLayout;

    public AppFrag016BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 covers the root slot plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppFrag016BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is filterLayout, v10, v9, so the text views come from slots 3 and
        // then 2, which is the reverse of the order they were registered in.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.boundRootLayout = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root finds this instance
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in this binding is computed; invalidateAll
                // only has to make hasPendingBindings true until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables exist, so nothing is stored, and every id is reported as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps hasPendingBindings from seeing a
            // half-finished update made from another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
