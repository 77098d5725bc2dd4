/*
 * Declares the three views of the app_aty031 layout that a data binding exposes, along with the
 * factory methods that create it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.app_aty031. bind casts the result of the library lookup. Overloads without a
 * component pass DataBindingUtil's default one. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;

public abstract class AppAty031Binding extends ViewDataBinding {
    @NonNull
    public final ThemeEditText v1;

    @NonNull
    public final OptionLayout v2;

    @NonNull
    public final ThemeButton4 v3;

    /**
     * _localFieldCount is passed on to the library, which sizes its observed-field tracking from
     * it.
     */
    protected AppAty031Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ThemeEditText v1, OptionLayout v2, ThemeButton4 v3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @NonNull
    public static AppAty031Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppAty031Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppAty031Binding>inflateInternal(inflater, R.layout.app_aty031, root, attachToRoot, component);
    }

    @NonNull
    public static AppAty031Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppAty031Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AppAty031Binding>inflateInternal(inflater, R.layout.app_aty031, null, false, component);
    }

    public static AppAty031Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppAty031Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from app_aty031; the layout id passed here
        // selects which binding the library builds.
        return (AppAty031Binding)bind(component, view, R.layout.app_aty031);
    }
}
