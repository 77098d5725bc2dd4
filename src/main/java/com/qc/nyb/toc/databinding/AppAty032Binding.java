/*
 * Declares the fifteen views of the app_aty032 layout that its data binding exposes. They are two
 * radio groups with two buttons each, four OptionLayouts, an input row with its edit text, two
 * SwitchButtons and a ThemeButton4. The subclass passes them in through the protected constructor.
 * The static inflate and bind overloads all reach ViewDataBinding with R.layout.app_aty032, using
 * DataBindingUtil's default component when none is given.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.plus.widget.ThemeEditText;
import com.qc.nyb.toc.R;
import com.qc.support.widget.SwitchButton;

public abstract class AppAty032Binding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final AppCompatRadioButton radioButton1;

    @NonNull
    public final AppCompatRadioButton radioButton2;

    @NonNull
    public final OptionLayout optionLayout1;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final AppCompatRadioButton radioButton3;

    @NonNull
    public final AppCompatRadioButton radioButton4;

    @NonNull
    public final LinearLayoutCompat inputLayout;

    @NonNull
    public final ThemeEditText editText;

    @NonNull
    public final OptionLayout optionLayout2;

    @NonNull
    public final OptionLayout optionLayout3;

    @NonNull
    public final OptionLayout optionLayout4;

    @NonNull
    public final SwitchButton switch1;

    @NonNull
    public final SwitchButton switch2;

    @NonNull
    public final ThemeButton4 button;

    /**
     * Parameters are in alphabetical order, not field order: button comes first and switch2 last.
     * A caller must match each argument by name, because swapping two OptionLayouts or two radio
     * buttons still compiles.
     */
    protected AppAty032Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ThemeButton4 button, ThemeEditText editText, LinearLayoutCompat inputLayout,
            OptionLayout optionLayout1, OptionLayout optionLayout2, OptionLayout optionLayout3,
            OptionLayout optionLayout4, AppCompatRadioButton radioButton1,
            AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3,
            AppCompatRadioButton radioButton4, RadioGroup radioGroup1, RadioGroup radioGroup2,
            SwitchButton switch1, SwitchButton switch2) {
        // Passes _localFieldCount to the library, which uses it for observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.switch1 = switch1;
        this.switch2 = switch2;
    }

    @NonNull
    public static AppAty032Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppAty032Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; the result is typed as
        // this binding.
        return ViewDataBinding.<AppAty032Binding>inflateInternal(inflater, R.layout.app_aty032, root, attachToRoot, component);
    }

    @NonNull
    public static AppAty032Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppAty032Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates app_aty032 without a parent and with attaching turned off, so the caller must
        // add the root view itself.
        return ViewDataBinding.<AppAty032Binding>inflateInternal(inflater, R.layout.app_aty032, null, false, component);
    }

    public static AppAty032Binding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppAty032Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from app_aty032; the layout id selects which binding is
        // built.
        return (AppAty032Binding)bind(component, view, R.layout.app_aty032);
    }
}
