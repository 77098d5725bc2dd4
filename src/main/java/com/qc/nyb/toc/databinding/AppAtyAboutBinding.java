/*
 * Binds the app_aty_about layout: a ThemeConstraintLayout root plus five children, toolbar, v1,
 * v2, v3 and v4. inflate inflates the layout and passes its root to bind. bind searches for each
 * child under that root in a fixed order and throws as soon as one is absent. The constructor runs
 * only after all five are found, so every public field is non-null in any instance that exists.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.DisplayLayout1;
import com.qc.nyb.plus.widget.OptionLayout;
import com.qc.nyb.plus.widget.ThemeConstraintLayout;
import com.qc.nyb.plus.widget.ThemeToolbar;
import com.qc.nyb.toc.R;

public final class AppAtyAboutBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final DisplayLayout1 v1;

  @NonNull
  public final OptionLayout v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final OptionLayout v4;

  private AppAtyAboutBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull DisplayLayout1 v1, @NonNull OptionLayout v2,
      @NonNull AppCompatTextView v3, @NonNull OptionLayout v4) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAtyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAtyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and the view is added by hand afterwards. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_aty_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAtyAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, v1, v2, v3, v4. id always holds the id being searched, so a break names
    // the first missing view. For example, with v3 and v4 both absent, the message names v3.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      DisplayLayout1 v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      // v2 and v4 share the type OptionLayout, so only the id passed here keeps them apart;
      // swapping the ids would still compile and cast.
      OptionLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      OptionLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Casting rootView fails unless the layout's root is a ThemeConstraintLayout.
      return new AppAtyAboutBinding((ThemeConstraintLayout) rootView, toolbar, v1, v2, v3, v4);
    }
    // Reached only through a break. id is the missing view's id, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
