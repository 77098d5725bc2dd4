/*
 * Binds the planting-method activity screen by holding one CropBean variable and handing it to the
 * included crop layout binding; the toolbar and add button are looked up by id. Setting the crop
 * or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, pushes the crop into the included binding when the crop or full-rebind bit is
 * set, and then runs the included binding's own pending work. The included binding is watched
 * through local field slot 0, and invalidation and the lifecycle owner are passed down to it.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.production.BR;
import com.qcloud.production.R;
import com.qcloud.production.beans.CropBean;

public class ActivityPlantingMethodBindingImpl extends ActivityPlantingMethodBinding {
    /**
     * Describes the one included layout: the view at root index 0 contains layout_crop, whose
     * binding fills slot 1 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included crop binding reported a change, bit 2 means a new crop was set, and
     * bit 4 means a full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // 4 is the size of the bindings array: root, included layout, toolbar and add button.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_crop"}, new int[]{1}, new int[]{R.layout.layout_crop});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.btnAdd, 3);
    }

    public ActivityPlantingMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4 entries: the root at 0, the included crop binding at 1,
        // the toolbar at 2 and btnAdd at 3. The private constructor casts these entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPlantingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; it is used only for the included
        // crop binding in slot 0.
        super(bindingComponent, root, 1, (ThemeButton) bindings[3], (LayoutCropBinding) bindings[1], (CustomToolbar) bindings[2]);
        // All bits are set briefly, and invalidateAll then replaces them with the full-rebind bit
        // 4.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, so its views refresh on the same pass.
        this.layoutCrop.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when this binding has dirty bits or when the included crop binding
        // still has work.
        return this.layoutCrop.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the caller this layout does not declare
        // that variable.
        if (BR.crop != variableId) {
            return false;
        }
        setCrop((CropBean) variable);
        return true;
    }

    @Override // com.qcloud.production.databinding.ActivityPlantingMethodBinding
    public void setCrop(CropBean Crop) {
        this.mCrop = Crop;
        synchronized (this) {
            // Bit 2 makes the next executeBindings forward this crop to the included layout.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.crop);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCrop.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutCrop((LayoutCropBinding) object, fieldId);
    }

    private boolean onChangeLayoutCrop(LayoutCropBinding LayoutCrop, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so changes that arrive while binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CropBean crop = this.mCrop;
        // After setCrop, flags are 2, and 2 & 6 is non-zero, so the crop is forwarded. When only
        // the included binding changed, flags are 1, and 1 & 6 is 0, so setCrop is skipped.
        if ((dirtyFlags & 6) != 0) {
            this.layoutCrop.setCrop(crop);
        }
        // Runs on every pass, whatever bits are set, so the included layout applies its own
        // pending bindings after receiving the crop.
        executeBindingsOn(this.layoutCrop);
    }
}
