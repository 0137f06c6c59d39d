/*
 * Binds the views of the fragment_venue_map layout to typed final fields, so a caller can reach
 * the map, the reservations list, the filter and location-error panels and the header without its
 * own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * twenty-seven child views by id under a CoordinatorLayout root and builds the instance through
 * the private constructor. A binding is only returned when every one of those children was found;
 * the first missing id ends bind with a NullPointerException that names that resource. The
 * instance holds view references and keeps no other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so any
 * binding a caller receives has all twenty-seven views present.
 */
public final class FragmentVenueMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to
   * CoordinatorLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final RelativeLayout filterPanel;

  @NonNull
  public final ImageView header;

  @NonNull
  public final View horizontalDivide;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final TextView listButtonLabel;

  @NonNull
  public final LinearLayout listButtonLayout;

  @NonNull
  public final ImageView listButtonToggle;

  @NonNull
  public final LinearLayout locationServicesError;

  @NonNull
  public final TextView locationServicesErrorDetail;

  @NonNull
  public final TextView locationServicesErrorTitle;

  @NonNull
  public final LinearLayout messageNoLots;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBarSearching;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewReservations;

  @NonNull
  public final MaterialButton requestPermission;

  @NonNull
  public final TextView textviewFilterCount;

  @NonNull
  public final ImageButton venueBack;

  @NonNull
  public final ImageView venueFilter;

  @NonNull
  public final FrameLayout venueHeader;

  @NonNull
  public final LinearLayout venueInfoPanel;

  @NonNull
  public final TextView venueLocation;

  /**
   * A MapView from the Google Maps library; this binding only stores the reference and forwards no
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView venueMap;

  @NonNull
  public final View verticalDivide;

  @NonNull
  public final View verticalDivide2;

  /**
   * Private, so bind is the only way to create an instance; it stores each reference as given
   * without checking it and relies on bind having rejected nulls first.
   */
  private FragmentVenueMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull TextView eventName,
      @NonNull TextView eventTime, @NonNull RelativeLayout filterPanel, @NonNull ImageView header,
      @NonNull View horizontalDivide, @NonNull RelativeLayout layoutMap,
      @NonNull TextView listButtonLabel, @NonNull LinearLayout listButtonLayout,
      @NonNull ImageView listButtonToggle, @NonNull LinearLayout locationServicesError,
      @NonNull TextView locationServicesErrorDetail, @NonNull TextView locationServicesErrorTitle,
      @NonNull LinearLayout messageNoLots, @NonNull TextView messageText,
      @NonNull ProgressBar progressBarSearching, @NonNull RecyclerView recyclerViewReservations,
      @NonNull MaterialButton requestPermission, @NonNull TextView textviewFilterCount,
      @NonNull ImageButton venueBack, @NonNull ImageView venueFilter,
      @NonNull FrameLayout venueHeader, @NonNull LinearLayout venueInfoPanel,
      @NonNull TextView venueLocation, @NonNull MapView venueMap, @NonNull View verticalDivide,
      @NonNull View verticalDivide2) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.filterPanel = filterPanel;
    this.header = header;
    this.horizontalDivide = horizontalDivide;
    this.layoutMap = layoutMap;
    this.listButtonLabel = listButtonLabel;
    this.listButtonLayout = listButtonLayout;
    this.listButtonToggle = listButtonToggle;
    this.locationServicesError = locationServicesError;
    this.locationServicesErrorDetail = locationServicesErrorDetail;
    this.locationServicesErrorTitle = locationServicesErrorTitle;
    this.messageNoLots = messageNoLots;
    this.messageText = messageText;
    this.progressBarSearching = progressBarSearching;
    this.recyclerViewReservations = recyclerViewReservations;
    this.requestPermission = requestPermission;
    this.textviewFilterCount = textviewFilterCount;
    this.venueBack = venueBack;
    this.venueFilter = venueFilter;
    this.venueHeader = venueHeader;
    this.venueInfoPanel = venueInfoPanel;
    this.venueLocation = venueLocation;
    this.venueMap = venueMap;
    this.verticalDivide = verticalDivide;
    this.verticalDivide2 = verticalDivide2;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout and returns the same root the binding
   * was built on, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params come from the layout
   * alone and not from any container.
   */
  @NonNull
  public static FragmentVenueMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so that the inflater can build
    // layout params from it without adding the view; the adding is done by hand just below, and
    // bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_venue_map, parent, false);
    // When attachToParent is true, parent has to be non-null even though it is marked Nullable,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants; bind returns a fully populated
   * binding or throws, and never returns null.
   */
  @NonNull
  public static FragmentVenueMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Normal completion returns from inside this block, so only a break reaches the code after it,
    // and id then holds the id of the view that was missing.
    missingId: {
      // id is set before each lookup so that a break carries the failing id; if
      // bottom_sheet_layout is absent, for example, the exception names that resource.
      id = R.id.bottom_sheet_layout;
      RelativeLayout bottomSheetLayout = rootView.findViewById(R.id.bottom_sheet_layout);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = rootView.findViewById(R.id.event_name);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = rootView.findViewById(R.id.event_time);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      RelativeLayout filterPanel = rootView.findViewById(R.id.filter_panel);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_divide;
      View horizontalDivide = rootView.findViewById(R.id.horizontal_divide);
      if (horizontalDivide == null) {
        break missingId;
      }

      id = R.id.layout_map;
      RelativeLayout layoutMap = rootView.findViewById(R.id.layout_map);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.list_button_label;
      TextView listButtonLabel = rootView.findViewById(R.id.list_button_label);
      if (listButtonLabel == null) {
        break missingId;
      }

      id = R.id.list_button_layout;
      LinearLayout listButtonLayout = rootView.findViewById(R.id.list_button_layout);
      if (listButtonLayout == null) {
        break missingId;
      }

      id = R.id.list_button_toggle;
      ImageView listButtonToggle = rootView.findViewById(R.id.list_button_toggle);
      if (listButtonToggle == null) {
        break missingId;
      }

      // This id, like the one for request_permission further down, is read from a different R
      // class than the layout's own; the lookup and the failure report work the same way with
      // whatever integer that class supplies.
      id = net.cytenix.parkmobilev2.R.id.location_services_error;
      LinearLayout locationServicesError = rootView.findViewById(net.cytenix.parkmobilev2.R.id.location_services_error);
      if (locationServicesError == null) {
        break missingId;
      }

      id = R.id.location_services_error_detail;
      TextView locationServicesErrorDetail = rootView.findViewById(R.id.location_services_error_detail);
      if (locationServicesErrorDetail == null) {
        break missingId;
      }

      id = R.id.location_services_error_title;
      TextView locationServicesErrorTitle = rootView.findViewById(R.id.location_services_error_title);
      if (locationServicesErrorTitle == null) {
        break missingId;
      }

      id = R.id.message_no_lots;
      LinearLayout messageNoLots = rootView.findViewById(R.id.message_no_lots);
      if (messageNoLots == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_bar_searching;
      ProgressBar progressBarSearching = rootView.findViewById(R.id.progress_bar_searching);
      if (progressBarSearching == null) {
        break missingId;
      }

      id = R.id.recycler_view_reservations;
      RecyclerView recyclerViewReservations = rootView.findViewById(R.id.recycler_view_reservations);
      if (recyclerViewReservations == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.request_permission;
      MaterialButton requestPermission = rootView.findViewById(net.cytenix.parkmobilev2.R.id.request_permission);
      if (requestPermission == null) {
        break missingId;
      }

      id = R.id.textviewFilterCount;
      TextView textviewFilterCount = rootView.findViewById(R.id.textviewFilterCount);
      if (textviewFilterCount == null) {
        break missingId;
      }

      id = R.id.venue_back;
      ImageButton venueBack = rootView.findViewById(R.id.venue_back);
      if (venueBack == null) {
        break missingId;
      }

      id = R.id.venue_filter;
      ImageView venueFilter = rootView.findViewById(R.id.venue_filter);
      if (venueFilter == null) {
        break missingId;
      }

      id = R.id.venue_header;
      FrameLayout venueHeader = rootView.findViewById(R.id.venue_header);
      if (venueHeader == null) {
        break missingId;
      }

      id = R.id.venue_info_panel;
      LinearLayout venueInfoPanel = rootView.findViewById(R.id.venue_info_panel);
      if (venueInfoPanel == null) {
        break missingId;
      }

      id = R.id.venue_location;
      TextView venueLocation = rootView.findViewById(R.id.venue_location);
      if (venueLocation == null) {
        break missingId;
      }

      id = R.id.venue_map;
      MapView venueMap = rootView.findViewById(R.id.venue_map);
      if (venueMap == null) {
        break missingId;
      }

      id = R.id.vertical_divide;
      View verticalDivide = rootView.findViewById(R.id.vertical_divide);
      if (verticalDivide == null) {
        break missingId;
      }

      id = R.id.vertical_divide2;
      View verticalDivide2 = rootView.findViewById(R.id.vertical_divide2);
      if (verticalDivide2 == null) {
        break missingId;
      }

      // The root is cast only after all the lookups have succeeded, so a root of the wrong type
      // shows up here as a ClassCastException and not as a missing-view error.
      return new FragmentVenueMapBinding((CoordinatorLayout) rootView, bottomSheetLayout, eventName,
          eventTime, filterPanel, header, horizontalDivide, layoutMap, listButtonLabel,
          listButtonLayout, listButtonToggle, locationServicesError, locationServicesErrorDetail,
          locationServicesErrorTitle, messageNoLots, messageText, progressBarSearching,
          recyclerViewReservations, requestPermission, textviewFilterCount, venueBack, venueFilter,
          venueHeader, venueInfoPanel, venueLocation, venueMap, verticalDivide, verticalDivide2);
    }
    // getResourceName turns the integer back into a package:type/name string; a missing venue_map
    // gives a message ending in id/venue_map, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field, which keeps the
    // NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
