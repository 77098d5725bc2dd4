/*
 * Wires an inflated app_aty015 view tree into AppAty015Binding without any bound expressions.
 * mapBindings fills a 31-slot array, with the root in slot 0 and each id from viewsWithIds in its
 * own slot. The private constructor casts those slots in the superclass's parameter order and
 * keeps slot 0 as rootLayout. After that, dirtyFlags holds the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAty015BindingImpl extends AppAty015Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots run from 1 to 30, one per id with no repeats. R.id.v1 takes slot 13, so every id
        // listed after it sits one slot higher than the same id in AppAty014BindingImpl; for
        // example R.id.v10 is at 30 rather than 29.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.v2, 2);
        viewsWithIds.put(R.id.v31, 3);
        viewsWithIds.put(R.id.v32, 4);
        viewsWithIds.put(R.id.v33, 5);
        viewsWithIds.put(R.id.v34, 6);
        viewsWithIds.put(R.id.v35, 7);
        viewsWithIds.put(R.id.v36, 8);
        viewsWithIds.put(R.id.v4, 9);
        viewsWithIds.put(R.id.v11, 10);
        viewsWithIds.put(R.id.v5, 11);
        viewsWithIds.put(R.id.v19, 12);
        viewsWithIds.put(R.id.v1, 13);
        viewsWithIds.put(R.id.v3, 14);
        viewsWithIds.put(R.id.v7, 15);
        viewsWithIds.put(R.id.v20, 16);
        viewsWithIds.put(R.id.v8, 17);
        viewsWithIds.put(R.id.v18, 18);
        viewsWithIds.put(R.id.v6, 19);
        viewsWithIds.put(R.id.v21, 20);
        viewsWithIds.put(R.id.v9, 21);
        viewsWithIds.put(R.id.v12, 22);
        viewsWithIds.put(R.id.v22, 23);
        viewsWithIds.put(R.id.v14, 24);
        viewsWithIds.put(R.id.v16, 25);
        viewsWithIds.put(R.id.v23, 26);
        viewsWithIds.put(R.id.v15, 27);
        viewsWithIds.put(R.id.v17, 28);
        viewsWithIds.put(R.id.v13, 29);
        viewsWithIds.put(R.id.v10, 30);
    }

    private final com.qc.nyb.plus.widget.ThemeConstraintLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1; zero means
     * nothing is pending.
     */
    private long dirtyFlags = -1L;

    public AppAty015BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root plus the 30 ids above. This number must exceed the highest slot,
        // which is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds));
    }

    private AppAty015BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is cast to AppCompatTextView for v1, and slot 30 to ThemeButton3 for v10. The 0
        // means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (com.qc.nyb.plus.widget.ThemeToolbar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (com.qc.nyb.plus.widget.ThemeButton3) bindings[30],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
                (androidx.appcompat.widget.AppCompatEditText) bindings[24], (androidx.appcompat.widget.AppCompatEditText) bindings[27], (androidx.appcompat.widget.AppCompatImageButton) bindings[25],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[28], (androidx.appcompat.widget.LinearLayoutCompat) bindings[18], (androidx.appcompat.widget.AppCompatImageButton) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (androidx.appcompat.widget.AppCompatImageButton) bindings[16], (androidx.appcompat.widget.AppCompatImageButton) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.LinearLayoutCompat) bindings[14],
                (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.FrameLayout) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.FrameLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.AppCompatEditText) bindings[11], (androidx.appcompat.widget.AppCompatEditText) bindings[19],
                (androidx.appcompat.widget.AppCompatEditText) bindings[15], (com.qc.nyb.plus.widget.PicVerifyCodeView) bindings[17], (com.qc.nyb.plus.widget.SmsVerifyCodeView) bindings[21]);

        this.rootLayout = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then ties this binding to root. invalidateAll
        // runs last, so the first rebind is requested only after every field has been set.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit inside the lock; requestRebind is called outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing, so a caller cannot tell an unknown
        // variable from a known one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding is just clearing the flags, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

}
