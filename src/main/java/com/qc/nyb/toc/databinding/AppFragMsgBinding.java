/*
 * Declares the view references for the app_frag_msg layout: a blank-state layout, a refresh layout
 * and a themed toolbar. It also provides the static ways to obtain an instance. inflate creates
 * the layout through ViewDataBinding.inflateInternal, and bind attaches to a view that already
 * exists; the forms without a component pass DataBindingUtil's default component to the deprecated
 * forms that take one. A subclass fills the three final fields through the protected constructor.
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

public abstract class AppFragMsgBinding extends ViewDataBinding {
    @NonNull
    public final com.qc.support.widget.BlankLayout blankLayout;
    @NonNull
    public final com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout;
    @NonNull
    public final com.qc.nyb.plus.widget.ThemeToolbar toolbar;

    protected AppFragMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qc.support.widget.BlankLayout blankLayout
        , com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout
        , com.qc.nyb.plus.widget.ThemeToolbar toolbar
    ) {
        // Passes the count of observable fields up to ViewDataBinding, which keeps listeners per
        // field; the views are then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.blankLayout = blankLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppFragMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument overload with the registered default component, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppFragMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.app_frag_msg and returns the binding built for it.
        return ViewDataBinding.<AppFragMsgBinding>inflateInternal(inflater, R.layout.app_frag_msg, root, attachToRoot, component);
    }

    @NonNull
    public static AppFragMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppFragMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // container.
        return ViewDataBinding.<AppFragMsgBinding>inflateInternal(inflater, R.layout.app_frag_msg, null, false, component);
    }

    public static AppFragMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppFragMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding that ViewDataBinding.bind returns for R.layout.app_frag_msg is narrowed to
        // this type by the cast.
        return (AppFragMsgBinding)bind(component, view, R.layout.app_frag_msg);
    }
}
