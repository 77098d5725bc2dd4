/*
 * Declares the typed view for app_frag005: a refresh layout, the binding of an included
 * app_layout027 in v1, and a bindable PubDevFrag01.ViewModel variable. Subclasses implement setVm
 * to store the view model in mVm and schedule a rebind; getVm returns whatever was last stored.
 * The static factories inflate R.layout.app_frag005 or bind an existing view, and the overloads
 * without a component pass the default DataBindingComponent on.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AppFrag005Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout;
    @NonNull
    public final com.qc.nyb.toc.databinding.AppLayout027Binding v1;
    /**
     * Holds the last view model handed to setVm; it is null until one is set.
     */
    @Bindable
    protected com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel mVm;

    /**
     * The two view fields are set once from the subclass and never reassigned.
     */
    protected AppFrag005Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout
        , com.qc.nyb.toc.databinding.AppLayout027Binding v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.v1 = v1;
    }

    //variables
    public abstract void setVm(@Nullable com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel vm);
    @Nullable
    public com.qc.nyb.plus.ui.frag.PubDevFrag01.ViewModel getVm() {
        // Returns the stored reference, so it is null before setVm is called or after null is set.
        return mVm;
    }

    @NonNull
    public static AppFrag005Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag005Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is added to root only when attachToRoot is true; otherwise root just provides
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<AppFrag005Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag005, root, attachToRoot, component);
    }
    @NonNull
    public static AppFrag005Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag005Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller places the returned root view.
        return androidx.databinding.ViewDataBinding.<AppFrag005Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag005, null, false, component);
    }
    @NonNull
    public static AppFrag005Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag005Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of an app_frag005 layout for the cast to this binding type
        // to hold.
        return (AppFrag005Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_frag005);
    }
}
