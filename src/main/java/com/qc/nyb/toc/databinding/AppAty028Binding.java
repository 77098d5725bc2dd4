package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.GSYVideoPlayer;
import com.qc.nyb.toc.R;

/**
 * A view binding class for the layout file app_aty028.xml.
 * <p>
 * This is a view binding class. It provides direct access
 * to all the named view elements and implements the {@link androidx.viewbinding.ViewBinding}.
 */
@SuppressWarnings("all")
public final class AppAty028Binding implements ViewBinding {

    /** The view which this class binds, see {@link #getRoot()}. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view bound to the {@code R.id.player} view.
     */
    @NonNull
    public final GSYVideoPlayer player;

    /**
     * Constructs a new instance of {@link AppAty028Binding}.
     *
     * @param rootView The root view for this binding.
     * @param player See {@link #player}.
     */
    private AppAty028Binding(
        @NonNull ConstraintLayout rootView,
        @NonNull GSYVideoPlayer player) {
        // Both views are non-null here because bind() throws before construction if player is
        // absent.
        this.rootView = rootView;
        this.player = player;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates an instance of this view binding for the given inflater.
     *
     * @param inflater The inflater used to create the layout.
     * @return A new instance of {@link AppAty028Binding}.
     */
    @NonNull
    public static AppAty028Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no parent to build LayoutParams
        // from, so they are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of this view binding for the given inflater, in the given parent.
     *
     * @param inflater The inflater used to create the layout.
     * @param parent An optional parent to be used for the generated view.
     * @param attachToParent Whether the generated view should be attached to the parent.
     * @return A new instance of {@link AppAty028Binding}.
     */
    @NonNull
    public static AppAty028Binding inflate(
                                           @NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the layout root, not the parent, is returned. The parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.app_aty028, parent, false);
        if (attachToParent) {

            // The parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code view} to this view binding.
     *
     * @param rootView The root view passed to the binding.
     * @return A new instance of {@link AppAty028Binding}.
     */
    @NonNull
    public static AppAty028Binding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any missing view breaks out with id still holding the view that failed.
        missingId: {
            id = R.id.player;
            GSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout. Any other root type fails with
            // ClassCastException.
            return new AppAty028Binding((ConstraintLayout) rootView, player);
        }
        // The resource name goes into the message, so the thrown error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
