/*
 * Binds the dialog_license_plate_select layout: a LinearLayout root with three TextViews and a
 * ListView. The inflate overloads build the view tree and delegate to bind. bind finds the four
 * children by ID in order and returns the binding, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class DialogLicensePlateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmwSelectVehicleText;

  @NonNull
  public final TextView bmwVehicleColor;

  @NonNull
  public final TextView bmwVehicleLabel;

  @NonNull
  public final ListView mitavikVehicleList;

  private DialogLicensePlateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmwSelectVehicleText, @NonNull TextView bmwVehicleColor,
      @NonNull TextView bmwVehicleLabel, @NonNull ListView mitavikVehicleList) {
    this.rootView = rootView;
    this.bmwSelectVehicleText = bmwSelectVehicleText;
    this.bmwVehicleColor = bmwVehicleColor;
    this.bmwVehicleLabel = bmwVehicleLabel;
    this.mitavikVehicleList = mitavikVehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicensePlateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicensePlateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_license_plate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicensePlateSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bmw_select_vehicle_text, bmw_vehicle_color, bmw_vehicle_label,
    // mitavik_vehicle_list. For example, a layout lacking both the label and the list reports only
    // bmw_vehicle_label.
    missingId: {
      id = R.id.bmw_select_vehicle_text;
      TextView bmwSelectVehicleText = rootView.findViewById(id);
      if (bmwSelectVehicleText == null) {
        break missingId;
      }

      id = R.id.bmw_vehicle_color;
      TextView bmwVehicleColor = rootView.findViewById(id);
      if (bmwVehicleColor == null) {
        break missingId;
      }

      id = R.id.bmw_vehicle_label;
      TextView bmwVehicleLabel = rootView.findViewById(id);
      if (bmwVehicleLabel == null) {
        break missingId;
      }

      // The result is assigned to a ListView, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.mitavik_vehicle_list;
      ListView mitavikVehicleList = rootView.findViewById(id);
      if (mitavikVehicleList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new DialogLicensePlateSelectBinding((LinearLayout) rootView, bmwSelectVehicleText,
          bmwVehicleColor, bmwVehicleLabel, mitavikVehicleList);
    }
    // The integer ID is turned into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
