/*
 * Exposes seven views of the app_frag004 layout as final fields, among them a search layout and
 * two groups of filter views. Static factories either inflate R.layout.app_frag004 or bind an
 * existing view to it. The overloads without a component pass the default DataBindingComponent to
 * the deprecated overloads that do the work. No bindable variables are declared, so the binding
 * only offers typed view access.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppFrag004Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 filterView1;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 filterView2;
    @NonNull
    public final com.qc.nyb.plus.widget.SearchLayout1 searchLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat v1;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 v2;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 v3;

    /**
     * The subclass passes each view already cast from the mapped array; the fields are fixed once
     * assigned.
     */
    protected AppFrag004Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat filterLayout
        , com.qc.nyb.plus.widget.FilterLayout2 filterView1, com.qc.nyb.plus.widget.FilterLayout2 filterView2
        , com.qc.nyb.plus.widget.SearchLayout1 searchLayout, androidx.appcompat.widget.LinearLayoutCompat v1
        , com.qc.nyb.plus.widget.FilterLayout2 v2, com.qc.nyb.plus.widget.FilterLayout2 v3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.filterView1 = filterView1;
        this.filterView2 = filterView2;
        this.searchLayout = searchLayout;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @NonNull
    public static AppFrag004Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag004Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the tree is attached to it only when attachToRoot
        // is true.
        return androidx.databinding.ViewDataBinding.<AppFrag004Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag004, root, attachToRoot, component);
    }
    @NonNull
    public static AppFrag004Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag004Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must add the returned root view to a container.
        return androidx.databinding.ViewDataBinding.<AppFrag004Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag004, null, false, component);
    }
    @NonNull
    public static AppFrag004Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag004Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view belongs to an app_frag004 layout, which is the layout
        // id passed here.
        return (AppFrag004Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_frag004);
    }
}
