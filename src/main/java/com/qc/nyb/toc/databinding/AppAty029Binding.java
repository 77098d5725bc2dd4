/*
 * Looks up the six required child views of the app_aty029 layout and holds them as final fields
 * next to the root. Both inflate overloads end in bind, which searches the ids in a fixed order.
 * bind either builds the holder or throws, naming the first absent view. The holder keeps no other
 * state. Callers reach the toolbar, the LinearLayoutCompat, the three FilterLayout3 views and the
 * inner ConstraintLayout through its public fields.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.FilterLayout3;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public final class AppAty029Binding implements ViewBinding {
    @NonNull
    private final ThemeConstraintLayout rootView;

    @NonNull
    public final ThemeToolbar toolbar;

    @NonNull
    public final LinearLayoutCompat v1;

    @NonNull
    public final FilterLayout3 v2;

    @NonNull
    public final FilterLayout3 v3;

    @NonNull
    public final FilterLayout3 v4;

    @NonNull
    public final ConstraintLayout v8;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AppAty029Binding(@NonNull ThemeConstraintLayout rootView,
            @NonNull ThemeToolbar toolbar, @NonNull LinearLayoutCompat v1,
            @NonNull FilterLayout3 v2, @NonNull FilterLayout3 v3,
            @NonNull FilterLayout3 v4, @NonNull ConstraintLayout v8) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v8 = v8;
    }

    @Override
    @NonNull
    public ThemeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppAty029Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppAty029Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the parent supplies only layout
        // params and the next line adds the view. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.app_aty029, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppAty029Binding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that failed.
        // Example: if the toolbar and v1 are found but v2 is not, id is R.id.v2 and the message
        // carries v2's resource name.
        missingId: {
            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.v1;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.v2;
            FilterLayout3 filterLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout1 == null) {
                break missingId;
            }
            id = R.id.v3;
            FilterLayout3 filterLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout2 == null) {
                break missingId;
            }
            id = R.id.v4;
            FilterLayout3 filterLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout3 == null) {
                break missingId;
            }
            id = R.id.v8;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a ThemeConstraintLayout throws
            // ClassCastException here.
            return new AppAty029Binding((ThemeConstraintLayout) rootView, toolbar, linearLayout,
                    filterLayout1, filterLayout2, filterLayout3, constraintLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into the readable
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
