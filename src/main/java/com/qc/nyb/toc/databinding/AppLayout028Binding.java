/*
 * Binds a layout whose root FrameLayout is itself the ly28v1 view and holds a CardView and four
 * text views found by ID. The inflate overloads create the layout, optionally attach it, and pass
 * the root to bind. bind casts the root first, then looks up the five children in order. It builds
 * the binding, or throws naming the first missing ID.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

@SuppressWarnings("all")
public final class AppLayout028Binding implements ViewBinding {
    /**
     * Same object as ly28v1; the two fields are two names for the root.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout ly28v1;
    @NonNull
    public final androidx.cardview.widget.CardView ly28v2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly28v3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly28v4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly28v5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly28v6;
    private AppLayout028Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout ly28v1,
            @NonNull androidx.cardview.widget.CardView ly28v2, @NonNull androidx.appcompat.widget.AppCompatTextView ly28v3,
            @NonNull androidx.appcompat.widget.AppCompatTextView ly28v4,
            @NonNull androidx.appcompat.widget.AppCompatTextView ly28v5,
            @NonNull androidx.appcompat.widget.AppCompatTextView ly28v6) {
        this.rootView = rootView;
        this.ly28v1 = ly28v1;
        this.ly28v2 = ly28v2;
        this.ly28v3 = ly28v3;
        this.ly28v4 = ly28v4;
        this.ly28v5 = ly28v5;
        this.ly28v6 = ly28v6;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLayout028Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLayout028Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the root is added to parent at most once, by addView below; a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.app_layout028, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a FrameLayout, since it is cast and stored as ly28v1.
     */
    @NonNull
    public static AppLayout028Binding bind(@NonNull View rootView) {
        // The root view itself is ly28v1
        FrameLayout view = (FrameLayout) rootView;

        // The root cast above runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any ID is checked; ly28v1 needs no lookup of its own.
        int id;
        // Five lookups, one per child field; any null jumps past the return to the error path.
        missingId: {
            id = R.id.ly28v2;
            androidx.cardview.widget.CardView ly28v2 = ViewBindings.findChildViewById(rootView, id);
            if (ly28v2 == null) {
                break missingId;
            }

            id = R.id.ly28v3;
            androidx.appcompat.widget.AppCompatTextView ly28v3 = ViewBindings.findChildViewById(rootView, id);
            if (ly28v3 == null) {
                break missingId;
            }

            id = R.id.ly28v4;
            androidx.appcompat.widget.AppCompatTextView ly28v4 = ViewBindings.findChildViewById(rootView, id);
            if (ly28v4 == null) {
                break missingId;
            }

            id = R.id.ly28v5;
            androidx.appcompat.widget.AppCompatTextView ly28v5 = ViewBindings.findChildViewById(rootView, id);
            if (ly28v5 == null) {
                break missingId;
            }

            id = R.id.ly28v6;
            androidx.appcompat.widget.AppCompatTextView ly28v6 = ViewBindings.findChildViewById(rootView, id);
            if (ly28v6 == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root field and once as ly28v1 through view.
            return new AppLayout028Binding((FrameLayout) rootView, view, ly28v2, ly28v3, ly28v4, ly28v5,
                    ly28v6);
        }
        // id still holds the ID of the failed lookup, turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
