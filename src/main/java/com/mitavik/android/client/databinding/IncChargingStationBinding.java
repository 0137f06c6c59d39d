/*
 * Binds the inc_charging_station layout, whose root is a RelativeLayout, to typed references for a
 * code TextView, an icon ImageView and a directions TextView. Both inflate overloads lead to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class IncChargingStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charginStationCode;

  @NonNull
  public final ImageView charginStationIcon;

  @NonNull
  public final TextView chargingStationDirections;

  private IncChargingStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView charginStationCode, @NonNull ImageView charginStationIcon,
      @NonNull TextView chargingStationDirections) {
    this.rootView = rootView;
    this.charginStationCode = charginStationCode;
    this.charginStationIcon = charginStationIcon;
    this.chargingStationDirections = chargingStationDirections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params. The root is
    // attached separately below, so it is added at most once.
    View root = inflater.inflate(R.layout.inc_charging_station, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncChargingStationBinding bind(@NonNull View rootView) {
    // id holds the required view currently being looked up; reported if it is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it already names the
      // missing view. This first id comes from a different R class than the two lookups below.
      id = net.cytenix.parkmobilev2.R.id.chargin_station_code;
      TextView charginStationCode = rootView.findViewById(net.cytenix.parkmobilev2.R.id.chargin_station_code);
      if (charginStationCode == null) {
        break missingId;
      }

      id = R.id.chargin_station_icon;
      ImageView charginStationIcon = rootView.findViewById(R.id.chargin_station_icon);
      if (charginStationIcon == null) {
        break missingId;
      }

      id = R.id.charging_station_directions;
      TextView chargingStationDirections = rootView.findViewById(R.id.charging_station_directions);
      if (chargingStationDirections == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new IncChargingStationBinding((RelativeLayout) rootView, charginStationCode,
          charginStationIcon, chargingStationDirections);
    }
    // Reached only through a break. For example, if the icon lookup returns null, id holds
    // R.id.chargin_station_icon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
