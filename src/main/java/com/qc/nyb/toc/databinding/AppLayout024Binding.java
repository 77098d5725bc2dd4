/*
 * Binds a layout whose views are attached straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. inflate adds the layout's views to that parent and then hands
 * the parent to bind. bind looks up each required child by ID in a fixed order and either builds
 * an instance holding all of them or throws on the first one absent. Instances come only from
 * bind, so every public view field is set and non-null for as long as the binding exists.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;
import com.qc.support.widget.FilterImageView;

import java.util.Objects;

@SuppressWarnings("all")
public final class AppLayout024Binding implements ViewBinding {
    /**
     * The view searched in bind; after inflate this is the caller's parent, not a separately
     * inflated root.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ly24v1;
    @NonNull
    public final FilterImageView ly24v2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ly24v3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly24v4;
    @NonNull
    public final FilterImageView ly24v5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ly24v6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ly24v7;
    @NonNull
    public final FrameLayout ly24v8;
    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every view
     * for null.
     */
    private AppLayout024Binding(@NonNull View rootView, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull androidx.appcompat.widget.AppCompatImageView ly24v1,
            @NonNull FilterImageView ly24v2, @NonNull androidx.appcompat.widget.AppCompatImageView ly24v3,
            @NonNull androidx.appcompat.widget.AppCompatTextView ly24v4,
            @NonNull FilterImageView ly24v5, @NonNull androidx.appcompat.widget.AppCompatImageView ly24v6,
            @NonNull androidx.appcompat.widget.AppCompatTextView ly24v7, @NonNull FrameLayout ly24v8) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ly24v1 = ly24v1;
        this.ly24v2 = ly24v2;
        this.ly24v3 = ly24v3;
        this.ly24v4 = ly24v4;
        this.ly24v5 = ly24v5;
        this.ly24v6 = ly24v6;
        this.ly24v7 = ly24v7;
        this.ly24v8 = ly24v8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This binding inflates into parent and binds parent, so there is no overload without a parent
     * and no attach flag.
     */
    @NonNull
    public static AppLayout024Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails at once with a NullPointerException whose message is "parent", rather than
        // inflating with no container to attach to.
        Objects.requireNonNull(parent, "parent");
        // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null
        // parent, so after this call they are children of parent.
        inflater.inflate(R.layout.app_layout024, parent);
        // Binds parent rather than a returned view, since the new views now live under it.
        return bind(parent);
    }

    @NonNull
    public static AppLayout024Binding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below;
        // reaching the return means all ten views were found.
        missingId: {
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ly24v1;
            androidx.appcompat.widget.AppCompatImageView ly24v1 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v1 == null) {
                break missingId;
            }

            id = R.id.ly24v2;
            FilterImageView ly24v2 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v2 == null) {
                break missingId;
            }

            id = R.id.ly24v3;
            androidx.appcompat.widget.AppCompatImageView ly24v3 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v3 == null) {
                break missingId;
            }

            id = R.id.ly24v4;
            androidx.appcompat.widget.AppCompatTextView ly24v4 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v4 == null) {
                break missingId;
            }

            id = R.id.ly24v5;
            FilterImageView ly24v5 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v5 == null) {
                break missingId;
            }

            id = R.id.ly24v6;
            androidx.appcompat.widget.AppCompatImageView ly24v6 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v6 == null) {
                break missingId;
            }

            id = R.id.ly24v7;
            androidx.appcompat.widget.AppCompatTextView ly24v7 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v7 == null) {
                break missingId;
            }

            id = R.id.ly24v8;
            FrameLayout ly24v8 = ViewBindings.findChildViewById(rootView, id);
            if (ly24v8 == null) {
                break missingId;
            }

            return new AppLayout024Binding(rootView, guideline1, guideline2, ly24v1, ly24v2, ly24v3, ly24v4,
                    ly24v5, ly24v6, ly24v7, ly24v8);
        }
        // Turns the numeric ID into its full package:id/entry resource name, so a failed ly24v5
        // lookup reports that view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
