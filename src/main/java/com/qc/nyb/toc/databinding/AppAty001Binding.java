/*
 * View-binding holder for the app_aty001 layout, whose root is a ThemeConstraintLayout holding a
 * toolbar, a MagicIndicator and a ViewPager2. inflate expands the layout and hands the root to
 * bind. bind looks up each child by id and either builds the holder or throws an exception naming
 * the first id it could not find.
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

public final class AppAty001Binding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MagicIndicator v1;

  @NonNull
  public final ViewPager2 v2;

  private AppAty001Binding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar, @NonNull MagicIndicator v1, @NonNull ViewPager2 v2) {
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
  public static AppAty001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAty001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout's own
    // root rather than the parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_aty001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAty001Binding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the absent view; for example, finding
    // toolbar but not v1 leaves R.id.v1 here.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v1;
      MagicIndicator v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ViewPager2 v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new AppAty001Binding((ThemeConstraintLayout) rootView, toolbar, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
