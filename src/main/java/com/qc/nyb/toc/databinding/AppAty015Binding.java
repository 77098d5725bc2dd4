/*
 * Declares the abstract binding for layout app_aty015: public final fields for 30 views, plus
 * static factories that inflate or bind that layout. The constructor only stores the views it is
 * handed; AppAty015BindingImpl is the subclass that finds those views in the view tree and casts
 * them. The inflate and bind overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads. Those
 * overloads call the library keyed by R.layout.app_aty015.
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

public abstract class AppAty015Binding extends ViewDataBinding {

    /**
     * Every field is set once by the constructor and is named after the view id it receives. For
     * example, v10 gets the view with R.id.v10, which AppAty015BindingImpl reads from slot 30 as a
     * ThemeButton3.
     */
    @NonNull
    public final com.qc.nyb.plus.widget.ThemeToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v1;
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
     * Parameters arrive in a fixed order, and AppAty015BindingImpl mirrors that order cast by
     * cast. Swapping two parameters of the same type, such as v14 and v15, would still compile but
     * would bind the wrong views. _localFieldCount is the number of observable fields the base
     * class tracks; AppAty015BindingImpl passes 0.
     */
    protected AppAty015Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               com.qc.nyb.plus.widget.ThemeToolbar toolbar,
                               androidx.appcompat.widget.AppCompatTextView v1,
                               com.qc.nyb.plus.widget.ThemeButton3 v10,
                               androidx.constraintlayout.widget.ConstraintLayout v11,
                               androidx.constraintlayout.widget.ConstraintLayout v12,
                               androidx.constraintlayout.widget.ConstraintLayout v13,
                               androidx.appcompat.widget.AppCompatEditText v14,
                               androidx.appcompat.widget.AppCompatEditText v15,
                               androidx.appcompat.widget.AppCompatImageButton v16,
                               androidx.appcompat.widget.AppCompatImageButton v17,
                               androidx.appcompat.widget.LinearLayoutCompat v18,
                               androidx.appcompat.widget.AppCompatImageButton v19,
                               androidx.appcompat.widget.LinearLayoutCompat v2,
                               androidx.appcompat.widget.AppCompatImageButton v20,
                               androidx.appcompat.widget.AppCompatImageButton v21,
                               androidx.appcompat.widget.AppCompatTextView v22,
                               androidx.appcompat.widget.AppCompatTextView v23,
                               androidx.appcompat.widget.LinearLayoutCompat v3,
                               android.widget.FrameLayout v31,
                               androidx.appcompat.widget.AppCompatImageView v32,
                               android.widget.FrameLayout v33,
                               androidx.appcompat.widget.AppCompatImageView v34,
                               android.widget.FrameLayout v35,
                               androidx.appcompat.widget.AppCompatImageView v36,
                               androidx.constraintlayout.widget.ConstraintLayout v4,
                               androidx.appcompat.widget.AppCompatEditText v5,
                               androidx.appcompat.widget.AppCompatEditText v6,
                               androidx.appcompat.widget.AppCompatEditText v7,
                               com.qc.nyb.plus.widget.PicVerifyCodeView v8,
                               com.qc.nyb.plus.widget.SmsVerifyCodeView v9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.v1 = v1;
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
    public static AppAty015Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates app_aty015 with the default binding component, and adds it to root when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppAty015Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.app_aty015 and returns the binding that the data
        // binding library creates for that layout id. component may be null.
        return ViewDataBinding.<AppAty015Binding>inflateInternal(inflater, R.layout.app_aty015, root, attachToRoot, component);
    }

    @NonNull
    public static AppAty015Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached, and layout params from a parent
        // are not applied to its top view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppAty015Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload with a null parent and attachToRoot set to
        // false.
        return ViewDataBinding.<AppAty015Binding>inflateInternal(inflater, R.layout.app_aty015, null, false, component);
    }

    @NonNull
    public static AppAty015Binding bind(@NonNull View view) {
        // Binds a view that was already inflated from app_aty015, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppAty015Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the layout id, so the cast narrows it to
        // this type.
        return (AppAty015Binding) bind(component, view, R.layout.app_aty015);
    }
}
