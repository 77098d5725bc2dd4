/*
 * Declares the abstract binding for the activity_planting_method layout. It holds an add button, a
 * toolbar and a nested LayoutCropBinding, plus a CropBean variable that a subclass binds. Static
 * inflate and bind factories all target that one layout.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.production.R;
import com.qcloud.production.beans.CropBean;

public abstract class ActivityPlantingMethodBinding extends ViewDataBinding {

    @NonNull
    public final ThemeButton btnAdd;

    @NonNull
    public final LayoutCropBinding layoutCrop;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Written by the subclass's setCrop; getCrop returns it as stored and gives null until a crop
     * is set.
     */
    @Bindable
    protected CropBean mCrop;

    protected ActivityPlantingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton btnAdd
        , LayoutCropBinding layoutCrop
        , CustomToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.layoutCrop = layoutCrop;
        // Registers the nested crop binding as contained by this one, so the nested binding's
        // rebind requests are routed through this binding.
        setContainedBinding(this.layoutCrop);
        this.toolbar = toolbar;
    }

    public abstract void setCrop(@Nullable CropBean Crop);

    @Nullable
    public CropBean getCrop() {
        return mCrop;
    }

    @NonNull
    public static ActivityPlantingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlantingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPlantingMethodBinding)inflateInternal(inflater, R.layout.activity_planting_method, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlantingMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlantingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached and with no parent; the caller adds the root view itself.
        return (ActivityPlantingMethodBinding)inflateInternal(inflater, R.layout.activity_planting_method, null, false, component);
    }
    @NonNull
    public static ActivityPlantingMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlantingMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_planting_method layout; the result is cast to
        // this type.
        return (ActivityPlantingMethodBinding)bind(component, view, R.layout.activity_planting_method);
    }
}
