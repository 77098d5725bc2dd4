/*
 * Declares the typed view fields and the vm variable for app_layout013. The concrete binding
 * passes the ten views to the constructor and implements setVm, which stores mVm and schedules a
 * rebind. getVm returns whatever was last set, or null before any setVm call.
 */
package com.qc.nyb.toc.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.plus.ui.u2.frag.ProduceFrag;

/**
 * Binding of app_layout013, the farm-work figures of the manager's production tab (the data-binding
 * mapper names it; written after AppLayoutFarmWorkStatBinding, the executor's same block): four
 * figure cells ly13v1..ly13v4 with their counts ly13v5..ly13v8, and the two links ly13v17/ly13v18.
 */
public abstract class AppLayout013Binding extends ViewDataBinding {
    public final ConstraintLayout ly13v1;
    public final ConstraintLayout ly13v2;
    public final ConstraintLayout ly13v3;
    public final ConstraintLayout ly13v4;
    public final AppCompatTextView ly13v5;
    public final AppCompatTextView ly13v6;
    public final AppCompatTextView ly13v7;
    public final AppCompatTextView ly13v8;
    public final AppCompatTextView ly13v17;
    public final AppCompatTextView ly13v18;

    @Bindable
    protected ProduceFrag.ViewModel mVm;

    /**
     * Parameters run cells, then counts, then links. The subclass fetches them from differing
     * slots, so this order, not slot order, decides which field gets which view.
     */
    protected AppLayout013Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ly13v1, ConstraintLayout ly13v2, ConstraintLayout ly13v3, ConstraintLayout ly13v4,
        AppCompatTextView ly13v5, AppCompatTextView ly13v6, AppCompatTextView ly13v7, AppCompatTextView ly13v8,
        AppCompatTextView ly13v17, AppCompatTextView ly13v18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ly13v1 = ly13v1;
        this.ly13v2 = ly13v2;
        this.ly13v3 = ly13v3;
        this.ly13v4 = ly13v4;
        this.ly13v5 = ly13v5;
        this.ly13v6 = ly13v6;
        this.ly13v7 = ly13v7;
        this.ly13v8 = ly13v8;
        this.ly13v17 = ly13v17;
        this.ly13v18 = ly13v18;
    }

    /**
     * Abstract so the subclass can add its dirty-flag and rebind steps.
     */
    public abstract void setVm(@Nullable ProduceFrag.ViewModel vm);

    public ProduceFrag.ViewModel getVm() {
        return mVm;
    }
}
