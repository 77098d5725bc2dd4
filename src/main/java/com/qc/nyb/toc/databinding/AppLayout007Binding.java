/*
 * Declares typed view handles for the app_layout007 layout and the static ways to obtain them.
 * Callers either inflate the layout through inflateInternal or bind a view that is already
 * inflated. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms. The six public final fields are set once in the protected
 * constructor and never change afterward.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppLayout007Binding extends ViewDataBinding {
    /**
     * The handles are one OptionLayout, two RecyclerViews and three text views; there is no
     * ly07v2.
     */
    @NonNull
    public final com.qc.nyb.plus.widget.OptionLayout ly07v1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ly07v3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly07v4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly07v5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ly07v6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly07v7;

    /**
     * The order of the view parameters must match the order of the subclass's casts, since each is
     * copied straight into the field of the same name.
     */
    protected AppLayout007Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qc.nyb.plus.widget.OptionLayout ly07v1
        , androidx.recyclerview.widget.RecyclerView ly07v3
        , androidx.appcompat.widget.AppCompatTextView ly07v4
        , androidx.appcompat.widget.AppCompatTextView ly07v5
        , androidx.recyclerview.widget.RecyclerView ly07v6
        , androidx.appcompat.widget.AppCompatTextView ly07v7
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ly07v1 = ly07v1;
        this.ly07v3 = ly07v3;
        this.ly07v4 = ly07v4;
        this.ly07v5 = ly07v5;
        this.ly07v6 = ly07v6;
        this.ly07v7 = ly07v7;
    }

    @NonNull
    public static AppLayout007Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout007Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppLayout007Binding)ViewDataBinding.<AppLayout007Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout007, root, attachToRoot, component);
    }

    @NonNull
    public static AppLayout007Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout007Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppLayout007Binding)ViewDataBinding.<AppLayout007Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout007, null, false, component);
    }

    @NonNull
    public static AppLayout007Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout007Binding bind(@NonNull View view, @Nullable Object component) {
        return (AppLayout007Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_layout007);
    }
}
