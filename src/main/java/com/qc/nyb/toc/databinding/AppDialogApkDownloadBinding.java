/*
 * Binds the app_dialog_apk_download layout, rooted in a CardView, to four typed final fields: a
 * CustomProgressBar and three AppCompatTextView children. Either inflate overload inflates the
 * layout and passes its top view to bind, which resolves pb_download, tv_percent, tv_progress and
 * tv_title in that order. A binding is returned only when all four exist; otherwise bind throws,
 * so no field of an instance is null.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;
import com.qcloud.qclib.widget.customview.CustomProgressBar;

public final class AppDialogApkDownloadBinding implements ViewBinding {
  /**
   * Never resolved by id; bind casts the view it receives, so callers must pass the layout's
   * CardView top view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomProgressBar pbDownload;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppDialogApkDownloadBinding(@NonNull CardView rootView,
      @NonNull CustomProgressBar pbDownload, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.pbDownload = pbDownload;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_apk_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogApkDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pb_download;
      CustomProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes, so a wrong root type surfaces even though
      // all children were found.
      return new AppDialogApkDownloadBinding((CardView) rootView, pbDownload, tvPercent, tvProgress,
          tvTitle);
    }
    // Missing tv_title alone, for example, lets the first three lookups pass and reports
    // tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
