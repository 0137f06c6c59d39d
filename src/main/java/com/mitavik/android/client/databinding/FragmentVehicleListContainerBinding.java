/*
 * Gives typed, non-null references to the eight child views of the vehicle list container layout.
 * The flow is inflate, then bind, then the private constructor. bind checks each view in a fixed
 * order and throws at the first missing one, naming its resource ID. A successful bind yields
 * final fields that point at the views inside the root it was given.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mitavik.android.client.R;

/**
 * Instances come only from bind through the private constructor, so every public field has already
 * been checked for null.
 */
public final class FragmentVehicleListContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton bmwConnected;

  @NonNull
  public final TextView connectedBMWConnected;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView disconnectBMWConnected;

  @NonNull
  public final Group pairedGroup;

  @NonNull
  public final FloatingActionButton showAddVehicleButton;

  @NonNull
  public final ProgressBar vehicleListLoader;

  @NonNull
  public final RecyclerView vehicleRecyclerView;

  /**
   * Plain assignment of references that bind has already resolved and checked. No lookup happens
   * here.
   */
  private FragmentVehicleListContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton bmwConnected, @NonNull TextView connectedBMWConnected,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView disconnectBMWConnected,
      @NonNull Group pairedGroup, @NonNull FloatingActionButton showAddVehicleButton,
      @NonNull ProgressBar vehicleListLoader, @NonNull RecyclerView vehicleRecyclerView) {
    this.rootView = rootView;
    this.bmwConnected = bmwConnected;
    this.connectedBMWConnected = connectedBMWConnected;
    this.constraintLayout = constraintLayout;
    this.disconnectBMWConnected = disconnectBMWConnected;
    this.pairedGroup = pairedGroup;
    this.showAddVehicleButton = showAddVehicleButton;
    this.vehicleListLoader = vehicleListLoader;
    this.vehicleRecyclerView = vehicleRecyclerView;
  }

  /**
   * Returns the CoordinatorLayout given to bind, the view a fragment would return as its content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so that the returned view
    // is this layout's root, which bind needs; attaching, if asked for, happens next through
    // addView.
    View root = inflater.inflate(R.layout.fragment_vehicle_list_container, parent, false);
    // With attachToParent true, a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleListContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the ID whose lookup returned null. The code after the block
    // turns that ID into a name for the exception.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.bmwConnected;
      MaterialButton bmwConnected = rootView.findViewById(id);
      if (bmwConnected == null) {
        break missingId;
      }

      id = R.id.connectedBMWConnected;
      TextView connectedBMWConnected = rootView.findViewById(id);
      if (connectedBMWConnected == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.disconnectBMWConnected;
      TextView disconnectBMWConnected = rootView.findViewById(id);
      if (disconnectBMWConnected == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.paired_group;
      // A Group is a ConstraintLayout helper that is itself a View, so it is found by ID like the
      // other children.
      Group pairedGroup = rootView.findViewById(id);
      if (pairedGroup == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.show_add_vehicle_button;
      FloatingActionButton showAddVehicleButton = rootView.findViewById(id);
      if (showAddVehicleButton == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.vehicle_list_loader;
      ProgressBar vehicleListLoader = rootView.findViewById(id);
      if (vehicleListLoader == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.vehicle_recycler_view;
      RecyclerView vehicleRecyclerView = rootView.findViewById(id);
      if (vehicleRecyclerView == null) {
        break missingId;
      }

      // Built only after all eight lookups return non-null. The root must be a CoordinatorLayout,
      // or the cast throws ClassCastException.
      return new FragmentVehicleListContainerBinding((CoordinatorLayout) rootView, bmwConnected,
          connectedBMWConnected, constraintLayout, disconnectBMWConnected, pairedGroup,
          showAddVehicleButton, vehicleListLoader, vehicleRecyclerView);
    }
    // For example, if the add-vehicle button is missing, id holds its ID, the two lookups after it
    // are skipped, and the exception text is the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
