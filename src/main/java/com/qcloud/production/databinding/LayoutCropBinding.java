/*
 * Declares the view fields and crop variable for the layout_crop layout and offers static
 * factories that inflate that layout or bind an existing view. Each factory returns the concrete
 * binding chosen by the data binding library. Callers set the crop through setCrop, which
 * subclasses implement to schedule a view refresh.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.R;
import com.qcloud.production.beans.CropBean;

public abstract class LayoutCropBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivThumbnail;
    @NonNull
    public final AppCompatTextView tvBase;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvScientificName;
    @NonNull
    public final AppCompatTextView tvSource;
    /**
     * Holds the crop last passed to setCrop; getCrop returns it, and it may be null.
     */
    @Bindable
    protected CropBean mCrop;

    /**
     * The five views arrive already located by the subclass and stay fixed for the binding's life.
     */
    protected LayoutCropBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivThumbnail, AppCompatTextView tvBase, AppCompatTextView tvName,
                                AppCompatTextView tvScientificName, AppCompatTextView tvSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvBase = tvBase;
        this.tvName = tvName;
        this.tvScientificName = tvScientificName;
        this.tvSource = tvSource;
    }

    public abstract void setCrop(@Nullable CropBean crop);

    @Nullable
    public CropBean getCrop() {
        return mCrop;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static LayoutCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end in inflateInternal with layout_crop, differing only in parent and
     * attach settings.
     */
    @NonNull
    @Deprecated
    public static LayoutCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCropBinding>inflateInternal(inflater, R.layout.layout_crop, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static LayoutCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCropBinding>inflateInternal(inflater, R.layout.layout_crop, null, false, component);
    }

    /**
     * view must be the root of an inflated layout_crop, because the result is cast to this binding
     * type.
     */
    @NonNull
    public static LayoutCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCropBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCropBinding) bind(component, view, R.layout.layout_crop);
    }
}
