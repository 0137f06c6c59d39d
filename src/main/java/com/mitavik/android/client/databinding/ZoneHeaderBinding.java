/*
 * Binds a zone header layout whose root ConstraintLayout contains a zone-change button, a Group
 * and six text views. Both inflate overloads inflate detached, optionally add the root to the
 * parent, and then pass it to bind. bind looks up each child by id in a fixed order, storing the
 * current id before each lookup, and throws on the first one absent. With every view present it
 * returns one holder over them all.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ZoneHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton changeZone;

  @NonNull
  public final ConstraintLayout sessionHeader;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references by id;
   * here it is looked up like any other child.
   */
  @NonNull
  public final Group spaceGroup;

  @NonNull
  public final TextView viewSessionHeaderLocation;

  @NonNull
  public final TextView viewSessionHeaderSpace;

  @NonNull
  public final TextView viewSessionHeaderSpaceLabel;

  @NonNull
  public final TextView viewSessionHeaderZoneLabel;

  @NonNull
  public final TextView zoneNumber;

  private ZoneHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton changeZone,
      @NonNull ConstraintLayout sessionHeader, @NonNull Group spaceGroup,
      @NonNull TextView viewSessionHeaderLocation, @NonNull TextView viewSessionHeaderSpace,
      @NonNull TextView viewSessionHeaderSpaceLabel, @NonNull TextView viewSessionHeaderZoneLabel,
      @NonNull TextView zoneNumber) {
    this.rootView = rootView;
    this.changeZone = changeZone;
    this.sessionHeader = sessionHeader;
    this.spaceGroup = spaceGroup;
    this.viewSessionHeaderLocation = viewSessionHeaderLocation;
    this.viewSessionHeaderSpace = viewSessionHeaderSpace;
    this.viewSessionHeaderSpaceLabel = viewSessionHeaderSpaceLabel;
    this.viewSessionHeaderZoneLabel = viewSessionHeaderZoneLabel;
    this.zoneNumber = zoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zone_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.change_zone;
      ImageButton changeZone = rootView.findViewById(id);
      if (changeZone == null) {
        break missingId;
      }

      // sessionHeader is the root itself, cast after the first lookup; so a layout lacking
      // change_zone fails with the missing-view exception before a wrong root type could raise
      // ClassCastException.
      ConstraintLayout sessionHeader = (ConstraintLayout) rootView;

      id = net.cytenix.parkmobilev2.R.id.space_group;
      Group spaceGroup = rootView.findViewById(id);
      if (spaceGroup == null) {
        break missingId;
      }

      // These two header ids share names with views in ViewSessionHeaderBinding and resolve
      // through the net.cytenix.parkmobilev2 R class.
      id = net.cytenix.parkmobilev2.R.id.view_session_header_location;
      TextView viewSessionHeaderLocation = rootView.findViewById(id);
      if (viewSessionHeaderLocation == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.view_session_header_space;
      TextView viewSessionHeaderSpace = rootView.findViewById(id);
      if (viewSessionHeaderSpace == null) {
        break missingId;
      }

      id = R.id.view_session_header_space_label;
      TextView viewSessionHeaderSpaceLabel = rootView.findViewById(id);
      if (viewSessionHeaderSpaceLabel == null) {
        break missingId;
      }

      id = R.id.view_session_header_zone_label;
      TextView viewSessionHeaderZoneLabel = rootView.findViewById(id);
      if (viewSessionHeaderZoneLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.zone_number;
      TextView zoneNumber = rootView.findViewById(id);
      if (zoneNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and sessionHeader return the
      // same instance.
      return new ZoneHeaderBinding((ConstraintLayout) rootView, changeZone, sessionHeader,
          spaceGroup, viewSessionHeaderLocation, viewSessionHeaderSpace,
          viewSessionHeaderSpaceLabel, viewSessionHeaderZoneLabel, zoneNumber);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, if
    // space_group is absent, change_zone was found, id was last set to the space_group id, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
