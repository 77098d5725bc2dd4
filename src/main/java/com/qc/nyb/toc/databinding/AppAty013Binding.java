/*
 * Declares the typed view references and the bindable SettingVm for layout app_aty013, with static
 * inflate and bind methods that return the layout's binding. The inflate overloads without a
 * component and bind(View) each pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterpart. Those counterparts hand R.layout.app_aty013 to ViewDataBinding,
 * which builds the view tree. Subclasses implement setVm; getVm only returns what was last stored.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.vm.SettingVm;
import com.qc.nyb.toc.R;

public abstract class AppAty013Binding extends ViewDataBinding {

    @NonNull
    public final com.qc.nyb.plus.widget.ThemeToolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView v2;
    @NonNull
    public final com.qc.nyb.plus.widget.OptionLayout v3;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 v4;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 v5;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 v6;
    @NonNull
    public final com.qc.nyb.plus.widget.ThemeButton4 v7;
    /**
     * Written by the subclass's setVm and read by its executeBindings. The annotation exposes it
     * as a bindable property.
     */
    @Bindable
    protected SettingVm mVm;

    /**
     * Arguments arrive positionally from the subclass. v4, v5 and v6 share the type
     * DisplayLayout1, so passing them in another order would still compile but swap which view
     * gets which value.
     */
    protected AppAty013Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qc.nyb.plus.widget.ThemeToolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout v1
        , androidx.appcompat.widget.AppCompatImageView v2
        , com.qc.nyb.plus.widget.OptionLayout v3
        , com.qc.nyb.plus.widget.DisplayLayout1 v4
        , com.qc.nyb.plus.widget.DisplayLayout1 v5
        , com.qc.nyb.plus.widget.DisplayLayout1 v6
        , com.qc.nyb.plus.widget.ThemeButton4 v7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
    }
    /**
     * AppAty013BindingImpl implements this by storing the value, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setVm(@Nullable SettingVm Vm);
    @Nullable
    public SettingVm getVm() {
        return mVm;
    }
    @NonNull
    public static AppAty013Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppAty013Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return (AppAty013Binding)ViewDataBinding.inflateInternal(inflater, R.layout.app_aty013, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppAty013Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppAty013Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the root element's layout_ attributes are not turned into layout
        // parameters, and nothing is attached.
        return (AppAty013Binding)ViewDataBinding.inflateInternal(inflater, R.layout.app_aty013,
            null, false, bindingComponent);
    }
    @NonNull
    public static AppAty013Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppAty013Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that already exists instead of inflating a new one. The result is cast
        // to this abstract type.
        return (AppAty013Binding)bind(bindingComponent, view, R.layout.app_aty013);
    }
}
