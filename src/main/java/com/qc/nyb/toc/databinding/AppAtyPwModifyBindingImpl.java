/*
 * Connects an inflated tree to the fields of AppAtyPwModifyBinding. A static table gives 23 view
 * ids the slots 1 to 23, and mapBindings fills a 24-slot array with the root in slot 0. The
 * private constructor casts each slot and passes the views in the superclass's field order. There
 * are no variables or expressions, so the dirty flag only records a pending rebind: the
 * constructor's invalidateAll schedules one, and executeBindings clears it.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyPwModifyBindingImpl extends AppAtyPwModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included into this layout.
        sIncludes = null;
        // Slot numbers do not follow the view names: R.id.v10 gets slot 23, and the constructor
        // passes bindings[23] as the ThemeButton3 argument that the superclass stores in v10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v4, 3);
        sViewsWithIds.put(R.id.v11, 4);
        sViewsWithIds.put(R.id.v5, 5);
        sViewsWithIds.put(R.id.v19, 6);
        sViewsWithIds.put(R.id.v3, 7);
        sViewsWithIds.put(R.id.v7, 8);
        sViewsWithIds.put(R.id.v20, 9);
        sViewsWithIds.put(R.id.v8, 10);
        sViewsWithIds.put(R.id.v18, 11);
        sViewsWithIds.put(R.id.v6, 12);
        sViewsWithIds.put(R.id.v21, 13);
        sViewsWithIds.put(R.id.v9, 14);
        sViewsWithIds.put(R.id.v12, 15);
        sViewsWithIds.put(R.id.v22, 16);
        sViewsWithIds.put(R.id.v14, 17);
        sViewsWithIds.put(R.id.v16, 18);
        sViewsWithIds.put(R.id.v23, 19);
        sViewsWithIds.put(R.id.v15, 20);
        sViewsWithIds.put(R.id.v17, 21);
        sViewsWithIds.put(R.id.v13, 22);
        sViewsWithIds.put(R.id.v10, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppAtyPwModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 id slots plus slot 0 for the root; it must exceed the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AppAtyPwModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so each slot is found through its view's
        // id. For example bindings[4], from R.id.v11, becomes the first ConstraintLayout, stored
        // in v11. A view of another type in the layout fails its cast here.
        super(bindingComponent, root, 0
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[1]
            , (com.qc.nyb.plus.widget.ThemeButton3) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.qc.nyb.plus.widget.ModifyProgress) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.qc.nyb.plus.widget.PicVerifyCodeView) bindings[10]
            , (com.qc.nyb.plus.widget.SmsVerifyCodeView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to root so it can be found from
        // the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field initializer set; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass was given 0 local fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
