/*
 * Gives typed, non-null access to the farm-work page views: a ConstraintLayout root with an image,
 * a nested scroll view, a recycler view, a refresh layout and a text view. inflate builds the
 * app_frag_farm_work2 tree, optionally adds it to a parent and always finishes in bind. bind looks
 * up each required child in a fixed order and stops at the first one that is absent. It then
 * throws a NullPointerException naming that id, so an instance is only ever built with all five
 * children present.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppFragFarmWork2Binding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  private AppFragFarmWork2Binding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      @NonNull androidx.appcompat.widget.AppCompatImageView imageView,
      @NonNull androidx.core.widget.NestedScrollView nestedScrollView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout,
      @NonNull androidx.appcompat.widget.AppCompatTextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragFarmWork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragFarmWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_frag_farm_work2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragFarmWork2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each moment, so that after a break it names exactly the view
    // that was not found.
    int id;
    missingId: {
      // The root itself serves as constraintLayout, with no lookup; a root of any other type fails
      // here with a ClassCastException.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.image_view;
      // findChildViewById searches below rootView, so a match must be a descendant of the root,
      // not the root itself.
      androidx.appcompat.widget.AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      com.qc.support.widget.refresh_layout.RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      androidx.appcompat.widget.AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This return is reached only after all five lookups succeed, and it skips the throw below.
      return new AppFragFarmWork2Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView, constraintLayout,
          imageView, nestedScrollView, recyclerView, refreshLayout, textView);
    }
    // For example, if refresh_layout is absent, id holds R.id.refresh_layout and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
