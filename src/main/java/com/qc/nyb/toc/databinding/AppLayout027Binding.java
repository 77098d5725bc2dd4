/*
 * Declares the data-binding class for a layout bound to a PubDevFrag01.ViewModel, exposing its
 * views as public fields and the view model through getVm and the abstract setVm.
 * AppLayout027BindingImpl fills these fields from the inflated views and does the actual binding.
 * The static inflate and bind overloads either use DataBindingUtil's default component or take one
 * explicitly. Each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.app_layout027.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aachartmodel.aainfographics.creator.AAChartView;
import com.qc.nyb.plus.ui.frag.PubDevFrag01;
import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.toc.R;

@SuppressWarnings("all")
public abstract class AppLayout027Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout customLayout;
    @NonNull
    public final RecyclerView ly27v1;
    @NonNull
    public final FilterLayout3 ly27v10;
    @NonNull
    public final View ly27v12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly27v2;
    @NonNull
    public final FilterLayout3 ly27v3;
    @NonNull
    public final FilterLayout3 ly27v4;
    @NonNull
    public final FilterLayout3 ly27v5;
    @NonNull
    public final ThemeBlankLayout ly27v7;
    @NonNull
    public final AAChartView ly27v8;
    @NonNull
    public final ThemeBlankLayout ly27v9;
    /**
     * Written by setVm in the subclass, which also marks the binding dirty and requests a rebind;
     * assigning the field alone would not refresh the views.
     */
    @Bindable
    protected PubDevFrag01.ViewModel mVm;
    /**
     * _localFieldCount is the number of observable slots the subclass may register;
     * AppLayout027BindingImpl passes 1, for the view model's observable field.
     */
    protected AppLayout027Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout customLayout, RecyclerView ly27v1, FilterLayout3 ly27v10, View ly27v12,
            androidx.appcompat.widget.AppCompatTextView ly27v2, FilterLayout3 ly27v3, FilterLayout3 ly27v4,
            FilterLayout3 ly27v5, ThemeBlankLayout ly27v7, AAChartView ly27v8, ThemeBlankLayout ly27v9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customLayout = customLayout;
        this.ly27v1 = ly27v1;
        this.ly27v10 = ly27v10;
        this.ly27v12 = ly27v12;
        this.ly27v2 = ly27v2;
        this.ly27v3 = ly27v3;
        this.ly27v4 = ly27v4;
        this.ly27v5 = ly27v5;
        this.ly27v7 = ly27v7;
        this.ly27v8 = ly27v8;
        this.ly27v9 = ly27v9;
    }

    /**
     * Implemented in the subclass, where it stores mVm, flags the change and requests a rebind.
     */
    public abstract void setVm(@Nullable PubDevFrag01.ViewModel vm);

    @Nullable
    public PubDevFrag01.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AppLayout027Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppLayout027Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root according to attachToRoot and returns the
        // binding the data-binding runtime creates for R.layout.app_layout027.
        return ViewDataBinding.<AppLayout027Binding>inflateInternal(inflater, R.layout.app_layout027, root, attachToRoot, component);
    }

    @NonNull
    public static AppLayout027Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppLayout027Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppLayout027Binding>inflateInternal(inflater, R.layout.app_layout027, null, false, component);
    }

    @NonNull
    public static AppLayout027Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppLayout027Binding bind(@NonNull View view, @Nullable Object component) {
        // The runtime looks up the binding class for the layout ID; the cast narrows its general
        // ViewDataBinding result to this type.
        return (AppLayout027Binding)bind(component, view, R.layout.app_layout027);
    }
}
