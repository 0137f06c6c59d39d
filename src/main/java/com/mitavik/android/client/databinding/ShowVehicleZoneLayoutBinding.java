/*
 * Binds the show_vehicle_zone_layout to typed fields: two Buttons, two TextViews and a
 * RecyclerView under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * the five ids in a fixed order and passes them to the private constructor only when every one is
 * found. The first missing id ends binding with a NullPointerException that names it.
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

@SuppressWarnings("unused")
public final class ShowVehicleZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewVehicle;

  @NonNull
  public final TextView parkingTimeSubText;

  @NonNull
  public final Button showMoreButtonVehicles;

  @NonNull
  public final TextView vehiceParkingLabel;

  @NonNull
  public final RecyclerView vehicleRecycler;

  /**
   * Private; only bind creates a binding, after its lookups have produced a non-null value for
   * every field.
   */
  private ShowVehicleZoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewVehicle, @NonNull TextView parkingTimeSubText,
      @NonNull Button showMoreButtonVehicles, @NonNull TextView vehiceParkingLabel,
      @NonNull RecyclerView vehicleRecycler) {
    this.rootView = rootView;
    this.addNewVehicle = addNewVehicle;
    this.parkingTimeSubText = parkingTimeSubText;
    this.showMoreButtonVehicles = showMoreButtonVehicles;
    this.vehiceParkingLabel = vehiceParkingLabel;
    this.vehicleRecycler = vehicleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ShowVehicleZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVehicleZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root. A parent, if any, is used only
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.show_vehicle_zone_layout, parent, false);
    if (attachToParent) {
      // Attaches by hand. A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVehicleZoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A break at any lookup skips the constructor call and goes to the error code. Lookups after
    // the failing one do not run.
    missingId: {
      id = R.id.add_new_vehicle;
      Button addNewVehicle = rootView.findViewById(id);
      if (addNewVehicle == null) {
        break missingId;
      }

      id = R.id.parking_time_sub_text;
      TextView parkingTimeSubText = rootView.findViewById(id);
      if (parkingTimeSubText == null) {
        break missingId;
      }

      id = R.id.show_more_button_vehicles;
      // show_more_button_vehicles is typed as Button, so a view with this id that is not a Button
      // throws ClassCastException at this assignment.
      Button showMoreButtonVehicles = rootView.findViewById(id);
      if (showMoreButtonVehicles == null) {
        break missingId;
      }

      id = R.id.vehice_parking_label;
      TextView vehiceParkingLabel = rootView.findViewById(id);
      if (vehiceParkingLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_recycler;
      // The RecyclerView is only found here. bind sets no adapter or layout manager on it.
      RecyclerView vehicleRecycler = rootView.findViewById(id);
      if (vehicleRecycler == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ShowVehicleZoneLayoutBinding((ConstraintLayout) rootView, addNewVehicle,
          parkingTimeSubText, showMoreButtonVehicles, vehiceParkingLabel, vehicleRecycler);
    }
    // With vehicle_recycler missing, id still holds its value and the message ends in
    // ":id/vehicle_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
