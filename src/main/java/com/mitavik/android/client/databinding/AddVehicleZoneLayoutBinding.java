/*
 * Binds the add_vehicle_zone_layout views to typed fields: a plus image, three text views and a
 * vehicle container. inflate produces the root, and bind checks each child in this order: parking
 * time text, plus button, selection label, parking label, container. It throws with the name of
 * the first child it cannot find. A successful bind needs all five children and a ConstraintLayout
 * root.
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

import com.mitavik.android.client.R;

public final class AddVehicleZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView parkingTimeSubText;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView selectionLabel;

  @NonNull
  public final TextView vehiceParkingLabel;

  /**
   * Found by id beneath the root, unlike a field that simply aliases the root.
   */
  @NonNull
  public final ConstraintLayout vehicleContainer;

  private AddVehicleZoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView parkingTimeSubText, @NonNull ImageView plusButton,
      @NonNull TextView selectionLabel, @NonNull TextView vehiceParkingLabel,
      @NonNull ConstraintLayout vehicleContainer) {
    this.rootView = rootView;
    this.parkingTimeSubText = parkingTimeSubText;
    this.plusButton = plusButton;
    this.selectionLabel = selectionLabel;
    this.vehiceParkingLabel = vehiceParkingLabel;
    this.vehicleContainer = vehicleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the caller's attachToParent flag alone decides whether the
    // view is added.
    View root = inflater.inflate(R.layout.add_vehicle_zone_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleZoneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.parking_time_sub_text;
      TextView parkingTimeSubText = rootView.findViewById(id);
      if (parkingTimeSubText == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.selection_label;
      TextView selectionLabel = rootView.findViewById(id);
      if (selectionLabel == null) {
        break missingId;
      }

      id = R.id.vehice_parking_label;
      TextView vehiceParkingLabel = rootView.findViewById(id);
      if (vehiceParkingLabel == null) {
        break missingId;
      }

      // This id comes from the net.cytenix.parkmobilev2 R class rather than the app's own R;
      // both must resolve to the id used in the layout.
      id = net.cytenix.parkmobilev2.R.id.vehicle_container;
      // findViewById checks the root itself and then its descendants, so the container may sit at
      // any depth.
      ConstraintLayout vehicleContainer = rootView.findViewById(id);
      if (vehicleContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AddVehicleZoneLayoutBinding((ConstraintLayout) rootView, parkingTimeSubText,
          plusButton, selectionLabel, vehiceParkingLabel, vehicleContainer);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
