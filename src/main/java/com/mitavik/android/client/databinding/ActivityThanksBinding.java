/*
 * Keeps the views of the activity_thanks layout as typed final fields, so callers do not look each
 * one up by id. Both inflate overloads end in bind. bind finds the two buttons, the logo and the
 * two text views under the root. It then either builds the holder or throws, naming the first id
 * it could not find. The root is cast to ConstraintLayout, so a layout with any other root type
 * fails with ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class ActivityThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton complete;

  @NonNull
  public final MaterialButton explore;

  @NonNull
  public final ImageView logo;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutWindowInset;

  @NonNull
  public final TextView thanksDetail;

  @NonNull
  public final TextView thanksTitle;

  private ActivityThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton complete, @NonNull MaterialButton explore, @NonNull ImageView logo,
      @NonNull ConstraintLayout relativeLayoutWindowInset, @NonNull TextView thanksDetail,
      @NonNull TextView thanksTitle) {
    this.rootView = rootView;
    this.complete = complete;
    this.explore = explore;
    this.logo = logo;
    this.relativeLayoutWindowInset = relativeLayoutWindowInset;
    this.thanksDetail = thanksDetail;
    this.thanksTitle = thanksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that parent without adding the view. Attaching happens just below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_thanks, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThanksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.complete;
      MaterialButton complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.explore;
      MaterialButton explore = rootView.findViewById(id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      ConstraintLayout relativeLayoutWindowInset = (ConstraintLayout) rootView;

      id = R.id.thanks_detail;
      TextView thanksDetail = rootView.findViewById(id);
      if (thanksDetail == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      TextView thanksTitle = rootView.findViewById(id);
      if (thanksTitle == null) {
        break missingId;
      }

      return new ActivityThanksBinding((ConstraintLayout) rootView, complete, explore, logo,
          relativeLayoutWindowInset, thanksDetail, thanksTitle);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // explore is absent, complete was already found, and the message names explore's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
