/*
 * Holds typed references to five views of the app_frag015 layout and offers static factories that
 * either inflate that layout or adopt an existing view. Each factory without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.app_frag015. The concrete subclass looks
 * the views up and hands them in through the protected constructor, so every field is set once and
 * stays final.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.R;

public abstract class AppFrag015Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    @NonNull
    public final com.qc.support.widget.FilterImageView fivAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ibDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v9;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass watches; the views are stored as given.
     */
    protected AppFrag015Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat filterLayout
        , com.qc.support.widget.FilterImageView fivAdd
        , androidx.appcompat.widget.AppCompatImageButton ibDelete
        , androidx.appcompat.widget.AppCompatTextView v10
        , androidx.appcompat.widget.AppCompatTextView v9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.fivAdd = fivAdd;
        this.ibDelete = ibDelete;
        this.v10 = v10;
        this.v9 = v9;
    }

    @NonNull
    public static AppFrag015Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is whatever was registered through
        // DataBindingUtil.setDefaultComponent, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppFrag015Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Unlike a plain view binding, attaching is left to inflateInternal, which inflates with
        // root and attachToRoot as passed.
        return ViewDataBinding.<AppFrag015Binding>inflateInternal(inflater, R.layout.app_frag015, root, attachToRoot, component);
    }

    @NonNull
    public static AppFrag015Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFrag015Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater has no container from which to build layout params, so the
        // root's layout attributes are not applied until the caller adds it somewhere.
        return ViewDataBinding.<AppFrag015Binding>inflateInternal(inflater, R.layout.app_frag015, null, false, component);
    }

    public static AppFrag015Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppFrag015Binding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, and the ViewDataBinding it returns is cast to
        // this type.
        return (AppFrag015Binding)bind(component, view, R.layout.app_frag015);
    }
}
