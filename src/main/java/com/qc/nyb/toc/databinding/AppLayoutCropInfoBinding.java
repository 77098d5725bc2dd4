/*
 * Holds the crop information layout's root ConstraintLayout and fifteen child views: a CardView,
 * two guidelines, three image views, five text views, three plain views and a seek bar. The
 * inflate methods create the layout, attach it only on request, and pass the root to bind. bind
 * resolves each ID and only then calls the private constructor, so a returned instance never has a
 * null field. Several IDs match those used by the calendar top bar binding, but each bind resolves
 * them only beneath the root it is given.
 */
package com.qc.nyb.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qc.nyb.toc.R;

public final class AppLayoutCropInfoBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after the cast at the end of bind; inflate supplies the
   * freshly inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline innerGuideline1;

  @NonNull
  public final Guideline innerGuideline2;

  @NonNull
  public final AppCompatImageView innerIvCrop;

  @NonNull
  public final AppCompatTextView innerTvCrop;

  @NonNull
  public final AppCompatTextView innerTvDuration;

  @NonNull
  public final AppCompatTextView innerTvEndDate;

  @NonNull
  public final AppCompatTextView innerTvStartDate;

  @NonNull
  public final AppCompatTextView innerTvStatus;

  @NonNull
  public final View innerView1;

  @NonNull
  public final AppCompatImageView innerView2;

  @NonNull
  public final AppCompatImageView innerView3;

  @NonNull
  public final View innerView4;

  @NonNull
  public final View innerView5;

  /**
   * Typed as AppCompatSeekBar, so callers get its progress methods without casting.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Private so that bind, which checks every argument for null first, is the only way to obtain an
   * instance.
   */
  private AppLayoutCropInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline innerGuideline1, @NonNull Guideline innerGuideline2,
      @NonNull AppCompatImageView innerIvCrop, @NonNull AppCompatTextView innerTvCrop,
      @NonNull AppCompatTextView innerTvDuration, @NonNull AppCompatTextView innerTvEndDate,
      @NonNull AppCompatTextView innerTvStartDate, @NonNull AppCompatTextView innerTvStatus,
      @NonNull View innerView1, @NonNull AppCompatImageView innerView2,
      @NonNull AppCompatImageView innerView3, @NonNull View innerView4, @NonNull View innerView5,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.innerGuideline1 = innerGuideline1;
    this.innerGuideline2 = innerGuideline2;
    this.innerIvCrop = innerIvCrop;
    this.innerTvCrop = innerTvCrop;
    this.innerTvDuration = innerTvDuration;
    this.innerTvEndDate = innerTvEndDate;
    this.innerTvStartDate = innerTvStartDate;
    this.innerTvStatus = innerTvStatus;
    this.innerView1 = innerView1;
    this.innerView2 = innerView2;
    this.innerView3 = innerView3;
    this.innerView4 = innerView4;
    this.innerView5 = innerView5;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutCropInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutCropInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from parent, while addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.app_layout_crop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutCropInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view; with both card_view and seek_bar missing, the exception names card_view because it is
    // checked first.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches only beneath rootView, so a view with the same ID elsewhere in
      // the window does not satisfy the lookup.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.inner_guideline_1;
      Guideline innerGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (innerGuideline1 == null) {
        break missingId;
      }

      id = R.id.inner_guideline_2;
      Guideline innerGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (innerGuideline2 == null) {
        break missingId;
      }

      id = R.id.inner_iv_crop;
      AppCompatImageView innerIvCrop = ViewBindings.findChildViewById(rootView, id);
      if (innerIvCrop == null) {
        break missingId;
      }

      id = R.id.inner_tv_crop;
      AppCompatTextView innerTvCrop = ViewBindings.findChildViewById(rootView, id);
      if (innerTvCrop == null) {
        break missingId;
      }

      id = R.id.inner_tv_duration;
      AppCompatTextView innerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (innerTvDuration == null) {
        break missingId;
      }

      id = R.id.inner_tv_end_date;
      AppCompatTextView innerTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (innerTvEndDate == null) {
        break missingId;
      }

      id = R.id.inner_tv_start_date;
      AppCompatTextView innerTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (innerTvStartDate == null) {
        break missingId;
      }

      id = R.id.inner_tv_status;
      AppCompatTextView innerTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (innerTvStatus == null) {
        break missingId;
      }

      id = R.id.inner_view_1;
      View innerView1 = ViewBindings.findChildViewById(rootView, id);
      if (innerView1 == null) {
        break missingId;
      }

      id = R.id.inner_view_2;
      AppCompatImageView innerView2 = ViewBindings.findChildViewById(rootView, id);
      if (innerView2 == null) {
        break missingId;
      }

      id = R.id.inner_view_3;
      AppCompatImageView innerView3 = ViewBindings.findChildViewById(rootView, id);
      if (innerView3 == null) {
        break missingId;
      }

      id = R.id.inner_view_4;
      View innerView4 = ViewBindings.findChildViewById(rootView, id);
      if (innerView4 == null) {
        break missingId;
      }

      id = R.id.inner_view_5;
      View innerView5 = ViewBindings.findChildViewById(rootView, id);
      if (innerView5 == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The result is cast to AppCompatSeekBar on assignment; a view with this ID but of another
      // class raises ClassCastException instead of the missing-view error.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast here throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new AppLayoutCropInfoBinding((ConstraintLayout) rootView, cardView, innerGuideline1,
          innerGuideline2, innerIvCrop, innerTvCrop, innerTvDuration, innerTvEndDate,
          innerTvStartDate, innerTvStatus, innerView1, innerView2, innerView3, innerView4,
          innerView5, seekBar);
    }
    // getResourceName gives the "package:id/name" form, so a missing seek bar produces a message
    // ending in ":id/seek_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
