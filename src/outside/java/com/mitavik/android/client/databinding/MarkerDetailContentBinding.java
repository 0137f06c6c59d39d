/*
 * Binds the marker_detail_content layout to twelve typed fields: buttons, a group session banner,
 * a registration view, a map view, a scroll view, containers, a progress bar, and a nested binding
 * for the max parking area. The inflate methods inflate the layout and pass its root to bind. bind
 * resolves each child by ID in declaration order, mixing IDs from this package's R and
 * net.cytenix.parkmobilev2.R, and throws a NullPointerException naming the first one missing. The
 * max parking area is found as a plain view and then wrapped by MaxParkingLayoutBinding.bind, so
 * callers reach its children through that nested binding.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.GroupSessionBanner;
import com.mitavik.android.client.views.RegistrationView;

public final class MarkerDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button findAnotherSpot;

  @NonNull
  public final GroupSessionBanner groupSessionBanner;

  @NonNull
  public final MaxParkingLayoutBinding maxParkingArea;

  @NonNull
  public final RegistrationView registrationView;

  @NonNull
  public final FrameLayout vehicleScene;

  @NonNull
  public final LinearLayout zoneDetails;

  @NonNull
  public final ProgressBar zoneDetailsProgress;

  @NonNull
  public final ConstraintLayout zoneMapSessionContainer;

  @NonNull
  public final MapView zoneMapView;

  @NonNull
  public final ScrollView zoneScrollview;

  @NonNull
  public final FrameLayout zoneTypeContainer;

  private MarkerDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull Button findAnotherSpot,
      @NonNull GroupSessionBanner groupSessionBanner,
      @NonNull MaxParkingLayoutBinding maxParkingArea, @NonNull RegistrationView registrationView,
      @NonNull FrameLayout vehicleScene, @NonNull LinearLayout zoneDetails,
      @NonNull ProgressBar zoneDetailsProgress,
      @NonNull ConstraintLayout zoneMapSessionContainer, @NonNull MapView zoneMapView,
      @NonNull ScrollView zoneScrollview, @NonNull FrameLayout zoneTypeContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.findAnotherSpot = findAnotherSpot;
    this.groupSessionBanner = groupSessionBanner;
    this.maxParkingArea = maxParkingArea;
    this.registrationView = registrationView;
    this.vehicleScene = vehicleScene;
    this.zoneDetails = zoneDetails;
    this.zoneDetailsProgress = zoneDetailsProgress;
    this.zoneMapSessionContainer = zoneMapSessionContainer;
    this.zoneMapView = zoneMapView;
    this.zoneScrollview = zoneScrollview;
    this.zoneTypeContainer = zoneTypeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation never attaches; parent supplies only layout params, and
    // addView below, which needs a non-null parent, attaches it when asked.
    View root = inflater.inflate(R.layout.marker_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name whichever view was missing; e.g.
      // if only zone_scrollview is absent, every earlier lookup passes and the message names
      // zone_scrollview.
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // IDs are mixed between this package's R and net.cytenix.parkmobilev2.R; each must match
      // the ID actually set in the layout or the lookup returns null.
      id = net.cytenix.parkmobilev2.R.id.find_another_spot;
      Button findAnotherSpot = rootView.findViewById(id);
      if (findAnotherSpot == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.group_session_banner;
      GroupSessionBanner groupSessionBanner = rootView.findViewById(id);
      if (groupSessionBanner == null) {
        break missingId;
      }

      id = R.id.max_parking_area;
      // The include is fetched as a plain View because the field holds its binding, not the view
      // itself.
      View maxParkingArea = rootView.findViewById(id);
      if (maxParkingArea == null) {
        break missingId;
      }
      // Runs only after the include itself was found, so a missing max_parking_area is reported
      // here under its own ID; any child checks happen inside MaxParkingLayoutBinding.bind.
      MaxParkingLayoutBinding binding_maxParkingArea = MaxParkingLayoutBinding.bind(maxParkingArea);

      id = net.cytenix.parkmobilev2.R.id.registration_view;
      RegistrationView registrationView = rootView.findViewById(id);
      if (registrationView == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.vehicle_scene;
      // vehicleScene and zoneTypeContainer are FrameLayouts, so each lookup's result must be a
      // FrameLayout under that ID.
      FrameLayout vehicleScene = rootView.findViewById(id);
      if (vehicleScene == null) {
        break missingId;
      }

      id = R.id.zone_details;
      LinearLayout zoneDetails = rootView.findViewById(id);
      if (zoneDetails == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.zone_details_progress;
      ProgressBar zoneDetailsProgress = rootView.findViewById(id);
      if (zoneDetailsProgress == null) {
        break missingId;
      }

      id = R.id.zone_map_session_container;
      ConstraintLayout zoneMapSessionContainer = rootView.findViewById(id);
      if (zoneMapSessionContainer == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.zone_map_view;
      // The MapView is only located and stored here; nothing in this method calls any of its
      // methods.
      MapView zoneMapView = rootView.findViewById(id);
      if (zoneMapView == null) {
        break missingId;
      }

      id = R.id.zone_scrollview;
      ScrollView zoneScrollview = rootView.findViewById(id);
      if (zoneScrollview == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.zone_type_container;
      FrameLayout zoneTypeContainer = rootView.findViewById(id);
      if (zoneTypeContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the nested binding, not the raw include
      // view, is passed as maxParkingArea.
      return new MarkerDetailContentBinding((ConstraintLayout) rootView, continueButton,
          findAnotherSpot, groupSessionBanner, binding_maxParkingArea, registrationView,
          vehicleScene, zoneDetails, zoneDetailsProgress, zoneMapSessionContainer, zoneMapView,
          zoneScrollview, zoneTypeContainer);
    }
    // Every break above lands here, and id names the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
