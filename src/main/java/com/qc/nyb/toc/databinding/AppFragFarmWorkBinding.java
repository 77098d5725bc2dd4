/*
 * Wraps the app_frag_farm_work layout, whose ConstraintLayout root holds a MagicIndicator v1 and a
 * ViewPager2 v2. inflate creates the tree detached, adds it to the parent only when asked, and
 * then passes it to bind. bind finds v1 and then v2 below the root. On the first miss it throws
 * with that id's resource name, so an instance always holds both views.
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

import com.qc.nyb.toc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppFragFarmWorkBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator v1;

  @NonNull
  public final ViewPager2 v2;

  private AppFragFarmWorkBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull MagicIndicator v1, @NonNull ViewPager2 v2) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragFarmWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragFarmWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, and attachment happens through addView below, so the value
    // handed to bind is always the inflated root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.app_frag_farm_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragFarmWorkBinding bind(@NonNull View rootView) {
    int id;
    // On a break out of this labelled block, id still holds the lookup that failed, which gives
    // the error message its resource name.
    missingId: {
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

      // The root is cast without a check; a root that is not a ConstraintLayout throws a
      // ClassCastException here even though both children were found.
      return new AppFragFarmWorkBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, v1,
          v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
