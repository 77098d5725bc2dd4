/*
 * Builds the concrete binding for the app_widget_dev_fm layout. The layout has no variables or
 * expressions, so after construction the binding only tracks whether a rebind is pending. Views
 * tagged for binding fill slots 0 to 8, and the static id table places twelve more views at slots
 * 9 to 20, giving the 21-slot array. Fourteen of these slots become the parent's public fields and
 * seven are kept privately. The constructor clears the binding tags, links the roots and marks the
 * binding dirty. executeBindings then just clears the dirty mask.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppWidgetDevFmBindingImpl extends AppWidgetDevFmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot. For example R.id.iv_dev maps to 9, so that view lands in
        // bindings[9] and becomes ivDev. The twelve entries cover slots 9 to 20 with no gaps or
        // repeats.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dev, 9);
        sViewsWithIds.put(R.id.fm_left, 10);
        sViewsWithIds.put(R.id.fm_tv_left, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.fm_control_left, 13);
        sViewsWithIds.put(R.id.fm_control_iv_left, 14);
        sViewsWithIds.put(R.id.fm_right, 15);
        sViewsWithIds.put(R.id.fm_tv_right, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.fm_control_right, 18);
        sViewsWithIds.put(R.id.fm_control_iv_right, 19);
        sViewsWithIds.put(R.id.fm_control_middle, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.Space mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final android.view.View mboundView8;

    public AppWidgetDevFmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Length 21 is 9 tagged slots (0 to 8) plus the 12 id-mapped slots (9 to 20). A slot index
        // at or above 21 would not fit the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    private AppWidgetDevFmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 14 becomes
        // fmControlIvLeft and slot 19 becomes fmControlIvRight, while slots 7 and 6 become
        // mapLayout and msgLayout. The cast to each view's type throws ClassCastException if the
        // layout puts a different view in that slot.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Only views that came from tagged slots have their tags cleared. The id-mapped views at
        // slots 9 to 20 are left as they are.
        this.mapLayout.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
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
            // With no expressions, a rebind only clears the mask under the same lock that
            // hasPendingBindings reads it with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
