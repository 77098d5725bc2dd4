/*
 * Wires an inflated view tree into an AppAty014Binding that has no bound expressions. The public
 * constructor lets mapBindings collect views into a 30-slot array, using viewsWithIds to place
 * each view that has an id. The private constructor then casts those slots into the superclass
 * fields and keeps slot 0 as the root. After that only dirty-flag bookkeeping runs, all under the
 * instance lock: invalidateAll marks the binding dirty and asks for a rebind, and executeBindings
 * just clears the flag.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAty014BindingImpl extends AppAty014Binding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 29 with no
        // repeats, leaving slot 0 for the root; for example R.id.v10 lands in slot 29, which the
        // constructor casts to ThemeButton3.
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
        viewsWithIds.put(R.id.v3, 13);
        viewsWithIds.put(R.id.v7, 14);
        viewsWithIds.put(R.id.v20, 15);
        viewsWithIds.put(R.id.v8, 16);
        viewsWithIds.put(R.id.v18, 17);
        viewsWithIds.put(R.id.v6, 18);
        viewsWithIds.put(R.id.v21, 19);
        viewsWithIds.put(R.id.v9, 20);
        viewsWithIds.put(R.id.v12, 21);
        viewsWithIds.put(R.id.v22, 22);
        viewsWithIds.put(R.id.v14, 23);
        viewsWithIds.put(R.id.v16, 24);
        viewsWithIds.put(R.id.v23, 25);
        viewsWithIds.put(R.id.v15, 26);
        viewsWithIds.put(R.id.v17, 27);
        viewsWithIds.put(R.id.v13, 28);
        viewsWithIds.put(R.id.v10, 29);
    }

    private final com.qc.nyb.plus.widget.ThemeConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor narrows it to 0x1;
     * zero means no rebind is pending.
     */
    private long dirtyFlags = -1L;

    public AppAty014BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the length of the bindings array: the root plus the 29 slots in viewsWithIds. It
        // must stay at least one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds));
    }

    private AppAty014BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of local observable fields, which matches onFieldChange never
        // reacting. Each cast slot must line up with the superclass parameter order; for example
        // bindings[10] goes to the third view parameter as a ConstraintLayout.
        super(bindingComponent, root, 0, (com.qc.nyb.plus.widget.ThemeToolbar) bindings[1], (com.qc.nyb.plus.widget.ThemeButton3) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[28], (androidx.appcompat.widget.AppCompatEditText) bindings[23], (androidx.appcompat.widget.AppCompatEditText) bindings[26],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[24], (androidx.appcompat.widget.AppCompatImageButton) bindings[27], (androidx.appcompat.widget.LinearLayoutCompat) bindings[17], (androidx.appcompat.widget.AppCompatImageButton) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (androidx.appcompat.widget.AppCompatImageButton) bindings[15], (androidx.appcompat.widget.AppCompatImageButton) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.LinearLayoutCompat) bindings[13], (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (android.widget.FrameLayout) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.FrameLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.AppCompatEditText) bindings[11], (androidx.appcompat.widget.AppCompatEditText) bindings[18],
                (androidx.appcompat.widget.AppCompatEditText) bindings[14], (com.qc.nyb.plus.widget.PicVerifyCodeView) bindings[16], (com.qc.nyb.plus.widget.SmsVerifyCodeView) bindings[20]);

        this.rootLayout = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then ties this binding to root. invalidateAll
        // comes last, so the first rebind is requested only after every field has been set.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because invalidateAll leaves the
            // flag at 0x1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing anything; no field in this class holds a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only resets the flags. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

}
