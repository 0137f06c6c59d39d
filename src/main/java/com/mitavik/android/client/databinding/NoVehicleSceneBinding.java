/*
 * Binds the no_vehicle_scene layout: two MaterialButtons, a divider, title and message TextViews,
 * all under a ConstraintLayout root. The inflate methods inflate the layout and call bind, and
 * bind also accepts an existing view. bind checks the five IDs in declaration order and stops at
 * the first that is absent, throwing a NullPointerException with its resource name; only a fully
 * resolved layout yields an instance.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class NoVehicleSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addVehicleButton;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView noVehicleMsg;

  @NonNull
  public final TextView noVehicleTitle;

  @NonNull
  public final MaterialButton notNowButton;

  private NoVehicleSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addVehicleButton, @NonNull View divider4,
      @NonNull TextView noVehicleMsg, @NonNull TextView noVehicleTitle,
      @NonNull MaterialButton notNowButton) {
    this.rootView = rootView;
    this.addVehicleButton = addVehicleButton;
    this.divider4 = divider4;
    this.noVehicleMsg = noVehicleMsg;
    this.noVehicleTitle = noVehicleTitle;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoVehicleSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoVehicleSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the layout params, and addView
    // attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.no_vehicle_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoVehicleSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing, only the earliest
      // (add_vehicle_button first) is reported.
      id = R.id.add_vehicle_button;
      MaterialButton addVehicleButton = rootView.findViewById(id);
      if (addVehicleButton == null) {
        break missingId;
      }

      id = R.id.divider4;
      // divider4 is typed as plain View, so any view class carrying that ID satisfies this check.
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.no_vehicle_msg;
      TextView noVehicleMsg = rootView.findViewById(id);
      if (noVehicleMsg == null) {
        break missingId;
      }

      id = R.id.no_vehicle_title;
      TextView noVehicleTitle = rootView.findViewById(id);
      if (noVehicleTitle == null) {
        break missingId;
      }

      // not_now_button is the last required child; it must exist for the constructor below to run.
      id = R.id.not_now_button;
      MaterialButton notNowButton = rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      return new NoVehicleSceneBinding((ConstraintLayout) rootView, addVehicleButton, divider4,
          noVehicleMsg, noVehicleTitle, notNowButton);
    }
    // The break leaves id at the failed lookup, so the resource name in the message matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
