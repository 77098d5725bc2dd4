/*
 * Declares the binding for the planting-method edit layout. It exposes the save button, days
 * field, empty-state layout, recycler view, toolbar and add text view taken from the inflated
 * layout, plus the bindable MethodModifyVM that the concrete subclass pushes into views. The
 * static inflate and bind methods resolve activity_planting_method_modify through ViewDataBinding.
 * Each overload without a component delegates to the matching overload that uses DataBindingUtil's
 * default component.
 */
package com.qcloud.production.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qcloud.common.widgets.custom.CustomToolbar;
import com.qcloud.common.widgets.custom.ThemeButton;
import com.qcloud.common.widgets.custom.UnderlineEditText;
import com.qcloud.production.R;
import com.qcloud.production.ui.crop.vm.MethodModifyVM;
import com.qcloud.production.widgets.DrawableTextView;
import com.qcloud.qclib.widget.customview.EmptyLayout;

public abstract class ActivityPlantingMethodModifyBinding extends ViewDataBinding {
    public final ThemeButton btnSave;
    public final UnderlineEditText etDays;
    public final EmptyLayout layoutEmpty;
    public final RecyclerView recyclerView;
    public final CustomToolbar toolbar;
    public final DrawableTextView tvAdd;
    /**
     * Assigned only by the subclass's setViewModel; getViewModel returns null until a view model
     * has been set.
     */
    @Bindable
    protected MethodModifyVM mViewModel;

    public abstract void setViewModel(MethodModifyVM vm);

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view arguments
     * come from the subclass's mapped bindings array.
     */
    protected ActivityPlantingMethodModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemeButton btnSave, UnderlineEditText etDays, EmptyLayout layoutEmpty, RecyclerView recyclerView, CustomToolbar toolbar, DrawableTextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etDays = etDays;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
    }

    public MethodModifyVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated view is
     * added to root.
     */
    public static ActivityPlantingMethodModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlantingMethodModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPlantingMethodModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_planting_method_modify, root, attachToRoot, component);
    }

    public static ActivityPlantingMethodModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlantingMethodModifyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and false, so the view comes back detached from any parent.
        return (ActivityPlantingMethodModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_planting_method_modify, null, false, component);
    }

    public static ActivityPlantingMethodModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlantingMethodModifyBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout, without inflating a new one.
        return (ActivityPlantingMethodModifyBinding) bind(component, view, R.layout.activity_planting_method_modify);
    }
}
