/*
 * Holds the toolbar, the MagicIndicator and the ViewPager2 of the app_aty030 layout after checking
 * that each exists. Both inflate overloads route into bind, which looks the three ids up in order
 * and throws on the first absent one.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppAty030Binding implements ViewBinding {
    @NonNull
    private final ThemeConstraintLayout rootView;

    @NonNull
    public final ThemeToolbar toolbar;

    @NonNull
    public final MagicIndicator v1;

    @NonNull
    public final ViewPager2 v2;

    /**
     * Only bind calls this, after every view has been found.
     */
    private AppAty030Binding(@NonNull ThemeConstraintLayout rootView,
            @NonNull ThemeToolbar toolbar, @NonNull MagicIndicator v1,
            @NonNull ViewPager2 v2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ThemeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppAty030Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppAty030Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. Attaching is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.app_aty030, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppAty030Binding bind(@NonNull View rootView) {
        int id;
        // Lookup order is toolbar, v1, then v2. id keeps the last id tried, so a break reports
        // exactly the view that was missing.
        missingId: {
            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.v1;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.v2;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is another type.
            return new AppAty030Binding((ThemeConstraintLayout) rootView, toolbar, indicator, pager);
        }
        // getResourceName gives the package-qualified name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
