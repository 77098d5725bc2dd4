/*
 * Declares typed view handles for the app_layout006 layout, plus static entry points that produce
 * a binding from it. Callers either inflate the layout through inflateInternal or bind a view that
 * is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one. The
 * ten public final fields are set once in the protected constructor, so a handle always points at
 * the same view for the life of the binding.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppLayout006Binding extends ViewDataBinding {
    /**
     * Handles are declared in name order, not layout order; the subclass decides which mapped slot
     * feeds each one, and there is no ly06v4.
     */
    @NonNull
    public final com.qc.nyb.plus.widget.OptionLayout ly06v1;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 ly06v10;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 ly06v11;
    @NonNull
    public final com.qc.nyb.plus.widget.OptionLayout ly06v2;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 ly06v3;
    @NonNull
    public final com.qc.nyb.plus.widget.OptionLayout ly06v5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ly06v6;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 ly06v7;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 ly06v8;
    @NonNull
    public final com.qc.nyb.plus.widget.DisplayLayout1 ly06v9;

    /**
     * _localFieldCount tells the parent how many observable fields it tracks. The order of the
     * view parameters must match the order in which the subclass passes its casts, or a view lands
     * in the wrong field.
     */
    protected AppLayout006Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qc.nyb.plus.widget.OptionLayout ly06v1
        , com.qc.nyb.plus.widget.DisplayLayout1 ly06v10
        , com.qc.nyb.plus.widget.DisplayLayout1 ly06v11
        , com.qc.nyb.plus.widget.OptionLayout ly06v2
        , com.qc.nyb.plus.widget.DisplayLayout1 ly06v3
        , com.qc.nyb.plus.widget.OptionLayout ly06v5
        , androidx.recyclerview.widget.RecyclerView ly06v6
        , com.qc.nyb.plus.widget.DisplayLayout1 ly06v7
        , com.qc.nyb.plus.widget.DisplayLayout1 ly06v8
        , com.qc.nyb.plus.widget.DisplayLayout1 ly06v9
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ly06v1 = ly06v1;
        this.ly06v10 = ly06v10;
        this.ly06v11 = ly06v11;
        this.ly06v2 = ly06v2;
        this.ly06v3 = ly06v3;
        this.ly06v5 = ly06v5;
        this.ly06v6 = ly06v6;
        this.ly06v7 = ly06v7;
        this.ly06v8 = ly06v8;
        this.ly06v9 = ly06v9;
    }

    @NonNull
    public static AppLayout006Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout006Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppLayout006Binding)ViewDataBinding.<AppLayout006Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout006, root, attachToRoot, component);
    }

    @NonNull
    public static AppLayout006Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout006Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppLayout006Binding)ViewDataBinding.<AppLayout006Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout006, null, false, component);
    }

    @NonNull
    public static AppLayout006Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout006Binding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can check the view against app_layout006 before
        // casting the result.
        return (AppLayout006Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_layout006);
    }
}
