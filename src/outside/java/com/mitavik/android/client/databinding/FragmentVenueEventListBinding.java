/*
 * Binds the venue event list layout, whose root is a LinearLayout, to eight typed child views: a
 * date label, an empty-state panel, a filter icon and panel, a message, a search view, a spinner
 * and the event list. inflate creates the hierarchy without attaching it through the inflater,
 * then passes the root to bind. bind looks up the children in a fixed order, throws with the first
 * missing ID's resource name, and otherwise constructs the binding.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;
import com.mitavik.android.client.utils.EmptyRecyclerView;
import com.mitavik.android.client.views.NDSpinner;

/**
 * The private constructor is reached only from bind, so each field has passed a null check.
 */
public final class FragmentVenueEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout emptyEventList;

  @NonNull
  public final ImageView eventsFilterIcon;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final NDSpinner spinner;

  @NonNull
  public final EmptyRecyclerView venueEventList;

  /**
   * Only stores references. The lookups, and the failure when a view is missing, all belong to
   * bind.
   */
  private FragmentVenueEventListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout emptyEventList, @NonNull ImageView eventsFilterIcon,
      @NonNull LinearLayout filterPanel, @NonNull TextView messageText,
      @NonNull SearchView searchView, @NonNull NDSpinner spinner,
      @NonNull EmptyRecyclerView venueEventList) {
    this.rootView = rootView;
    this.date = date;
    this.emptyEventList = emptyEventList;
    this.eventsFilterIcon = eventsFilterIcon;
    this.filterPanel = filterPanel;
    this.messageText = messageText;
    this.searchView = searchView;
    this.spinner = spinner;
    this.venueEventList = venueEventList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenueEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToRoot is false so that this call
    // returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_venue_event_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenueEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after any break it names the view that returned
    // null, and the later lookups are skipped.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.empty_event_list;
      LinearLayout emptyEventList = rootView.findViewById(id);
      if (emptyEventList == null) {
        break missingId;
      }

      id = R.id.events_filter_icon;
      ImageView eventsFilterIcon = rootView.findViewById(id);
      if (eventsFilterIcon == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      LinearLayout filterPanel = rootView.findViewById(id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner;
      NDSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.venue_event_list;
      EmptyRecyclerView venueEventList = rootView.findViewById(id);
      if (venueEventList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Binding a view of another type throws ClassCastException
      // at this point.
      return new FragmentVenueEventListBinding((LinearLayout) rootView, date, emptyEventList,
          eventsFilterIcon, filterPanel, messageText, searchView, spinner, venueEventList);
    }
    // For example, if searchView is missing, the spinner and event list lookups never run, and the
    // exception names R.id.searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
