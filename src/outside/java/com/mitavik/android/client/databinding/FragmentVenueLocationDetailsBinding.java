/*
 * Binds the venue location details layout, a LinearLayout root holding FAQ text and list views, a
 * map and two link rows, to typed fields. A caller obtains it through inflate, which passes the
 * new root to bind, or through bind on an existing view. bind checks the seven children in a fixed
 * order and throws at the first missing one, giving its resource name. Only a fully resolved set
 * of views reaches the private constructor.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.mitavik.android.client.R;
import com.mitavik.android.client.utils.EmptyRecyclerView;

/**
 * Every field, including the MapView, is a reference into the bound hierarchy. The binding itself
 * does not create or configure any view.
 */
public final class FragmentVenueLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyFaqList;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final TextView locationFaq;

  @NonNull
  public final EmptyRecyclerView locationFaqList;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout venueSiteLink;

  @NonNull
  public final LinearLayout viewVenueOnMap;

  /**
   * Stores the references bind resolved. Nothing here can fail, because bind has already checked
   * each one for null.
   */
  private FragmentVenueLocationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyFaqList, @NonNull TextView locationDetails,
      @NonNull TextView locationFaq, @NonNull EmptyRecyclerView locationFaqList,
      @NonNull MapView map, @NonNull LinearLayout venueSiteLink,
      @NonNull LinearLayout viewVenueOnMap) {
    this.rootView = rootView;
    this.emptyFaqList = emptyFaqList;
    this.locationDetails = locationDetails;
    this.locationFaq = locationFaq;
    this.locationFaqList = locationFaqList;
    this.map = map;
    this.venueSiteLink = venueSiteLink;
    this.viewVenueOnMap = viewVenueOnMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenueLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout params. attachToRoot stays false so that
    // the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_venue_location_details, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenueLocationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out leaves id equal to the ID whose lookup returned null. The code after the block
    // uses it to build the error message.
    missingId: {
      id = R.id.empty_faq_list;
      TextView emptyFaqList = rootView.findViewById(id);
      if (emptyFaqList == null) {
        break missingId;
      }

      id = R.id.location_details;
      TextView locationDetails = rootView.findViewById(id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.location_faq;
      TextView locationFaq = rootView.findViewById(id);
      if (locationFaq == null) {
        break missingId;
      }

      id = R.id.location_faq_list;
      EmptyRecyclerView locationFaqList = rootView.findViewById(id);
      if (locationFaqList == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.venue_site_link;
      LinearLayout venueSiteLink = rootView.findViewById(id);
      if (venueSiteLink == null) {
        break missingId;
      }

      id = R.id.view_venue_on_map;
      LinearLayout viewVenueOnMap = rootView.findViewById(id);
      if (viewVenueOnMap == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentVenueLocationDetailsBinding((LinearLayout) rootView, emptyFaqList,
          locationDetails, locationFaq, locationFaqList, map, venueSiteLink, viewVenueOnMap);
    }
    // For example, if map is absent, id holds R.id.map, the two link lookups after it are skipped,
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
