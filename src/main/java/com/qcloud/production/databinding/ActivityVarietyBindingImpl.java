/*
 * Binds the activity_variety layout by forwarding the CropBean given to setCrop into the included
 * layout_crop binding. It keeps that child's invalidation, pending state, lifecycle owner and
 * execution in step with its own. setCrop sets a dirty bit and requests a rebind. executeBindings
 * passes the crop down when the crop bit or the full-refresh bit is set, then always runs the
 * child's pending bindings. onFieldChange treats local field 0 as the included binding.
 */
package com.qcloud.production.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qcloud.production.BR;
import com.qcloud.production.R;

public class ActivityVarietyBindingImpl extends ActivityVarietyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used. The root (index 0) includes layout_crop, whose binding is stored in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_crop"},
            new int[] {1},
            new int[] {com.qcloud.production.R.layout.layout_crop});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        // The toolbar takes slot 2 and btnAdd slot 3.
        sViewsWithIds.put(R.id.btnAdd, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVarietyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are the root ConstraintLayout, layoutCrop, toolbar and btnAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVarietyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qcloud.common.widgets.custom.ThemeButton) bindings[3]
            , (com.qcloud.production.databinding.LayoutCropBinding) bindings[1]
            , (com.qcloud.common.widgets.custom.CustomToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so the included layout refreshes fully on the same pass.
        layoutCrop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding still has unapplied changes, even if
        // this binding has none.
        if (layoutCrop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.crop is accepted. A non-CropBean value under that id throws ClassCastException.
        if (BR.crop == variableId) {
            setCrop((com.qcloud.production.beans.CropBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrop(@Nullable com.qcloud.production.beans.CropBean Crop) {
        this.mCrop = Crop;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test in executeBindings, so the new crop reaches the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.crop);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so its LiveData expressions observe the same
        // lifecycle.
        layoutCrop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCrop((com.qcloud.production.databinding.LayoutCropBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCrop(com.qcloud.production.databinding.LayoutCropBinding LayoutCrop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 alone fails the 0x6 test, so the crop is not re-sent. It still makes
                    // a pass run, which executes the child's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qcloud.production.beans.CropBean crop = mCrop;

        // For example, after setCrop the flags are 0x2, and 0x2 & 0x6 = 2, so the crop goes down.
        // After only a child change the flags are 0x1, and 0x1 & 0x6 = 0, so the crop is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutCrop.setCrop(crop);
        }
        // Runs the child's pending bindings here so parent and child update in the same pass.
        executeBindingsOn(layoutCrop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCrop
        flag 1 (0x2L): crop
        flag 2 (0x4L): null
    flag mapping end*/
}
