/*
 * Gives typed access to the list and text view inside app_layout015, which has a
 * LinearLayoutCompat root, through plain view binding with no data variables. inflate builds the
 * view tree and calls bind. bind looks up each required child by id and throws if any is absent,
 * so a returned instance always holds non-null views.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppLayout015Binding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView ly15v1;

  @NonNull
  public final AppCompatTextView ly15v2;

  private AppLayout015Binding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull RecyclerView ly15v1, @NonNull AppCompatTextView ly15v2) {
    this.rootView = rootView;
    this.ly15v1 = ly15v1;
    this.ly15v2 = ly15v2;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout015Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout015Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards. If attachToParent is true
    // with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_layout015, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayout015Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so leaving the block early lets the code after it name
    // the exact view that is missing.
    missingId: {
      id = R.id.ly15v1;
      // findChildViewById searches the descendants of rootView. A null result ends the block.
      RecyclerView ly15v1 = ViewBindings.findChildViewById(rootView, id);
      if (ly15v1 == null) {
        break missingId;
      }

      id = R.id.ly15v2;
      AppCompatTextView ly15v2 = ViewBindings.findChildViewById(rootView, id);
      if (ly15v2 == null) {
        break missingId;
      }

      // The root is cast directly, so binding a view whose root is not a LinearLayoutCompat throws
      // a ClassCastException.
      return new AppLayout015Binding((androidx.appcompat.widget.LinearLayoutCompat) rootView, ly15v1,
          ly15v2);
    }
    // The resource name is shown in the message. For example, if ly15v2 is missing, the message
    // names R.id.ly15v2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
