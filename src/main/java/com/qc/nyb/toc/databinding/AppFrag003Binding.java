/*
 * Exposes three views of the app_frag003 layout as final fields and offers static factories to
 * inflate that layout or bind an existing view to it. The overloads without a component fetch the
 * default DataBindingComponent and pass it to the deprecated overloads, which call inflateInternal
 * or bind with R.layout.app_frag003. No variables are declared, so the class only gives typed
 * access to views.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppFrag003Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat v1;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 v2;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 v3;

    /**
     * The local field count comes from the subclass; the three views are set once and kept for the
     * binding's lifetime.
     */
    protected AppFrag003Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat v1, com.qc.nyb.plus.widget.FilterLayout2 v2
        , com.qc.nyb.plus.widget.FilterLayout2 v3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @NonNull
    public static AppFrag003Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag003Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<AppFrag003Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag003, root, attachToRoot, component);
    }
    @NonNull
    public static AppFrag003Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag003Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return androidx.databinding.ViewDataBinding.<AppFrag003Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag003, null, false, component);
    }
    @NonNull
    public static AppFrag003Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag003Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of an app_frag003 layout for the cast to the binding type to
        // hold.
        return (AppFrag003Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_frag003);
    }
}
