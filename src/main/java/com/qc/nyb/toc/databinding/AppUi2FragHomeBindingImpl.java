/*
 * Binds the home layout: it finds every view and include in one tree walk and hands them to the
 * base constructor. It binds no variables of its own, so its work is passing state on to the five
 * included bindings: invalidation, lifecycle owner, pending checks, and running their bindings
 * when this one rebinds. mDirtyFlags is guarded by synchronized(this) and holds one bit per child
 * that reported a change, plus one bit for a full invalidation.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppUi2FragHomeBindingImpl extends AppUi2FragHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 17 slots: index 0 is the root ConstraintLayout, 1 to 5 are the
        // included layouts, and 6 to 16 are views found by id. setIncludes on slot 0 states that
        // the five includes sit under the root and which layout each one inflates.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"app_layout008", "app_layout010", "app_layout011", "app_layout009", "app_layout035"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.app_layout008, R.layout.app_layout010, R.layout.app_layout011, R.layout.app_layout009, R.layout.app_layout035});
        // Maps each view id to its slot, and the constructor below must read the same indexes. For
        // example, R.id.map_view goes to slot 16, which becomes mapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.bn_left, 8);
        sViewsWithIds.put(R.id.bn_right, 9);
        sViewsWithIds.put(R.id.filter_layout, 10);
        sViewsWithIds.put(R.id.bn_dev_type, 11);
        sViewsWithIds.put(R.id.tv_dev_type, 12);
        sViewsWithIds.put(R.id.bn_dev_status, 13);
        sViewsWithIds.put(R.id.tv_dev_status, 14);
        sViewsWithIds.put(R.id.search_layout, 15);
        sViewsWithIds.put(R.id.map_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppUi2FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and included bindings in
        // slot order. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppUi2FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 5 is the local field count, one registration slot for each included
        // binding that onFieldChange switches over.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.baidu.mapapi.map.TextureMapView) bindings[16]
            , (com.qc.nyb.plus.widget.SearchLayout1) bindings[15]
            , (com.qc.nyb.plus.widget.ThemeToolbar) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.qc.nyb.toc.databinding.AppLayout008Binding) bindings[1]
            , (com.qc.nyb.toc.databinding.AppLayout010Binding) bindings[2]
            , (com.qc.nyb.toc.databinding.AppLayout011Binding) bindings[3]
            , (com.qc.nyb.toc.databinding.AppLayout009Binding) bindings[4]
            , (com.qc.nyb.toc.databinding.AppLayout035Binding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding uses to locate bound views, since the root is now held
        // in a field.
        this.mboundView0.setTag(null);
        // Marks each included binding as contained in this one, so their rebind requests run
        // through this binding's executeBindings.
        setContainedBinding(this.v1);
        setContainedBinding(this.v2);
        setContainedBinding(this.v3);
        setContainedBinding(this.v4);
        setContainedBinding(this.v5);
        // Stores this binding as the root's tag, so bind or getBinding on the same view returns
        // it. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it drops any child-change bits and keeps only
                // the full-invalidation bit 0x20, flag 5 in the mapping below.
                mDirtyFlags = 0x20L;
        }
        v1.invalidateAll();
        v2.invalidateAll();
        v3.invalidateAll();
        v4.invalidateAll();
        v5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has any dirty bit or any included binding has pending
            // work. It checks itself first and stops at the first child that answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (v1.hasPendingBindings()) {
            return true;
        }
        if (v2.hasPendingBindings()) {
            return true;
        }
        if (v3.hasPendingBindings()) {
            return true;
        }
        if (v4.hasPendingBindings()) {
            return true;
        }
        if (v5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        v1.setLifecycleOwner(lifecycleOwner);
        v2.setLifecycleOwner(lifecycleOwner);
        v3.setLifecycleOwner(lifecycleOwner);
        v4.setLifecycleOwner(lifecycleOwner);
        v5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are numbered in a different order from the field names: 0 is v1, 1 is v3, 2 is v2,
        // 3 is v5 and 4 is v4, which matches the flag mapping at the end. Any other slot returns
        // false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeV1((com.qc.nyb.toc.databinding.AppLayout008Binding) object, fieldId);
            case 1 :
                return onChangeV3((com.qc.nyb.toc.databinding.AppLayout011Binding) object, fieldId);
            case 2 :
                return onChangeV2((com.qc.nyb.toc.databinding.AppLayout010Binding) object, fieldId);
            case 3 :
                return onChangeV5((com.qc.nyb.toc.databinding.AppLayout035Binding) object, fieldId);
            case 4 :
                return onChangeV4((com.qc.nyb.toc.databinding.AppLayout009Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeV1(com.qc.nyb.toc.databinding.AppLayout008Binding object, int fieldId) {
        // Only fieldId 0 sets this child's bit and returns true, which tells the base class to
        // schedule a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV3(com.qc.nyb.toc.databinding.AppLayout011Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV2(com.qc.nyb.toc.databinding.AppLayout010Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV5(com.qc.nyb.toc.databinding.AppLayout035Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeV4(com.qc.nyb.toc.databinding.AppLayout009Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass does the same thing: it
        // runs each included binding's pending bindings, in order from v1 to v5.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(v1);
        executeBindingsOn(v2);
        executeBindingsOn(v3);
        executeBindingsOn(v4);
        executeBindingsOn(v5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v1
        flag 1 (0x2L): v3
        flag 2 (0x4L): v2
        flag 3 (0x8L): v5
        flag 4 (0x10L): v4
        flag 5 (0x20L): null
    flag mapping end*/
}
