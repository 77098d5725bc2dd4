/*
 * Shows a CropBean in a thumbnail and four text views, turning each null field into an empty
 * string before display. setCrop stores the crop and sets bit 1 in mDirtyFlags, and invalidateAll
 * sets bit 2. executeBindings takes and clears those bits and, when either is set, reads all five
 * fields at once and pushes them to the views. The crop is not registered as observable, so
 * changes made inside an existing CropBean appear only after setCrop is called again.
 */
package com.qcloud.production.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qcloud.production.BR;
import com.qcloud.production.adapter.BindingAdapter;
import com.qcloud.production.beans.CropBean;

public class LayoutCropBindingImpl extends LayoutCropBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views outside the bound ones need ids, so both tables are null.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a new crop and bit 2 a full refresh; mask 3 in executeBindings tests for either.
     */
    private long mDirtyFlags;

    public LayoutCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root in slot 0 and the five bound views in slots 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slot 1 goes to the thumbnail, 2 to tvName, 3 to tvBase, 4 to
        // tvScientificName and 5 to tvSource.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // Starts with all bits set until invalidateAll narrows it to bit 2 below.
        this.mDirtyFlags = -1L;
        this.ivThumbnail.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvBase.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.tvScientificName.setTag((Object) null);
        this.tvSource.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 is enough because mask 3 covers it, so a full refresh
            // rewrites every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.crop == variableId) {
            this.setCrop((CropBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCrop(@Nullable CropBean Crop) {
        this.mCrop = Crop;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.crop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String cropThumbnailJavaLangStringEmpty = null;
        boolean cropSourceJavaLangObjectNull = false;
        String cropSource = null;
        boolean cropThumbnailJavaLangObjectNull = false;
        String cropThumbnail = null;
        boolean cropFarmNameJavaLangObjectNull = false;
        String cropFarmName = null;
        boolean cropNameJavaLangObjectNull = false;
        String cropName = null;
        boolean cropScientificNameJavaLangObjectNull = false;
        String cropScientificName = null;
        CropBean crop = this.mCrop;
        // With a null crop all five values stay null and every view gets an empty string. Example:
        // a crop named Rice with no scientific name shows Rice in tvName and leaves
        // tvScientificName empty.
        if ((3L & dirtyFlags) != 0L) {
            if (crop != null) {
                cropSource = crop.getSource();
                cropThumbnail = crop.getThumbnail();
                cropFarmName = crop.getFarmName();
                cropName = crop.getName();
                cropScientificName = crop.getScientificName();
            }

            cropSourceJavaLangObjectNull = cropSource == null;
            cropThumbnailJavaLangObjectNull = cropThumbnail == null;
            cropFarmNameJavaLangObjectNull = cropFarmName == null;
            cropNameJavaLangObjectNull = cropName == null;
            cropScientificNameJavaLangObjectNull = cropScientificName == null;
            if ((3L & dirtyFlags) != 0L) {
                // Each field's null test also sets one bit of a pair in the local copy: source
                // 2048/1024, thumbnail 8/4, farm name 512/256, name 128/64, scientific name 32/16.
                if (cropSourceJavaLangObjectNull) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (cropThumbnailJavaLangObjectNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (cropFarmNameJavaLangObjectNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (cropNameJavaLangObjectNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (cropScientificNameJavaLangObjectNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        String cropScientificNameJavaLangStringEmpty = null;
        if ((3L & dirtyFlags) != 0L) {
            // Null values become empty strings, so setThumbnail and setText receive a non-null
            // string whenever this block runs.
            cropThumbnailJavaLangStringEmpty = cropThumbnailJavaLangObjectNull ? "" : cropThumbnail;
            cropScientificNameJavaLangStringEmpty = cropScientificNameJavaLangObjectNull ? "" : cropScientificName;
            cropName = cropNameJavaLangObjectNull ? "" : cropName;
            cropFarmName = cropFarmNameJavaLangObjectNull ? "" : cropFarmName;
            cropSource = cropSourceJavaLangObjectNull ? "" : cropSource;
        }

        if ((3L & dirtyFlags) != 0L) {
            BindingAdapter.setThumbnail(this.ivThumbnail, cropThumbnailJavaLangStringEmpty);
            // tvBase shows the crop's farm name.
            TextViewBindingAdapter.setText(this.tvBase, cropFarmName);
            TextViewBindingAdapter.setText(this.tvName, cropName);
            TextViewBindingAdapter.setText(this.tvScientificName, cropScientificNameJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.tvSource, cropSource);
        }

    }
}
