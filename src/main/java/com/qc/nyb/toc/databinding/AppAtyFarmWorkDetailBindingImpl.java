/*
 * Concrete binding for the farm-work detail layout: it gathers views and four included bindings
 * into a fifteen-slot array, passes some to the parent's public fields and keeps the root, a title
 * text view and two includes private. setData sets dirty bit 0x4 and requests a rebind.
 * executeBindings then sets the title's status from data.mPlan.mStatusKey through
 * DataBindingAdapter.setFarmWorkStatus, gives the same Dto4 to all four includes and runs each
 * child's bindings. A long bitmask guarded by synchronized(this) records what changed, and changes
 * reported by v6 and v8 set bits 0x1 and 0x2.
 */
package com.qc.nyb.toc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public class AppAtyFarmWorkDetailBindingImpl extends AppAtyFarmWorkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are LinearLayoutCompat parents that each host one include (app_layout001 to
        // app_layout004), whose bindings are placed in slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"app_layout001"},
            new int[] {6},
            new int[] {R.layout.app_layout001});
        sIncludes.setIncludes(3, 
            new String[] {"app_layout002"},
            new int[] {7},
            new int[] {R.layout.app_layout002});
        sIncludes.setIncludes(4, 
            new String[] {"app_layout003"},
            new int[] {8},
            new int[] {R.layout.app_layout003});
        sIncludes.setIncludes(5, 
            new String[] {"app_layout004"},
            new int[] {9},
            new int[] {R.layout.app_layout004});
        // Views found by id take slots 10 to 14; slots 0 to 5 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v7, 10);
        sViewsWithIds.put(R.id.v9, 11);
        sViewsWithIds.put(R.id.v5, 12);
        sViewsWithIds.put(R.id.v11, 13);
        sViewsWithIds.put(R.id.v10, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final com.qc.nyb.toc.databinding.AppLayout001Binding headerBinding;
    @NonNull
    private final com.qc.nyb.toc.databinding.AppLayout004Binding detailBinding;

    public AppAtyFarmWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the sIncludes size and exceed every slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppAtyFarmWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, v6 (id 0) and v8 (id 1). Arguments follow the
        // parent's order v1, v10, v11, v2, so slots are passed out of numeric order, e.g. slot 14
        // goes to v10; swapping two would misassign same-typed views or throw ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.qc.nyb.plus.widget.ThemeButton1) bindings[14]
            , (com.qc.nyb.plus.widget.ThemeButton2) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.qc.nyb.toc.databinding.AppLayout002Binding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.qc.nyb.toc.databinding.AppLayout003Binding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // The two private includes are still linked as children, so their rebinds are driven by
        // this binding.
        this.headerBinding = (com.qc.nyb.toc.databinding.AppLayout001Binding) bindings[6];
        setContainedBinding(this.headerBinding);
        this.detailBinding = (com.qc.nyb.toc.databinding.AppLayout004Binding) bindings[9];
        setContainedBinding(this.detailBinding);
        // v1 to v4 were found by tag, so their tags are cleared like the root's.
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.v4.setTag(null);
        // v6 and v8 are linked as well, so all four includes rebind through this binding.
        setContainedBinding(this.v6);
        setContainedBinding(this.v8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0xc covers it, so a full invalidation also reaches
                // the data block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        v6.invalidateAll();
        v8.invalidateAll();
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set, otherwise if any include is pending; checks stop at the
        // first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (v6.hasPendingBindings()) {
            return true;
        }
        if (v8.hasPendingBindings()) {
            return true;
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is data; any other id returns false so callers can tell it is unknown, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.qc.nyb.plus.data.FarmWork.Dto4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.qc.nyb.plus.data.FarmWork.Dto4 Data) {
        // There is no equality check: passing null or the same object still sets bit 0x4 and
        // schedules a rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 1 are told first, then this binding's own rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        v6.setLifecycleOwner(lifecycleOwner);
        v8.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is v6 and 1 is v8; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCropInfoLayout((com.qc.nyb.toc.databinding.AppLayout002Binding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.qc.nyb.toc.databinding.AppLayout003Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCropInfoLayout(com.qc.nyb.toc.databinding.AppLayout002Binding CropInfoLayout, int fieldId) {
        // fieldId 0 means the whole include changed; it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.qc.nyb.toc.databinding.AppLayout003Binding ProgressLayout, int fieldId) {
        // Same rule for v8, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes made during this pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so this pass uses a single value throughout.
        com.qc.nyb.plus.data.FarmWork.Dto4 data = mData;
        java.lang.String dataPlanStatusKey = null;
        com.qc.nyb.plus.data.FarmWork.Dto4.I2 dataPlan = null;

        // 0xc is 0x4 | 0x8, so this block runs when data changed or after a full invalidation, not
        // when only v6 or v8 changed. E.g. after setData alone, dirtyFlags is 0x4 and 0x4 & 0xc =
        // 0x4, so it runs; with only 0x1 set, 0x1 & 0xc = 0 and it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read data.mPlan
                    dataPlan = ((data) != null) ? data.getMPlan() : null;

                    if (dataPlan != null) {
                        // read data.mPlan.mStatusKey
                        dataPlanStatusKey = dataPlan.getMStatusKey();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The status key, possibly null, is applied to the title, and the same data object
            // then goes to every include.
            com.qc.nyb.plus.adapter.DataBindingAdapter.setFarmWorkStatus(this.titleText, dataPlanStatusKey);
            this.headerBinding.setData(data);
            this.detailBinding.setData(data);
            this.v6.setData(data);
            this.v8.setData(data);
        }
        // All four children execute on every pass, whatever the flags, in this fixed order.
        executeBindingsOn(headerBinding);
        executeBindingsOn(v6);
        executeBindingsOn(v8);
        executeBindingsOn(detailBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v6
        flag 1 (0x2L): v8
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
