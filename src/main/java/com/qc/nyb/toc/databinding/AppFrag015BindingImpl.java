/*
 * Builds the concrete binding for the app_frag015 layout by mapping five views with ids onto the
 * superclass fields and keeping a one-bit record of pending work. mapBindings fills a six-slot
 * array from the view tree. The private constructor casts each slot to the widget type the
 * superclass expects, tags the root and calls invalidateAll, which sets the dirty bit and asks for
 * a rebind. executeBindings later clears that bit, and hasPendingBindings reports whether it is
 * still set.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag015BindingImpl extends AppFrag015Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow declaration order: filter_layout 1, v9 2, v10 3, ib_delete 4,
        // fiv_add 5, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.filter_layout, 1);
        sViewsWithIds.put(R.id.v9, 2);
        sViewsWithIds.put(R.id.v10, 3);
        sViewsWithIds.put(R.id.ib_delete, 4);
        sViewsWithIds.put(R.id.fiv_add, 5);
    }
    // views
    @NonNull
    private final com.qc.support.widget.BasicConstraintLayout boundRootLayout;

    public AppFrag015BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppFrag015BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order from the slot numbers. For example,
        // fivAdd is second in the argument list but comes from slot 5, and v9, which is last,
        // comes from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.qc.support.widget.FilterImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.boundRootLayout = (com.qc.support.widget.BasicConstraintLayout) bindings[0];
        // Clears the marker tag that let mapBindings recognise the root, after the root has been
        // placed in slot 0.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0, the only flag this binding
                // uses.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
