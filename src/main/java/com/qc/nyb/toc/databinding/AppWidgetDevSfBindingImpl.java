/*
 * Builds the concrete binding for the app_widget_dev_sf layout, which has no variables or
 * expressions. Views tagged for binding fill slots 0 to 9. The static id table places the eight
 * switches at slots 10 to 17, giving the 18-slot array. Ten slots go to the parent's public fields
 * and eight are held privately. After the constructor clears tags, links the roots and marks
 * itself dirty, a rebind only resets the dirty mask.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppWidgetDevSfBindingImpl extends AppWidgetDevSfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each switch id to its slot. For example R.id.switch1 maps to 10, so that view lands
        // in bindings[10] and becomes switch1, and so on in order up to switch8 at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch1, 10);
        sViewsWithIds.put(R.id.switch2, 11);
        sViewsWithIds.put(R.id.switch3, 12);
        sViewsWithIds.put(R.id.switch4, 13);
        sViewsWithIds.put(R.id.switch5, 14);
        sViewsWithIds.put(R.id.switch6, 15);
        sViewsWithIds.put(R.id.switch7, 16);
        sViewsWithIds.put(R.id.switch8, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.view.View mboundView9;

    public AppWidgetDevSfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Length 18 is 10 tagged slots (0 to 9) plus 8 id-mapped slots (10 to 17).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private AppWidgetDevSfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's order. Slot 8 becomes mapLayout, slot 7
        // becomes msgLayout, and slots 10 to 17 become switch1 to switch8. Each cast throws
        // ClassCastException if the layout places another view type in that slot.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.qc.support.widget.SwitchButton) bindings[10]
            , (com.qc.support.widget.SwitchButton) bindings[11]
            , (com.qc.support.widget.SwitchButton) bindings[12]
            , (com.qc.support.widget.SwitchButton) bindings[13]
            , (com.qc.support.widget.SwitchButton) bindings[14]
            , (com.qc.support.widget.SwitchButton) bindings[15]
            , (com.qc.support.widget.SwitchButton) bindings[16]
            , (com.qc.support.widget.SwitchButton) bindings[17]
            );
        // Tags are cleared on tagged-slot views only. The switches, found by id, keep theirs.
        this.mapLayout.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.msgLayout.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so the first scheduled rebind reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 instead of OR-ing bits in, because one bit is all the state tracked
                // here.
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
        // Zero local fields were registered, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the mask, under the same lock that hasPendingBindings reads it
            // with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
