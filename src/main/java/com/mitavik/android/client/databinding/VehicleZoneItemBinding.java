/*
 * Gives typed access to the vehicle zone item layout: two name TextViews, an error-state TextView
 * and a RadioButton under a ConstraintLayout root. inflate builds the root and hands it to bind,
 * which looks up each child in order and throws NullPointerException naming the first missing id.
 * The root is exposed twice, as getRoot and as vehicleSimpleListContainer.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class VehicleZoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vehicleBottomName;

  @NonNull
  public final TextView vehicleErrorState;

  @NonNull
  public final RadioButton vehicleRadioButton;

  /**
   * The same object as rootView. bind casts the root and passes it for both, so this field
   * involves no id lookup.
   */
  @NonNull
  public final ConstraintLayout vehicleSimpleListContainer;

  @NonNull
  public final TextView vehicleTopName;

  private VehicleZoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vehicleBottomName, @NonNull TextView vehicleErrorState,
      @NonNull RadioButton vehicleRadioButton,
      @NonNull ConstraintLayout vehicleSimpleListContainer, @NonNull TextView vehicleTopName) {
    this.rootView = rootView;
    this.vehicleBottomName = vehicleBottomName;
    this.vehicleErrorState = vehicleErrorState;
    this.vehicleRadioButton = vehicleRadioButton;
    this.vehicleSimpleListContainer = vehicleSimpleListContainer;
    this.vehicleTopName = vehicleTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach false keeps the layout root as the returned view for bind. addView attaches it
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static VehicleZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four child ids come from the second R class, while the layout itself comes from this
   * module's R.
   */
  @NonNull
  public static VehicleZoneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.vehicle_bottom_name;
      TextView vehicleBottomName = rootView.findViewById(id);
      if (vehicleBottomName == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.vehicle_error_state;
      TextView vehicleErrorState = rootView.findViewById(id);
      if (vehicleErrorState == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.vehicle_radio_button;
      RadioButton vehicleRadioButton = rootView.findViewById(id);
      if (vehicleRadioButton == null) {
        break missingId;
      }

      // The cast runs between lookups. If the root is of the wrong type and vehicle_top_name is
      // missing, ClassCastException is thrown here. A missing earlier view is still reported first
      // as NullPointerException.
      ConstraintLayout vehicleSimpleListContainer = (ConstraintLayout) rootView;

      id = net.cytenix.parkmobilev2.R.id.vehicle_top_name;
      TextView vehicleTopName = rootView.findViewById(id);
      if (vehicleTopName == null) {
        break missingId;
      }

      // rootView is cast again; it is the same object, so this cast cannot fail once the one above
      // has passed.
      return new VehicleZoneItemBinding((ConstraintLayout) rootView, vehicleBottomName,
          vehicleErrorState, vehicleRadioButton, vehicleSimpleListContainer, vehicleTopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
