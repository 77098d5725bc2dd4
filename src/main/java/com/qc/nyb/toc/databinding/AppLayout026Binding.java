/*
 * Binds a scrolling layout whose root is a NestedScrollView and whose ten required child views
 * include a GSYVideoPlayer and two ThemeBlankLayout containers. inflate creates the layout,
 * attaches it only when asked, and passes the root to bind. bind finds each child by ID, stopping
 * at the first absent one, then casts the root and builds the binding. Callers reach the children
 * through the public final fields, which are all set and non-null once an instance exists.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.GSYVideoPlayer;
import com.qc.nyb.toc.R;

@SuppressWarnings("all")
public final class AppLayout026Binding implements ViewBinding {
    /**
     * The scroll container returned by getRoot; its type is fixed by the cast in bind.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ly26v1;
    /**
     * Fields, constructor parameters and lookups all follow the text order of the names, which
     * places ly26v10 between ly26v1 and ly26v2.
     */
    @NonNull
    public final com.qc.nyb.plus.widget.ThemeBlankLayout ly26v10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ly26v2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ly26v3;
    @NonNull
    public final GSYVideoPlayer ly26v4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly26v5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly26v6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ly26v7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ly26v8;
    @NonNull
    public final com.qc.nyb.plus.widget.ThemeBlankLayout ly26v9;
    /**
     * Private; bind is the only caller, and it passes only views it has checked for null.
     */
    private AppLayout026Binding(@NonNull NestedScrollView rootView,
            @NonNull androidx.appcompat.widget.LinearLayoutCompat ly26v1,
            @NonNull com.qc.nyb.plus.widget.ThemeBlankLayout ly26v10,
            @NonNull androidx.appcompat.widget.AppCompatImageView ly26v2,
            @NonNull androidx.appcompat.widget.LinearLayoutCompat ly26v3,
            @NonNull GSYVideoPlayer ly26v4, @NonNull androidx.appcompat.widget.AppCompatTextView ly26v5,
            @NonNull androidx.appcompat.widget.AppCompatTextView ly26v6,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout ly26v7,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout ly26v8,
            @NonNull com.qc.nyb.plus.widget.ThemeBlankLayout ly26v9) {
        this.rootView = rootView;
        this.ly26v1 = ly26v1;
        this.ly26v10 = ly26v10;
        this.ly26v2 = ly26v2;
        this.ly26v3 = ly26v3;
        this.ly26v4 = ly26v4;
        this.ly26v5 = ly26v5;
        this.ly26v6 = ly26v6;
        this.ly26v7 = ly26v7;
        this.ly26v8 = ly26v8;
        this.ly26v9 = ly26v9;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLayout026Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLayout026Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so the root is added to parent at most once, in the step
        // below, while the inflater still uses a non-null parent to build layout params.
        View root = inflater.inflate(R.layout.app_layout026, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLayout026Binding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so the error path can name it.
        int id;
        missingId: {
            id = R.id.ly26v1;
            androidx.appcompat.widget.LinearLayoutCompat ly26v1 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v1 == null) {
                break missingId;
            }

            // Looked up second because of the text order; if both ly26v10 and ly26v2 were absent,
            // the message would name ly26v10.
            id = R.id.ly26v10;
            com.qc.nyb.plus.widget.ThemeBlankLayout ly26v10 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v10 == null) {
                break missingId;
            }

            id = R.id.ly26v2;
            androidx.appcompat.widget.AppCompatImageView ly26v2 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v2 == null) {
                break missingId;
            }

            id = R.id.ly26v3;
            androidx.appcompat.widget.LinearLayoutCompat ly26v3 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v3 == null) {
                break missingId;
            }

            // The generic lookup is unchecked, so a view with this ID but of another class fails
            // with ClassCastException at this assignment, not with the missing-view error.
            id = R.id.ly26v4;
            GSYVideoPlayer ly26v4 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v4 == null) {
                break missingId;
            }

            id = R.id.ly26v5;
            androidx.appcompat.widget.AppCompatTextView ly26v5 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v5 == null) {
                break missingId;
            }

            id = R.id.ly26v6;
            androidx.appcompat.widget.AppCompatTextView ly26v6 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v6 == null) {
                break missingId;
            }

            id = R.id.ly26v7;
            androidx.constraintlayout.widget.ConstraintLayout ly26v7 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v7 == null) {
                break missingId;
            }

            id = R.id.ly26v8;
            androidx.constraintlayout.widget.ConstraintLayout ly26v8 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v8 == null) {
                break missingId;
            }

            id = R.id.ly26v9;
            com.qc.nyb.plus.widget.ThemeBlankLayout ly26v9 = ViewBindings.findChildViewById(rootView, id);
            if (ly26v9 == null) {
                break missingId;
            }

            // All ten lookups passed; the cast to NestedScrollView comes last, so a root of
            // another type fails here with ClassCastException.
            return new AppLayout026Binding((NestedScrollView) rootView, ly26v1, ly26v10, ly26v2, ly26v3, ly26v4,
                    ly26v5, ly26v6, ly26v7, ly26v8, ly26v9);
        }
        // id still holds the last ID tried, which is the first one missing, and getResourceName
        // gives its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
