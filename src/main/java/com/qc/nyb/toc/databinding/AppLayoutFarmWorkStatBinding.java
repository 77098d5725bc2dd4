/*
 * Holds typed references to the sixteen fwv views of the app_layout_farm_work_stat layout and a
 * bindable HomeFrag.ViewModel. It also offers static inflate and bind entry points for that
 * layout. setVm is abstract; this class only keeps the model in mVm and returns it from getVm.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and each
 * bind overload ends in the base bind.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.u1.frag.HomeFrag;
import com.qc.nyb.toc.R;

public abstract class AppLayoutFarmWorkStatBinding extends ViewDataBinding {

    /**
     * The fwv fields are set once by the constructor. The caller's argument order, not the numbers
     * in the names, decides which view lands in which field.
     */
    public final ConstraintLayout fwv1;

    public final AppCompatTextView fwv10;

    public final AppCompatImageView fwv11;

    public final AppCompatTextView fwv12;

    public final AppCompatTextView fwv13;

    public final AppCompatImageView fwv14;

    public final AppCompatTextView fwv15;

    public final AppCompatTextView fwv16;

    public final ConstraintLayout fwv2;

    public final ConstraintLayout fwv3;

    public final ConstraintLayout fwv4;

    public final AppCompatImageView fwv5;

    public final AppCompatTextView fwv6;

    public final AppCompatTextView fwv7;

    public final AppCompatImageView fwv8;

    public final AppCompatTextView fwv9;

    /**
     * Bindable, so a change of the model can be announced through property-change notifications;
     * the shown subclass writes it only in setVm.
     */
    @Bindable
    protected HomeFrag.ViewModel mVm;

    /**
     * _localFieldCount goes straight to the base class as the number of observables the binding
     * tracks; the shown subclass passes 1.
     */
    protected AppLayoutFarmWorkStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout fwv1, AppCompatTextView fwv10, AppCompatImageView fwv11, AppCompatTextView fwv12,
        AppCompatTextView fwv13, AppCompatImageView fwv14, AppCompatTextView fwv15, AppCompatTextView fwv16,
        ConstraintLayout fwv2, ConstraintLayout fwv3, ConstraintLayout fwv4, AppCompatImageView fwv5,
        AppCompatTextView fwv6, AppCompatTextView fwv7, AppCompatImageView fwv8, AppCompatTextView fwv9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fwv1 = fwv1;
        this.fwv10 = fwv10;
        this.fwv11 = fwv11;
        this.fwv12 = fwv12;
        this.fwv13 = fwv13;
        this.fwv14 = fwv14;
        this.fwv15 = fwv15;
        this.fwv16 = fwv16;
        this.fwv2 = fwv2;
        this.fwv3 = fwv3;
        this.fwv4 = fwv4;
        this.fwv5 = fwv5;
        this.fwv6 = fwv6;
        this.fwv7 = fwv7;
        this.fwv8 = fwv8;
        this.fwv9 = fwv9;
    }

    /**
     * The shown implementation accepts null, stores the model, marks the binding dirty and
     * schedules a rebind rather than updating views at once.
     */
    public abstract void setVm(@Nullable HomeFrag.ViewModel vm);

    public HomeFrag.ViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component and no parent, so the root comes back detached.
     */
    @NonNull
    public static AppLayoutFarmWorkStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot are handed on unchanged, together with the default component.
     */
    @NonNull
    public static AppLayoutFarmWorkStatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppLayoutFarmWorkStatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppLayoutFarmWorkStatBinding>inflateInternal(inflater, R.layout.app_layout_farm_work_stat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppLayoutFarmWorkStatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppLayoutFarmWorkStatBinding>inflateInternal(inflater, R.layout.app_layout_farm_work_stat, null, false, component);
    }

    /**
     * Passes the layout id with the view so the base class can find the binding implementation for
     * this layout.
     */
    @NonNull
    public static AppLayoutFarmWorkStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppLayoutFarmWorkStatBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (AppLayoutFarmWorkStatBinding)bind(component, view, R.layout.app_layout_farm_work_stat);
    }
}
