/*
 * Maps an inflated app_aty032 tree into sixteen slots and hands fifteen of them to the parent,
 * keeping the LinearLayoutCompat root. There are no expressions or observed fields. mDirtyFlags
 * therefore only records the invalidate-all request made by the constructor, and executeBindings
 * just clears it.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAty032BindingImpl extends AppAty032Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; every child is found through the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 15 follow the order of this table, with the root at 0. The constructor
        // reads them back in the parent's parameter order.
        sViewsWithIds.put(R.id.radio_group1, 1);
        sViewsWithIds.put(R.id.radio_button1, 2);
        sViewsWithIds.put(R.id.radio_button2, 3);
        sViewsWithIds.put(R.id.option_layout1, 4);
        sViewsWithIds.put(R.id.radio_group2, 5);
        sViewsWithIds.put(R.id.radio_button3, 6);
        sViewsWithIds.put(R.id.radio_button4, 7);
        sViewsWithIds.put(R.id.input_layout, 8);
        sViewsWithIds.put(R.id.edit_text, 9);
        sViewsWithIds.put(R.id.option_layout2, 10);
        sViewsWithIds.put(R.id.option_layout3, 11);
        sViewsWithIds.put(R.id.option_layout4, 12);
        sViewsWithIds.put(R.id.switch1, 13);
        sViewsWithIds.put(R.id.switch2, 14);
        sViewsWithIds.put(R.id.button, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AppAty032BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppAty032BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's alphabetical parameter list, not slot order. Example: the
        // first argument is slot 15 (button) and the second is slot 9 (edit text). The two radio
        // groups come from slots 1 and 5, near the end.
        super(bindingComponent, root, 0
            , (com.qc.nyb.plus.widget.ThemeButton4) bindings[15]
            , (com.qc.nyb.plus.widget.ThemeEditText) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[4]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[10]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[11]
            , (com.qc.nyb.plus.widget.OptionLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (com.qc.support.widget.SwitchButton) bindings[13]
            , (com.qc.support.widget.SwitchButton) bindings[14]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag now that the root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single invalidate-all bit; requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bit matters, since there are no included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass has no view values to write, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
