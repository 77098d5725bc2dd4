/*
 * Connects an inflated layout tree to a generated data-binding class. A static table gives 24 view
 * ids the slots 1 to 24, and mapBindings fills a 25-slot array with the root in slot 0. The
 * private constructor casts each slot to its widget type and hands them to the superclass. There
 * are no binding expressions or variables, so the dirty flag only records that a rebind is
 * pending. The constructor's invalidateAll schedules the first rebind, and executeBindings just
 * clears the flag.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyPwForgetBindingImpl extends AppAtyPwForgetBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; for example R.id.v10 maps
        // to slot 24, which the constructor casts to ThemeButton3. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v2, 2);
        sViewsWithIds.put(R.id.v4, 3);
        sViewsWithIds.put(R.id.v11, 4);
        sViewsWithIds.put(R.id.v5, 5);
        sViewsWithIds.put(R.id.v19, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.v3, 8);
        sViewsWithIds.put(R.id.v7, 9);
        sViewsWithIds.put(R.id.v20, 10);
        sViewsWithIds.put(R.id.v8, 11);
        sViewsWithIds.put(R.id.v18, 12);
        sViewsWithIds.put(R.id.v6, 13);
        sViewsWithIds.put(R.id.v21, 14);
        sViewsWithIds.put(R.id.v9, 15);
        sViewsWithIds.put(R.id.v12, 16);
        sViewsWithIds.put(R.id.v22, 17);
        sViewsWithIds.put(R.id.v14, 18);
        sViewsWithIds.put(R.id.v16, 19);
        sViewsWithIds.put(R.id.v23, 20);
        sViewsWithIds.put(R.id.v15, 21);
        sViewsWithIds.put(R.id.v17, 22);
        sViewsWithIds.put(R.id.v13, 23);
        sViewsWithIds.put(R.id.v10, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppAtyPwForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the array size: slot 0 for the root plus the 24 slots in sViewsWithIds, so
        // every slot in the table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AppAtyPwForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reacts.
        // Each slot is cast to the type its view must have in the layout, so a widget of another
        // type there fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.qc.nyb.plus.widget.ThemeButton3) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.qc.nyb.plus.widget.ModifyProgress) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.qc.nyb.plus.widget.PicVerifyCodeView) bindings[11]
            , (com.qc.nyb.plus.widget.SmsVerifyCodeView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on root so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body, so the all-ones start value
                // is replaced with 1 here; any nonzero value reads as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
