/*
 * Concrete binding for the calendar layout: the constructor collects the layout's tagged,
 * id-bearing and included views into a nine-slot array and hands them to the parent's fields by
 * index. The layout declares no variables, so the only rebinding work is forwarding to the
 * included calendar binding v1. All state is one dirty-flag bitmask guarded by synchronized(this).
 * invalidateAll and the field-change callback set bits, executeBindings reads and clears them, and
 * hasPendingBindings checks them together with v1's pending state.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyFarmWorkCalendarBindingImpl extends AppAtyFarmWorkCalendarBinding {

    /**
     * Nine slots in total; slot 1 is the parent view that hosts the app_layout_calendar include,
     * whose binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"app_layout_calendar"},
            new int[] {2},
            new int[] {R.layout.app_layout_calendar});
        // Maps view ids to their slots; slots 0 and 1, the root and inner layout, are found by tag
        // instead, which is why they are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final com.qc.nyb.plus.widget.ThemeConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public AppAtyFarmWorkCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must match the slot count given to sIncludes and be larger than every slot number used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppAtyFarmWorkCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the single one being v1 (flag 0x1); the
        // array indices must match the slot numbers above, e.g. slot 5 is the app bar layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.qc.support.widget.refresh_layout.RefreshLayout) bindings[4]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[3]
            , (com.qc.nyb.toc.databinding.AppLayoutCalendarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootLayout = (com.qc.nyb.plus.widget.ThemeConstraintLayout) bindings[0];
        // The tag is cleared once the view has been found by it.
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Links v1 to this binding so v1's rebind requests are routed through this one.
        setContainedBinding(this.v1);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it replaces the all-ones starting value so the
                // first pass has one defined state.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, otherwise it would keep stale values after a full
        // invalidation.
        v1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (v1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables: nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's observations follow the same lifecycle.
        v1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is v1; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarLayout((com.qc.nyb.toc.databinding.AppLayoutCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarLayout(com.qc.nyb.toc.databinding.AppLayoutCalendarBinding CalendarLayout, int fieldId) {
        // fieldId 0 means the whole included object changed; it sets flag 0x1 and returns true so
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during binding sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the child binding runs; this layout has no expressions of its own.
        executeBindingsOn(v1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v1
        flag 1 (0x2L): null
    flag mapping end*/
}
