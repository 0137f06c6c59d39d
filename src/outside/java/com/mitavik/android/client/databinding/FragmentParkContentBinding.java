/*
 * Gathers the park content layout's map, overlays, progress indicators, error panels and message
 * views into one object of final references rooted at a RelativeLayout. inflate builds the layout
 * and calls bind, which resolves seventeen children by id in a fixed order. bind also reuses the
 * root itself as mainContainer and hands the map layers options subtree to
 * MapLayersLayoutBinding.bind. Construction succeeds only when every lookup returns a view; the
 * first missing id ends the lookups and is reported by resource name.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentParkContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout catchLayout;

  @NonNull
  public final ImageView currentAvailability;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final ImageButton infoAvailability;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout locationServicesError;

  @NonNull
  public final TextView locationServicesErrorDetail;

  @NonNull
  public final TextView locationServicesErrorTitle;

  /**
   * This is the same object as rootView; bind assigns the root here without an id lookup.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * The binding only looks this view up and calls none of its lifecycle methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapLayers;

  @NonNull
  public final TextView mapLayersLabel;

  /**
   * This is a nested binding for the included map layers options view, whose own children are
   * resolved by MapLayersLayoutBinding.bind rather than here.
   */
  @NonNull
  public final MapLayersLayoutBinding mapLayersOptions;

  @NonNull
  public final ProgressBar parkLoading;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ProgressBar progressBarSearching;

  @NonNull
  public final MaterialButton requestPermission;

  @NonNull
  public final TextView textMessage;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so each
   * argument is non-null when it runs.
   */
  private FragmentParkContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout catchLayout, @NonNull ImageView currentAvailability,
      @NonNull ImageView currentLocation, @NonNull ImageButton infoAvailability,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout locationServicesError,
      @NonNull TextView locationServicesErrorDetail, @NonNull TextView locationServicesErrorTitle,
      @NonNull RelativeLayout mainContainer, @NonNull MapView map,
      @NonNull ConstraintLayout mapLayers, @NonNull TextView mapLayersLabel,
      @NonNull MapLayersLayoutBinding mapLayersOptions, @NonNull ProgressBar parkLoading,
      @NonNull FrameLayout progressBarContainer, @NonNull ProgressBar progressBarSearching,
      @NonNull MaterialButton requestPermission, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.catchLayout = catchLayout;
    this.currentAvailability = currentAvailability;
    this.currentLocation = currentLocation;
    this.infoAvailability = infoAvailability;
    this.layoutMessage = layoutMessage;
    this.locationServicesError = locationServicesError;
    this.locationServicesErrorDetail = locationServicesErrorDetail;
    this.locationServicesErrorTitle = locationServicesErrorTitle;
    this.mainContainer = mainContainer;
    this.map = map;
    this.mapLayers = mapLayers;
    this.mapLayersLabel = mapLayersLabel;
    this.mapLayersOptions = mapLayersOptions;
    this.parkLoading = parkLoading;
    this.progressBarContainer = progressBarContainer;
    this.progressBarSearching = progressBarSearching;
    this.requestPermission = requestPermission;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here; addView attaches it
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_park_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, so when several ids are missing only the first one checked
    // is reported; if every view were absent, the message would name catch_layout.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.catch_layout;
      LinearLayout catchLayout = rootView.findViewById(id);
      if (catchLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.current_availability;
      ImageView currentAvailability = rootView.findViewById(id);
      if (currentAvailability == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.current_location;
      ImageView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.info_availability;
      ImageButton infoAvailability = rootView.findViewById(id);
      if (infoAvailability == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.location_services_error;
      LinearLayout locationServicesError = rootView.findViewById(id);
      if (locationServicesError == null) {
        break missingId;
      }

      id = R.id.location_services_error_detail;
      TextView locationServicesErrorDetail = rootView.findViewById(id);
      if (locationServicesErrorDetail == null) {
        break missingId;
      }

      id = R.id.location_services_error_title;
      TextView locationServicesErrorTitle = rootView.findViewById(id);
      if (locationServicesErrorTitle == null) {
        break missingId;
      }

      // The root serves as mainContainer, so neither a lookup nor an id change happens here; a
      // root that is not a RelativeLayout throws ClassCastException before map is searched.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.map_layers;
      ConstraintLayout mapLayers = rootView.findViewById(id);
      if (mapLayers == null) {
        break missingId;
      }

      id = R.id.map_layers_label;
      TextView mapLayersLabel = rootView.findViewById(id);
      if (mapLayersLabel == null) {
        break missingId;
      }

      id = R.id.map_layers_options;
      // This is fetched as a plain View because it is the root of an included layout that gets its
      // own binding on the next line.
      View mapLayersOptions = rootView.findViewById(id);
      if (mapLayersOptions == null) {
        break missingId;
      }
      // The child binding is built before the remaining lookups, so the included subtree is
      // processed even if a later view such as park_loading turns out to be missing.
      MapLayersLayoutBinding binding_mapLayersOptions = MapLayersLayoutBinding.bind(mapLayersOptions);

      id = R.id.park_loading;
      ProgressBar parkLoading = rootView.findViewById(id);
      if (parkLoading == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.progress_bar_container;
      FrameLayout progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_searching;
      ProgressBar progressBarSearching = rootView.findViewById(id);
      if (progressBarSearching == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.request_permission;
      MaterialButton requestPermission = rootView.findViewById(id);
      if (requestPermission == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainContainer, and the nested
      // binding is passed in place of the raw options view.
      return new FragmentParkContentBinding((RelativeLayout) rootView, catchLayout,
          currentAvailability, currentLocation, infoAvailability, layoutMessage,
          locationServicesError, locationServicesErrorDetail, locationServicesErrorTitle,
          mainContainer, map, mapLayers, mapLayersLabel, binding_mapLayersOptions, parkLoading,
          progressBarContainer, progressBarSearching, requestPermission, textMessage);
    }
    // id holds the last id assigned before the break; for example, if map_layers_label is absent
    // the message names map_layers_label, even though map and map_layers were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
