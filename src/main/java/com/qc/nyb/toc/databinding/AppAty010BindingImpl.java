/*
 * Concrete binding for app_aty010. mapBindings walks the inflated tree into seventeen slots. The
 * constructor casts each slot to the type the parent expects and passes it in the parent's
 * parameter order, keeping only the root privately. No variables or observables exist, so the
 * dirty-flag cycle (invalidateAll sets one bit, requestRebind schedules, executeBindings clears
 * it) applies nothing to the views.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAty010BindingImpl extends AppAty010Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot; slot 0 is the root, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.v4, 3);
        sViewsWithIds.put(R.id.v5, 4);
        // Example: the view with id v14 lands in slot 5, and the constructor below passes slot 5
        // in the parent's v14 position, so it becomes field v14.
        sViewsWithIds.put(R.id.v14, 5);
        sViewsWithIds.put(R.id.v6, 6);
        sViewsWithIds.put(R.id.v15, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.v7, 9);
        sViewsWithIds.put(R.id.v16, 10);
        sViewsWithIds.put(R.id.v8, 11);
        sViewsWithIds.put(R.id.v9, 12);
        sViewsWithIds.put(R.id.v10, 13);
        sViewsWithIds.put(R.id.v11, 14);
        sViewsWithIds.put(R.id.v12, 15);
        sViewsWithIds.put(R.id.v13, 16);
    }
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout mboundView0;

    public AppAty010BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppAty010BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match sViewsWithIds; e.g. v10 was registered at slot 13, so
        // bindings[13] fills the v10 parameter, and a wrong index gives a ClassCastException or,
        // between same-typed views, a silent swap.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.qc.nyb.plus.widget.ThemeButton3) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.qc.nyb.plus.widget.PicVerifyCodeView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags to one bit and schedules the first pass.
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
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; the pass only clears the flags so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to one.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
