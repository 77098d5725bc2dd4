/*
 * Supplies the concrete binding for the farming plan creation layout. A static table maps 31 view
 * ids to slots 1 to 31, and mapBindings fills a 32-slot array from the root view's tree. The
 * private constructor then casts each slot to its field type and hands it to the parent
 * constructor, while slot 0 holds the root ConstraintLayout. The only shared state is mDirtyFlags,
 * read and written under a lock on this: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * any view.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.R;

public class ProAtyFarmingPlanCreateBindingImpl extends ProAtyFarmingPlanCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. For example,
        // R.id.btn_cancel goes to slot 30, which the constructor passes first, as btnCancel. Slot
        // 0 is left for the root view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.constraint_layout_1, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.tv_option_1, 5);
        sViewsWithIds.put(R.id.tv_title_2, 6);
        sViewsWithIds.put(R.id.et_option_2, 7);
        sViewsWithIds.put(R.id.tv_title_3, 8);
        sViewsWithIds.put(R.id.tv_option_3, 9);
        sViewsWithIds.put(R.id.tv_title_4, 10);
        sViewsWithIds.put(R.id.tv_option_4, 11);
        sViewsWithIds.put(R.id.tv_title_5, 12);
        sViewsWithIds.put(R.id.tv_option_5, 13);
        sViewsWithIds.put(R.id.tv_title_6, 14);
        sViewsWithIds.put(R.id.tv_option_6, 15);
        sViewsWithIds.put(R.id.tv_title_7, 16);
        sViewsWithIds.put(R.id.tv_option_7, 17);
        sViewsWithIds.put(R.id.tv_title_8, 18);
        sViewsWithIds.put(R.id.tv_option_8, 19);
        sViewsWithIds.put(R.id.constraint_layout_2, 20);
        sViewsWithIds.put(R.id.btn_select_inputs, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.dividing_line, 23);
        sViewsWithIds.put(R.id.constraint_layout_3, 24);
        sViewsWithIds.put(R.id.tv_title_9, 25);
        sViewsWithIds.put(R.id.tv_name_1, 26);
        sViewsWithIds.put(R.id.tv_title_10, 27);
        sViewsWithIds.put(R.id.tv_name_2, 28);
        sViewsWithIds.put(R.id.layout_button, 29);
        sViewsWithIds.put(R.id.btn_cancel, 30);
        sViewsWithIds.put(R.id.btn_save, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProAtyFarmingPlanCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 32 slots: 0 for the root plus the 31 ids mapped above. If the slot count or
        // the table disagrees with the constructor's indexes, a field gets the wrong view or the
        // cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ProAtyFarmingPlanCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since this class observes none, then casts each slot in the order
        // the parent constructor declares its parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (com.qcloud.qclib.widget.customview.ClearEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[6]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[8]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[10]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[12]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[14]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[16]
            , (com.qcloud.common.widgets.custom.AsteriskTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later lookup
        // on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it replaces the all-ones starting value. The
                // lock guards the flags against concurrent calls to invalidateAll,
                // hasPendingBindings and executeBindings.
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
        // Accepts any variable id and stores nothing, since this class has no variable fields to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated because there is no bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
