/*
 * Binds the app_dialog005 layout: a LinearLayoutCompat root holding a ThemeBlankLayout, two
 * FullTextView texts, a RecyclerView, four ThemeButton4 buttons and one untyped View. inflate
 * builds the tree and hands it to bind. bind finds each child by id in field order, reuses the
 * root itself as dg5v1 and constructs the binding. The first child not found ends binding with an
 * exception naming its id.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.plus.widget.ThemeBlankLayout;
import com.qc.nyb.plus.widget.ThemeButton4;
import com.qc.nyb.toc.R;
import com.qcloud.qclib.widget.customview.fulltext.FullTextView;

public final class AppDialog005Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ThemeButton4 bnTaskManage;

  /**
   * This is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat dg5v1;

  @NonNull
  public final ThemeBlankLayout dg5v2;

  @NonNull
  public final FullTextView dg5v3;

  @NonNull
  public final FullTextView dg5v4;

  @NonNull
  public final RecyclerView dg5v5;

  @NonNull
  public final ThemeButton4 dg5v6;

  @NonNull
  public final ThemeButton4 dg5v7;

  @NonNull
  public final ThemeButton4 dg5v8;

  /**
   * Typed as plain View, so any widget carrying R.id.task_manage_view satisfies the lookup.
   */
  @NonNull
  public final View taskManageView;

  private AppDialog005Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ThemeButton4 bnTaskManage, @NonNull LinearLayoutCompat dg5v1,
      @NonNull ThemeBlankLayout dg5v2, @NonNull FullTextView dg5v3,
      @NonNull FullTextView dg5v4, @NonNull RecyclerView dg5v5, @NonNull ThemeButton4 dg5v6,
      @NonNull ThemeButton4 dg5v7, @NonNull ThemeButton4 dg5v8, @NonNull View taskManageView) {
    this.rootView = rootView;
    this.bnTaskManage = bnTaskManage;
    this.dg5v1 = dg5v1;
    this.dg5v2 = dg5v2;
    this.dg5v3 = dg5v3;
    this.dg5v4 = dg5v4;
    this.dg5v5 = dg5v5;
    this.dg5v6 = dg5v6;
    this.dg5v7 = dg5v7;
    this.dg5v8 = dg5v8;
    this.taskManageView = taskManageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialog005Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialog005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the addView branch below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialog005Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the first absent child. With
    // bnTaskManage and dg5v2 found but dg5v3 missing, the message names R.id.dg5v3, and the four
    // buttons and task_manage_view are never searched.
    missingId: {
      id = R.id.bn_task_manage;
      ThemeButton4 bnTaskManage = ViewBindings.findChildViewById(rootView, id);
      if (bnTaskManage == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot trigger the missing-id
      // path. A root that is not a LinearLayoutCompat throws ClassCastException here, after
      // bnTaskManage has already been found.
      LinearLayoutCompat dg5v1 = (LinearLayoutCompat) rootView;

      id = R.id.dg5v2;
      ThemeBlankLayout dg5v2 = ViewBindings.findChildViewById(rootView, id);
      if (dg5v2 == null) {
        break missingId;
      }

      id = R.id.dg5v3;
      FullTextView dg5v3 = ViewBindings.findChildViewById(rootView, id);
      if (dg5v3 == null) {
        break missingId;
      }

      id = R.id.dg5v4;
      FullTextView dg5v4 = ViewBindings.findChildViewById(rootView, id);
      if (dg5v4 == null) {
        break missingId;
      }

      id = R.id.dg5v5;
      RecyclerView dg5v5 = ViewBindings.findChildViewById(rootView, id);
      if (dg5v5 == null) {
        break missingId;
      }

      id = R.id.dg5v6;
      ThemeButton4 dg5v6 = ViewBindings.findChildViewById(rootView, id);
      if (dg5v6 == null) {
        break missingId;
      }

      id = R.id.dg5v7;
      ThemeButton4 dg5v7 = ViewBindings.findChildViewById(rootView, id);
      if (dg5v7 == null) {
        break missingId;
      }

      id = R.id.dg5v8;
      ThemeButton4 dg5v8 = ViewBindings.findChildViewById(rootView, id);
      if (dg5v8 == null) {
        break missingId;
      }

      id = R.id.task_manage_view;
      View taskManageView = ViewBindings.findChildViewById(rootView, id);
      if (taskManageView == null) {
        break missingId;
      }

      // dg5v1 is passed twice because it is both the root and the dg5v1 field.
      return new AppDialog005Binding(dg5v1, bnTaskManage, dg5v1, dg5v2, dg5v3, dg5v4, dg5v5, dg5v6,
          dg5v7, dg5v8, taskManageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
