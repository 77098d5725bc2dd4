/*
 * Wraps the app_ui1_aty_home layout, a FrameLayout root holding frame_layout and an
 * AnimNavigationBar1 under navigation_bar, and gives typed access to both. inflate builds the tree
 * and calls bind. bind looks up frame_layout first, then navigation_bar, and throws an error
 * naming the first id it does not find.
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

import com.qc.nyb.plus.widget.AnimNavigationBar1;
import com.qc.nyb.toc.R;

public final class AppUi1AtyHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AnimNavigationBar1 navigationBar;

    private AppUi1AtyHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull AnimNavigationBar1 navigationBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppUi1AtyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppUi1AtyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root comes back. Attaching is then done by hand,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.app_ui1_aty_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppUi1AtyHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            AnimNavigationBar1 navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout, or a ClassCastException follows.
            return new AppUi1AtyHomeBinding((FrameLayout) rootView, frameLayout, navigationBar);
        }
        // id still holds the id of the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
