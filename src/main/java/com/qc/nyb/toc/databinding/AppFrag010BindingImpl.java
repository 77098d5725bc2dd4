/*
 * Fills the fields declared by AppFrag010Binding from an inflated app_frag010 tree. The public
 * constructor has mapBindings walk the root's views into an 11-slot array, using sViewsWithIds to
 * choose the slot for each id. The private constructor then casts each slot to its field type and
 * hands it to the superclass in the order the superclass declares. No variables or observed fields
 * are bound, so the dirty flag is the only state: marking it schedules a rebind, and
 * executeBindings just clears it.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppFrag010BindingImpl extends AppFrag010Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings collects no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        // Example: R.id.v7 maps to 1, so bindings[1] becomes field v7 in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v7, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.v8, 3);
        sViewsWithIds.put(R.id.v9, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.v2, 6);
        sViewsWithIds.put(R.id.v3, 7);
        sViewsWithIds.put(R.id.v6, 8);
        sViewsWithIds.put(R.id.v4, 9);
        sViewsWithIds.put(R.id.v5, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppFrag010BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus the ten ids registered above, in slots 1
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppFrag010BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout declares a different view type under
        // that id; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.TextureMapView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[6]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[7]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[9]
            , (com.qc.support.widget.DrawableCenterTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.qc.nyb.plus.widget.FilterLayout2) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field is set, to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout stale; the field starts as all ones, so a binding
                // is already pending before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The dirty flag is read and written under this object's monitor so threads see one
        // consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only marks the binding
            // clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
