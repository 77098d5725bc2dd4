/*
 * Gives callers typed access to the three views of app_layout010 and offers four static entry
 * points: inflate creates the layout together with its binding, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component,
 * while the deprecated overloads take one directly. The concrete subclass finds the views and
 * hands them to the constructor.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of app_layout010, the map's massif layer switch: the button and its two text views.
 */
public abstract class AppLayout010Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ly10v1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly10v2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly10v3;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already found.
     */
    protected AppLayout010Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat ly10v1
        , androidx.appcompat.widget.AppCompatTextView ly10v2
        , androidx.appcompat.widget.AppCompatTextView ly10v3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ly10v1 = ly10v1;
        this.ly10v2 = ly10v2;
        this.ly10v3 = ly10v3;
    }

    @NonNull
    public static AppLayout010Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout010Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here selects which binding is created, and the result is cast to
        // this type.
        return (AppLayout010Binding)ViewDataBinding.<AppLayout010Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout010, root, attachToRoot, component);
    }

    @NonNull
    public static AppLayout010Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout010Binding bind(@NonNull View view, @Nullable Object component) {
        // For a view inflated elsewhere, which must come from app_layout010 for the cast to fit.
        return (AppLayout010Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_layout010);
    }
}
