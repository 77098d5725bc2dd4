/*
 * Declares typed fields for the views of the app_ui1_frag_home layout and a bindable
 * HomeFrag.ViewModel. It also provides static inflate and bind helpers that go through
 * ViewDataBinding with that layout id. The field v2 is typed as AppLayoutFarmWorkStatBinding, so
 * the farm-work stat layout appears here as a nested binding for the same HomeFrag.ViewModel
 * class. setVm is abstract; getVm only returns mVm.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.u1.frag.HomeFrag;
import com.qc.nyb.plus.widget.NoTouchRv;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;
import com.qc.support.widget.FilterImageView;
import com.qc.support.widget.refresh_layout.RefreshLayout;

public abstract class AppUi1FragHomeBinding extends ViewDataBinding {

    public final Guideline guideline1;

    public final RefreshLayout refreshLayout;

    public final ThemeToolbar toolbar;

    public final FrameLayout v1;

    public final FilterImageView v10;

    public final FilterImageView v11;

    public final FilterImageView v12;

    /**
     * The nested binding's views are reached through it, for example v2.fwv7. It keeps its own
     * mVm, separate from this binding's field.
     */
    public final AppLayoutFarmWorkStatBinding v2;

    public final ConstraintLayout v3;

    public final AppCompatImageView v4;

    public final NoTouchRv v5;

    public final CardView v6;

    public final CardView v7;

    public final View v8;

    @Bindable
    protected HomeFrag.ViewModel mVm;

    /**
     * v10, v11 and v12 share one type, as do v6 and v7, so swapped arguments would compile and
     * silently mix up the views. The subclass must pass them in this order.
     */
    protected AppUi1FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline1, RefreshLayout refreshLayout, ThemeToolbar toolbar, FrameLayout v1,
        FilterImageView v10, FilterImageView v11, FilterImageView v12, AppLayoutFarmWorkStatBinding v2,
        ConstraintLayout v3, AppCompatImageView v4, NoTouchRv v5, CardView v6, CardView v7, View v8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.v1 = v1;
        this.v10 = v10;
        this.v11 = v11;
        this.v12 = v12;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
    }

    /**
     * null is allowed for the model.
     */
    public abstract void setVm(@Nullable HomeFrag.ViewModel vm);

    public HomeFrag.ViewModel getVm() {
        return mVm;
    }

    /**
     * root and attachToRoot are passed on unchanged with the default binding component.
     */
    @NonNull
    public static AppUi1FragHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppUi1FragHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppUi1FragHomeBinding>inflateInternal(inflater, R.layout.app_ui1_frag_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static AppUi1FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppUi1FragHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppUi1FragHomeBinding>inflateInternal(inflater, R.layout.app_ui1_frag_home, null, false, component);
    }

    /**
     * Expects a view inflated from app_ui1_frag_home. The layout id is handed on so the base class
     * can pick the binding for it.
     */
    @NonNull
    public static AppUi1FragHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppUi1FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (AppUi1FragHomeBinding)bind(component, view, R.layout.app_ui1_frag_home);
    }
}
