/*
 * Gives callers typed access to the three views of app_layout011. inflate creates the layout and
 * its binding together, and bind wraps a view that was already inflated from it. The plain
 * overloads fall back to DataBindingUtil's default component, and the deprecated ones take a
 * component directly. The concrete subclass locates the views and passes them to the constructor.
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
 * Holds the views of app_layout011, the map's device layer switch: the button and its two text views.
 */
public abstract class AppLayout011Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ly11v1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly11v2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly11v3;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass watches; the
     * views are passed in already located.
     */
    protected AppLayout011Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat ly11v1
        , androidx.appcompat.widget.AppCompatTextView ly11v2
        , androidx.appcompat.widget.AppCompatTextView ly11v3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ly11v1 = ly11v1;
        this.ly11v2 = ly11v2;
        this.ly11v3 = ly11v3;
    }

    @NonNull
    public static AppLayout011Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout011Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The app_layout011 id decides which binding is created; the result is then cast to this
        // type.
        return (AppLayout011Binding)ViewDataBinding.<AppLayout011Binding>inflateInternal(inflater, com.qc.nyb.toc.R.layout.app_layout011, root, attachToRoot, component);
    }

    @NonNull
    public static AppLayout011Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppLayout011Binding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view inflated elsewhere, which must come from app_layout011 for the cast to
        // fit.
        return (AppLayout011Binding)bind(component, view, com.qc.nyb.toc.R.layout.app_layout011);
    }
}
