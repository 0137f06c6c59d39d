/*
 * Binds the no_parking_allowed_scene layout to six typed fields: a banner container, a guideline,
 * title and message TextViews, a warning icon, and the root, which also serves as
 * specialParkingContainer. Callers reach bind through the inflate methods or directly. bind walks
 * the five child IDs in a fixed order and throws a NullPointerException naming the first one
 * absent. The constructor runs only after every lookup succeeds, so no instance holds a null
 * field.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class NoParkingAllowedSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView noParkingMsg;

  @NonNull
  public final TextView noParkingTitle;

  @NonNull
  public final ConstraintLayout specialParkingContainer;

  @NonNull
  public final ImageView warningIcon;

  private NoParkingAllowedSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull Guideline guideline6,
      @NonNull TextView noParkingMsg, @NonNull TextView noParkingTitle,
      @NonNull ConstraintLayout specialParkingContainer, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.guideline6 = guideline6;
    this.noParkingMsg = noParkingMsg;
    this.noParkingTitle = noParkingTitle;
    this.specialParkingContainer = specialParkingContainer;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoParkingAllowedSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoParkingAllowedSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; the view is attached afterwards, and only when
    // asked.
    View root = inflater.inflate(R.layout.no_parking_allowed_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoParkingAllowedSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the exception after a break reports the exact
      // view that was missing.
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // A Guideline is looked up like any other child; a missing guideline6 fails the whole
      // binding just as a missing text view does.
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.no_parking_msg;
      TextView noParkingMsg = rootView.findViewById(id);
      if (noParkingMsg == null) {
        break missingId;
      }

      id = R.id.no_parking_title;
      TextView noParkingTitle = rootView.findViewById(id);
      if (noParkingTitle == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup; it runs only after the four lookups above
      // succeed, so a missing earlier ID is reported before a non-ConstraintLayout root could
      // raise ClassCastException.
      ConstraintLayout specialParkingContainer = (ConstraintLayout) rootView;

      // warning_icon is checked last; if it alone is missing, the message names warning_icon.
      id = R.id.warning_icon;
      ImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      return new NoParkingAllowedSceneBinding((ConstraintLayout) rootView, bannerContainer,
          guideline6, noParkingMsg, noParkingTitle, specialParkingContainer, warningIcon);
    }
    // Shared failure path for every break above; id decides which resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
