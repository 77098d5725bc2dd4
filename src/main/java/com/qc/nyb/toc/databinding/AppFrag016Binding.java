/*
 * Holds typed references to the filter row and two text views of the app_frag016 layout, and
 * exposes static factories that inflate that layout or bind an existing view to it. The
 * non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take a component. Those overloads do the work through
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.app_frag016. The subclass that builds
 * instances passes the views in through the protected constructor.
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

public abstract class AppFrag016Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v9;

    protected AppFrag016Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat filterLayout
        , androidx.appcompat.widget.AppCompatTextView v10
        , androidx.appcompat.widget.AppCompatTextView v9
    ) {
        // The observable field count is passed up for ViewDataBinding to size its listener
        // storage; the three views are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.v10 = v10;
        this.v9 = v9;
    }

    @NonNull
    public static AppFrag016Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Resolves to the component registered with DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppFrag016Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppFrag016Binding>inflateInternal(inflater, R.layout.app_frag016, root, attachToRoot, component);
    }

    @NonNull
    public static AppFrag016Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFrag016Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a container.
        return ViewDataBinding.<AppFrag016Binding>inflateInternal(inflater, R.layout.app_frag016, null, false, component);
    }

    public static AppFrag016Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppFrag016Binding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id, then casts the binding it
        // returns to this class.
        return (AppFrag016Binding)bind(component, view, R.layout.app_frag016);
    }
}
