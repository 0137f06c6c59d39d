/*
 * Gives typed access to the vehicle bottom sheet layout: two buttons, a label and a RecyclerView
 * under a ConstraintLayout root. inflate builds the root and passes it to bind, which resolves
 * each child in turn. bind stops at the first absent child and throws NullPointerException with
 * its resource name; otherwise it returns a binding whose final fields point at those views.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class VehicleBottomSheetLayoutBinding implements ViewBinding {
  /**
   * The root after bind's cast to ConstraintLayout; the cast runs only once all four lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addYourVehicleButton;

  @NonNull
  public final Button saveContinueVehicleButton;

  @NonNull
  public final TextView selectYourVehicleLabel;

  @NonNull
  public final RecyclerView vehicleBottomRecycler;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private VehicleBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addYourVehicleButton, @NonNull Button saveContinueVehicleButton,
      @NonNull TextView selectYourVehicleLabel, @NonNull RecyclerView vehicleBottomRecycler) {
    this.rootView = rootView;
    this.addYourVehicleButton = addYourVehicleButton;
    this.saveContinueVehicleButton = saveContinueVehicleButton;
    this.selectYourVehicleLabel = selectYourVehicleLabel;
    this.vehicleBottomRecycler = vehicleBottomRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent
   * only when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static VehicleBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three ids come from this module's R and the RecyclerView id from the second R class. When
   * several are absent, the first in order is reported: missing both buttons names
   * add_your_vehicle_button.
   */
  @NonNull
  public static VehicleBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_your_vehicle_button;
      Button addYourVehicleButton = rootView.findViewById(id);
      if (addYourVehicleButton == null) {
        break missingId;
      }

      id = R.id.save_continue_vehicle_button;
      Button saveContinueVehicleButton = rootView.findViewById(id);
      if (saveContinueVehicleButton == null) {
        break missingId;
      }

      id = R.id.select_your_vehicle_label;
      TextView selectYourVehicleLabel = rootView.findViewById(id);
      if (selectYourVehicleLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.vehicle_bottom_recycler;
      RecyclerView vehicleBottomRecycler = rootView.findViewById(id);
      if (vehicleBottomRecycler == null) {
        break missingId;
      }

      return new VehicleBottomSheetLayoutBinding((ConstraintLayout) rootView, addYourVehicleButton,
          saveContinueVehicleButton, selectYourVehicleLabel, vehicleBottomRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
