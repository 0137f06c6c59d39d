/*
 * Holds typed references to a ConstraintLayout root and its two TextViews and one ImageView for
 * the item_search_zone layout. inflate creates the view tree and always returns through bind,
 * which can also wrap a view inflated elsewhere. bind looks up each child by id and throws on the
 * first one it cannot find, naming it. The private constructor is reached only after all three
 * lookups succeed.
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

/**
 * A view binding class for the layout file {@code item_search_zone.xml}.
 */
@SuppressWarnings("all")
public final class ItemSearchZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zoneLocation;

  @NonNull
  public final TextView zoneNumber;

  @NonNull
  public final ImageView zonePin;

  private ItemSearchZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zoneLocation,
      @NonNull TextView zoneNumber, @NonNull ImageView zonePin) {
    this.rootView = rootView;
    this.zoneLocation = zoneLocation;
    this.zoneNumber = zoneNumber;
    this.zonePin = zonePin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // These two ids come from a separate R class in another package, while zone_pin below uses
      // this package's R. If a lookup fails, whichever id is held here is the one getResourceName
      // reports.
      id = net.cytenix.parkmobilev2.R.id.zone_location;
      TextView zoneLocation = rootView.findViewById(net.cytenix.parkmobilev2.R.id.zone_location);
      if (zoneLocation == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.zone_number;
      TextView zoneNumber = rootView.findViewById(net.cytenix.parkmobilev2.R.id.zone_number);
      if (zoneNumber == null) {
        break missingId;
      }

      id = R.id.zone_pin;
      ImageView zonePin = rootView.findViewById(R.id.zone_pin);
      if (zonePin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemSearchZoneBinding((ConstraintLayout) rootView, zoneLocation, zoneNumber, zonePin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
