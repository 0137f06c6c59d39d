/*
 * Binds the list_item_cluster_zone layout, whose ConstraintLayout root is itself exposed as
 * zoneCell next to one TextView. Inflation goes through the inflate methods into bind, which
 * throws a NullPointerException naming zone_number when that child is absent.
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

import com.mitavik.android.client.R;

public final class ListItemClusterZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout zoneCell;

  @NonNull
  public final TextView zoneNumber;

  private ListItemClusterZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout zoneCell, @NonNull TextView zoneNumber) {
    this.rootView = rootView;
    this.zoneCell = zoneCell;
    this.zoneNumber = zoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClusterZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClusterZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true, the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_cluster_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClusterZoneBinding bind(@NonNull View rootView) {
    // zoneCell is the root itself, so zoneCell and getRoot() are the same object; a root that is
    // not a ConstraintLayout fails here with ClassCastException before any lookup.
    ConstraintLayout zoneCell = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // This ID comes from the net.cytenix.parkmobilev2 R class rather than this package's R, so
      // both R classes must resolve to the same ID in the inflated layout.
      id = net.cytenix.parkmobilev2.R.id.zone_number;
      TextView zoneNumber = rootView.findViewById(id);
      if (zoneNumber == null) {
        break missingId;
      }

      return new ListItemClusterZoneBinding((ConstraintLayout) rootView, zoneCell, zoneNumber);
    }
    // Reached only when zone_number is missing; getResourceName renders the ID in
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
