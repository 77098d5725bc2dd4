/*
 * Exposes nine views of the app_frag002 layout as final fields and offers static ways to inflate
 * that layout or attach to an existing view. The overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads, which do the actual inflateInternal or bind
 * call with R.layout.app_frag002. There are no bindable variables, so the class only gives typed
 * access to views.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppFrag002Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat v1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v10;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 v3;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 v4;
    @NonNull
    public final com.qc.nyb.plus.widget.FilterLayout2 v5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView v6;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat v7;
    @NonNull
    public final com.qc.support.widget.FilterImageView v8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v9;

    /**
     * Subclasses pass every view already cast. The fields are assigned once here and never
     * replaced, so a reference stays tied to the view tree it was built from.
     */
    protected AppFrag002Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat v1, androidx.appcompat.widget.AppCompatTextView v10
        , com.qc.nyb.plus.widget.FilterLayout2 v3, com.qc.nyb.plus.widget.FilterLayout2 v4
        , com.qc.nyb.plus.widget.FilterLayout2 v5, androidx.appcompat.widget.AppCompatImageView v6
        , androidx.appcompat.widget.LinearLayoutCompat v7, com.qc.support.widget.FilterImageView v8
        , androidx.appcompat.widget.AppCompatTextView v9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.v1 = v1;
        this.v10 = v10;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
    }

    /**
     * root supplies layout parameters; with attachToRoot true the inflated tree is also added to
     * root.
     */
    @NonNull
    public static AppFrag002Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag002Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppFrag002Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag002, root, attachToRoot, component);
    }
    @NonNull
    public static AppFrag002Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag002Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<AppFrag002Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_frag002, null, false, component);
    }
    @NonNull
    public static AppFrag002Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppFrag002Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view is the root of an app_frag002 layout; the layout id passed
        // selects which binding class is built.
        return (AppFrag002Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_frag002);
    }
}
