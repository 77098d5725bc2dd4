/*
 * Wraps the app_item024 layout, whose root is a LinearLayoutCompat holding four text views and a
 * plain View. inflate builds the tree and passes its root to bind. bind uses the root itself as
 * im24v1 and looks up the other five views by id in order. Any missing id ends bind with a
 * NullPointerException naming it, so a returned binding always holds every view.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppItem024Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat im24v1;

  @NonNull
  public final View im24v2;

  @NonNull
  public final AppCompatTextView im24v3;

  @NonNull
  public final AppCompatTextView im24v4;

  @NonNull
  public final AppCompatTextView im24v5;

  @NonNull
  public final AppCompatTextView im24v6;

  private AppItem024Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat im24v1, @NonNull View im24v2, @NonNull AppCompatTextView im24v3,
      @NonNull AppCompatTextView im24v4, @NonNull AppCompatTextView im24v5,
      @NonNull AppCompatTextView im24v6) {
    this.rootView = rootView;
    this.im24v1 = im24v1;
    this.im24v2 = im24v2;
    this.im24v3 = im24v3;
    this.im24v4 = im24v4;
    this.im24v5 = im24v5;
    this.im24v6 = im24v6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItem024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItem024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without attaching. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItem024Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // im24v1 gets no id lookup: the root view fills that role, so rootView and im24v1 are the
      // same object. A root that is not a LinearLayoutCompat fails here with ClassCastException
      // before any id is checked.
      LinearLayoutCompat im24v1 = (LinearLayoutCompat) rootView;

      id = R.id.im24v2;
      // im24v2 is typed as plain View, so any view class carrying that id is accepted. Only its
      // absence stops the bind.
      View im24v2 = ViewBindings.findChildViewById(rootView, id);
      if (im24v2 == null) {
        break missingId;
      }

      id = R.id.im24v3;
      AppCompatTextView im24v3 = ViewBindings.findChildViewById(rootView, id);
      if (im24v3 == null) {
        break missingId;
      }

      id = R.id.im24v4;
      AppCompatTextView im24v4 = ViewBindings.findChildViewById(rootView, id);
      if (im24v4 == null) {
        break missingId;
      }

      id = R.id.im24v5;
      AppCompatTextView im24v5 = ViewBindings.findChildViewById(rootView, id);
      if (im24v5 == null) {
        break missingId;
      }

      id = R.id.im24v6;
      AppCompatTextView im24v6 = ViewBindings.findChildViewById(rootView, id);
      if (im24v6 == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as im24v1, so getRoot() and im24v1
      // return the same view.
      return new AppItem024Binding((LinearLayoutCompat) rootView, im24v1, im24v2, im24v3, im24v4,
          im24v5, im24v6);
    }
    // Reached only by a break above. id then holds the first id that was not found, and
    // getResourceName turns it into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
