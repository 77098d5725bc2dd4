/*
 * Declares typed, non-null references to the views of layout app_aty014, plus static inflate and
 * bind methods that produce its binding. The layout declares no binding variables, so this class
 * has no setter or getter for a view model and only offers direct access to views. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterparts, which hand R.layout.app_aty014 to ViewDataBinding. The bind
 * overloads follow the same path for a view tree that already exists.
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

/**
 * Every view is exposed as a public final field, set once in the constructor and never reassigned.
 */
public abstract class AppAty014Binding extends ViewDataBinding {

    /**
     * This and the other fields are declared non-null, so code using the binding can call them
     * without null checks once the layout is inflated.
     */
    @NonNull
    public final com.qc.nyb.plus.widget.ThemeToolbar toolbar;
    @NonNull
    public final com.qc.nyb.plus.widget.ThemeButton3 v10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText v14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText v15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton v16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton v17;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat v18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton v19;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat v2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton v20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton v21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v23;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat v3;
    @NonNull
    public final android.widget.FrameLayout v31;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView v32;
    @NonNull
    public final android.widget.FrameLayout v33;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView v34;
    @NonNull
    public final android.widget.FrameLayout v35;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView v36;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText v5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText v6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText v7;
    @NonNull
    public final com.qc.nyb.plus.widget.PicVerifyCodeView v8;
    @NonNull
    public final com.qc.nyb.plus.widget.SmsVerifyCodeView v9;

    /**
     * Parameters are in text order of their names, so v10 to v19 come before v2 and v31 to v36
     * follow v3. Several share one type (five AppCompatEditText, six AppCompatImageButton, three
     * LinearLayoutCompat, four ConstraintLayout), so a caller that passes two of the same type in
     * the wrong order still compiles but wires the wrong views.
     */
    protected AppAty014Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qc.nyb.plus.widget.ThemeToolbar toolbar
        , com.qc.nyb.plus.widget.ThemeButton3 v10
        , androidx.constraintlayout.widget.ConstraintLayout v11
        , androidx.constraintlayout.widget.ConstraintLayout v12
        , androidx.constraintlayout.widget.ConstraintLayout v13
        , androidx.appcompat.widget.AppCompatEditText v14
        , androidx.appcompat.widget.AppCompatEditText v15
        , androidx.appcompat.widget.AppCompatImageButton v16
        , androidx.appcompat.widget.AppCompatImageButton v17
        , androidx.appcompat.widget.LinearLayoutCompat v18
        , androidx.appcompat.widget.AppCompatImageButton v19
        , androidx.appcompat.widget.LinearLayoutCompat v2
        , androidx.appcompat.widget.AppCompatImageButton v20
        , androidx.appcompat.widget.AppCompatImageButton v21
        , androidx.appcompat.widget.AppCompatTextView v22
        , androidx.appcompat.widget.AppCompatTextView v23
        , androidx.appcompat.widget.LinearLayoutCompat v3
        , android.widget.FrameLayout v31
        , androidx.appcompat.widget.AppCompatImageView v32
        , android.widget.FrameLayout v33
        , androidx.appcompat.widget.AppCompatImageView v34
        , android.widget.FrameLayout v35
        , androidx.appcompat.widget.AppCompatImageView v36
        , androidx.constraintlayout.widget.ConstraintLayout v4
        , androidx.appcompat.widget.AppCompatEditText v5
        , androidx.appcompat.widget.AppCompatEditText v6
        , androidx.appcompat.widget.AppCompatEditText v7
        , com.qc.nyb.plus.widget.PicVerifyCodeView v8
        , com.qc.nyb.plus.widget.SmsVerifyCodeView v9
    ) {
        // _localFieldCount sizes the base class's table of watched observables, so it must be
        // passed before any registration happens.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments mirror the parameter list one to one. Adding a view means adding it in
        // the same position in both places.
        this.toolbar = toolbar;
        this.v10 = v10;
        this.v11 = v11;
        this.v12 = v12;
        this.v13 = v13;
        this.v14 = v14;
        this.v15 = v15;
        this.v16 = v16;
        this.v17 = v17;
        this.v18 = v18;
        this.v19 = v19;
        this.v2 = v2;
        this.v20 = v20;
        this.v21 = v21;
        this.v22 = v22;
        this.v23 = v23;
        this.v3 = v3;
        this.v31 = v31;
        this.v32 = v32;
        this.v33 = v33;
        this.v34 = v34;
        this.v35 = v35;
        this.v36 = v36;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
    }
    @NonNull
    public static AppAty014Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root. false uses root only to resolve the layout
        // parameters of the layout's top element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppAty014Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.app_aty014 and returns the binding built for it, so
        // the cast holds only while that layout maps to a subclass of this type.
        return (AppAty014Binding)ViewDataBinding.inflateInternal(inflater, R.layout.app_aty014, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppAty014Binding inflate(@NonNull LayoutInflater inflater) {
        // For building a tree without a parent, for example as a content view set later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppAty014Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the top element's layout_ attributes are not turned into
        // layout parameters and nothing is attached.
        return (AppAty014Binding)ViewDataBinding.inflateInternal(inflater, R.layout.app_aty014,
            null, false, bindingComponent);
    }
    @NonNull
    public static AppAty014Binding bind(@NonNull View view) {
        // Wraps a tree that is already inflated, such as one obtained elsewhere from
        // R.layout.app_aty014, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppAty014Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base class builds the binding for that layout. The result is
        // then narrowed to this type.
        return (AppAty014Binding)bind(bindingComponent, view, R.layout.app_aty014);
    }
}
