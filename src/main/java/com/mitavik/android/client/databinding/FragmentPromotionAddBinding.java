/*
 * Gives typed fields for the progress bar, constraint container, text input layout, code field and
 * save button of the fragment_promotion_add layout. inflate builds the tree without attaching it
 * and hands the root to bind. bind looks up the five views in field order and stops at the first
 * one that is missing. getRoot returns the CoordinatorLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.android.client.R;

public final class FragmentPromotionAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar addPromotionProgress;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextInputLayout promoCameraLayout;

  @NonNull
  public final TextInputEditText promotionCode;

  @NonNull
  public final MaterialButton save;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private FragmentPromotionAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar addPromotionProgress, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextInputLayout promoCameraLayout, @NonNull TextInputEditText promotionCode,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.addPromotionProgress = addPromotionProgress;
    this.constraintLayout4 = constraintLayout4;
    this.promoCameraLayout = promoCameraLayout;
    this.promotionCode = promotionCode;
    this.save = save;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind gets the layout root rather than parent;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_promotion_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null leaves id at that view's ID and skips the return,
    // so only that one ID is reported.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.add_promotion_progress;
      ProgressBar addPromotionProgress = rootView.findViewById(id);
      if (addPromotionProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      // findViewById returns the first match in the tree, so the layout needs each of these IDs
      // only once for the right view to be bound.
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.promo_camera_layout;
      TextInputLayout promoCameraLayout = rootView.findViewById(id);
      if (promoCameraLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.promotion_code;
      TextInputEditText promotionCode = rootView.findViewById(id);
      if (promotionCode == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.save;
      MaterialButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout at the top of the layout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPromotionAddBinding((CoordinatorLayout) rootView, addPromotionProgress,
          constraintLayout4, promoCameraLayout, promotionCode, save);
    }
    // Converts the failing ID into its package:type/name string, so the message names the view and
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
