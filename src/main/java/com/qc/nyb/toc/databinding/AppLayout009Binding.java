/*
 * Declares typed view handles for the app_layout009 layout together with the static ways to obtain
 * a binding. Callers either inflate the layout through inflateInternal or bind a view already
 * inflated from it. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. The six public final fields are set once by the
 * protected constructor and are not reassigned.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppLayout009Binding extends ViewDataBinding {
    /**
     * Two LinearLayoutCompat containers, three text views and one CharView2, in the same shape as
     * app_layout008.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ly09v1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly09v2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly09v3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ly09v4;
    @NonNull
    public final com.qc.nyb.plus.widget.CharView2 ly09v5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly09v6;

    /**
     * The view parameters must follow the subclass's cast order, as each is stored straight into
     * the field of the same name.
     */
    protected AppLayout009Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat ly09v1
        , androidx.appcompat.widget.AppCompatTextView ly09v2
        , androidx.appcompat.widget.AppCompatTextView ly09v3
        , androidx.appcompat.widget.LinearLayoutCompat ly09v4
        , com.qc.nyb.plus.widget.CharView2 ly09v5
        , androidx.appcompat.widget.AppCompatTextView ly09v6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ly09v1 = ly09v1;
        this.ly09v2 = ly09v2;
        this.ly09v3 = ly09v3;
        this.ly09v4 = ly09v4;
        this.ly09v5 = ly09v5;
        this.ly09v6 = ly09v6;
    }

    @NonNull
    public static AppLayout009Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout009Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppLayout009Binding)ViewDataBinding.<AppLayout009Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout009, root, attachToRoot, component);
    }

    @NonNull
    public static AppLayout009Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout009Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppLayout009Binding)ViewDataBinding.<AppLayout009Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout009, null, false, component);
    }

    @NonNull
    public static AppLayout009Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout009Binding bind(@NonNull View view, @Nullable Object component) {
        return (AppLayout009Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_layout009);
    }
}
