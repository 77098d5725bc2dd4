/*
 * Binds a layout whose root is a FrameLayout holding three required views. The inflate overloads
 * create the layout and optionally attach it, then pass the new root to bind. bind finds each view
 * by ID, casts the root and builds the binding, or throws on the first missing ID.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

@SuppressWarnings("all")
public final class AppLayout025Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout ly25v1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly25v2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ly25v3;
    private AppLayout025Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout ly25v1,
            @NonNull androidx.appcompat.widget.AppCompatTextView ly25v2,
            @NonNull androidx.appcompat.widget.AppCompatImageView ly25v3) {
        this.rootView = rootView;
        this.ly25v1 = ly25v1;
        this.ly25v2 = ly25v2;
        this.ly25v3 = ly25v3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLayout025Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied and the root is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLayout025Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params for
        // parent without adding it; attaching is left to the next step.
        View root = inflater.inflate(R.layout.app_layout025, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLayout025Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ly25v1;
            ConstraintLayout ly25v1 = ViewBindings.findChildViewById(rootView, id);
            if (ly25v1 == null) {
                break missingId;
            }

            id = R.id.ly25v2;
            androidx.appcompat.widget.AppCompatTextView ly25v2 = ViewBindings.findChildViewById(rootView, id);
            if (ly25v2 == null) {
                break missingId;
            }

            id = R.id.ly25v3;
            androidx.appcompat.widget.AppCompatImageView ly25v3 = ViewBindings.findChildViewById(rootView, id);
            if (ly25v3 == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a root that is not a
            // FrameLayout fails with ClassCastException rather than with the missing-view error.
            return new AppLayout025Binding((FrameLayout) rootView, ly25v1, ly25v2, ly25v3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
