/*
 * Builds the binding for a layout that declares no variables or expressions. The public
 * constructor has ViewDataBinding scan the view roots into five slots. It passes two of them to
 * the parent type and keeps three in private fields, then marks itself dirty. A rebind only clears
 * the dirty mask. So hasPendingBindings reports true from construction or invalidateAll until
 * executeBindings runs.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppWidgetDevCqBindingImpl extends AppWidgetDevCqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so no layouts are included and no views are collected by id. Only views
        // tagged for binding fill the slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.view.View mboundView4;

    public AppWidgetDevCqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings returns an array of length 5, and the private constructor reads slots 0 to 4
        // by index. Chaining through this(...) lets the array exist before super must be called.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private AppWidgetDevCqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 3, cast to FrameLayout, and slot 2, cast to LinearLayoutCompat, go to the parent
        // constructor with zero observed fields. A view of another type in either slot throws
        // ClassCastException here.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Each collected view has its binding tag cleared. setRootTag then links the roots back to
        // this binding.
        this.mapLayout.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.msgLayout.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so the first scheduled rebind reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 instead of OR-ing bits in, because one bit is all the state this
                // binding tracks.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the mask under the same lock as
            // hasPendingBindings is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
