/*
 * Wires the app_layout006 views into the handles declared by its parent and runs a binding pass
 * that writes no values. The constructor maps the roots into an eleven-slot array and passes ten
 * slots to the parent in that class's parameter order. It keeps slot 0 as a text view, clears the
 * lookup tags and schedules a rebind. mDirtyFlags records whether a pass is pending and is read
 * and written only under the object's lock.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppLayout006BindingImpl extends AppLayout006Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rootTextView;


    private long mDirtyFlags = -1L;

    public AppLayout006BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eleven slots: 0 is the text view and 1 to 10 are the parent's handles; with both tables
        // null, each slot is filled from a binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private AppLayout006BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are taken by position, not by name: ly06v10 comes from slot 4, ly06v11 from 8,
        // ly06v5 from 9 and the RecyclerView ly06v6 from 10. Changing a cast's index hands the
        // wrong view to a field or throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[1]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[4]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[8]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[2]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[3]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[5]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[6]
            , (com.qc.nyb.plus.widget.DisplayLayout1) bindings[7]
        );
        this.ly06v1.setTag(null);
        this.ly06v10.setTag(null);
        this.ly06v11.setTag(null);
        this.ly06v2.setTag(null);
        this.ly06v3.setTag(null);
        this.ly06v5.setTag(null);
        this.ly06v6.setTag(null);
        this.ly06v7.setTag(null);
        this.ly06v8.setTag(null);
        this.ly06v9.setTag(null);
        this.rootTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.rootTextView.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
