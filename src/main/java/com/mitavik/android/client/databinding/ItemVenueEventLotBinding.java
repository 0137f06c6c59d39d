/*
 * Binds the item_venue_event_lot layout, giving typed access to a LinearLayout root and twenty-two
 * public views: thirteen amenity ImageViews, four lot TextViews, a thumbnail ImageView, a
 * RelativeLayout container and three LinearLayouts. inflate builds the tree and hands it to bind.
 * bind resolves twenty-one views by id in a fixed order and takes the root itself as rowContainer.
 * The first id that cannot be found ends binding with a NullPointerException naming that id, so no
 * partially filled instance is built. The private constructor only stores the views and sets no
 * content or visibility.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

/**
 * A view binding class for the layout file {@code item_venue_event_lot.xml}.
 */
@SuppressWarnings("all")
public final class ItemVenueEventLotBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind fixes this type for any root passed
   * in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of thirteen amenity icons, all required ImageViews; bind fails if any one of their ids
   * is missing from the layout.
   */
  @NonNull
  public final ImageView amenityAirportShuttle;

  @NonNull
  public final ImageView amenityCoveredParking;

  @NonNull
  public final ImageView amenityEvCharging;

  @NonNull
  public final ImageView amenityHandicapAccessible;

  @NonNull
  public final ImageView amenityInAndOut;

  @NonNull
  public final ImageView amenityMobileAccepted;

  @NonNull
  public final ImageView amenityMotorcycleParking;

  @NonNull
  public final ImageView amenityOversizedVehicle;

  @NonNull
  public final ImageView amenityPaved;

  @NonNull
  public final ImageView amenitySecurity;

  @NonNull
  public final ImageView amenitySelfParking;

  @NonNull
  public final ImageView amenityTailgate;

  @NonNull
  public final ImageView amenityValet;

  /**
   * The only RelativeLayout in this binding, looked up by id like the views around it rather than
   * taken from the root.
   */
  @NonNull
  public final RelativeLayout itemVenueEventLotContainer;

  @NonNull
  public final TextView lotAddress;

  @NonNull
  public final TextView lotDistance;

  @NonNull
  public final LinearLayout lotInfo;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final TextView lotPrice;

  /**
   * An ImageView like the amenity icons but separate from them; bind checks it just before it
   * aliases the root.
   */
  @NonNull
  public final ImageView lotThumbnail;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rowContainer;

  /**
   * Looked up by id after the root alias, so it is the last id bind can report as missing.
   */
  @NonNull
  public final LinearLayout venueEventAmenitiesContainer;

  /**
   * Parameters are in the same order bind passes them. Since many share the ImageView type,
   * swapping two arguments would still compile and bind the wrong icon to a field.
   */
  private ItemVenueEventLotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amenityAirportShuttle, @NonNull ImageView amenityCoveredParking,
      @NonNull ImageView amenityEvCharging, @NonNull ImageView amenityHandicapAccessible,
      @NonNull ImageView amenityInAndOut, @NonNull ImageView amenityMobileAccepted,
      @NonNull ImageView amenityMotorcycleParking, @NonNull ImageView amenityOversizedVehicle,
      @NonNull ImageView amenityPaved, @NonNull ImageView amenitySecurity,
      @NonNull ImageView amenitySelfParking, @NonNull ImageView amenityTailgate,
      @NonNull ImageView amenityValet, @NonNull RelativeLayout itemVenueEventLotContainer,
      @NonNull TextView lotAddress, @NonNull TextView lotDistance, @NonNull LinearLayout lotInfo,
      @NonNull TextView lotName, @NonNull TextView lotPrice, @NonNull ImageView lotThumbnail,
      @NonNull LinearLayout rowContainer, @NonNull LinearLayout venueEventAmenitiesContainer) {
    this.rootView = rootView;
    this.amenityAirportShuttle = amenityAirportShuttle;
    this.amenityCoveredParking = amenityCoveredParking;
    this.amenityEvCharging = amenityEvCharging;
    this.amenityHandicapAccessible = amenityHandicapAccessible;
    this.amenityInAndOut = amenityInAndOut;
    this.amenityMobileAccepted = amenityMobileAccepted;
    this.amenityMotorcycleParking = amenityMotorcycleParking;
    this.amenityOversizedVehicle = amenityOversizedVehicle;
    this.amenityPaved = amenityPaved;
    this.amenitySecurity = amenitySecurity;
    this.amenitySelfParking = amenitySelfParking;
    this.amenityTailgate = amenityTailgate;
    this.amenityValet = amenityValet;
    this.itemVenueEventLotContainer = itemVenueEventLotContainer;
    this.lotAddress = lotAddress;
    this.lotDistance = lotDistance;
    this.lotInfo = lotInfo;
    this.lotName = lotName;
    this.lotPrice = lotPrice;
    this.lotThumbnail = lotThumbnail;
    this.rowContainer = rowContainer;
    this.venueEventAmenitiesContainer = venueEventAmenitiesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueEventLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueEventLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends its layout params here; attaching happens in the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_venue_event_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueEventLotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before calling findViewById, so when the block breaks, id is the one that
    // failed. The order below therefore decides which view is reported when several are missing.
    missingId: {
      id = R.id.amenity_airport_shuttle;
      ImageView amenityAirportShuttle = rootView.findViewById(R.id.amenity_airport_shuttle);
      if (amenityAirportShuttle == null) {
        break missingId;
      }

      id = R.id.amenity_covered_parking;
      ImageView amenityCoveredParking = rootView.findViewById(R.id.amenity_covered_parking);
      if (amenityCoveredParking == null) {
        break missingId;
      }

      id = R.id.amenity_ev_charging;
      ImageView amenityEvCharging = rootView.findViewById(R.id.amenity_ev_charging);
      if (amenityEvCharging == null) {
        break missingId;
      }

      id = R.id.amenity_handicap_accessible;
      ImageView amenityHandicapAccessible = rootView.findViewById(R.id.amenity_handicap_accessible);
      if (amenityHandicapAccessible == null) {
        break missingId;
      }

      id = R.id.amenity_in_and_out;
      ImageView amenityInAndOut = rootView.findViewById(R.id.amenity_in_and_out);
      if (amenityInAndOut == null) {
        break missingId;
      }

      id = R.id.amenity_mobile_accepted;
      ImageView amenityMobileAccepted = rootView.findViewById(R.id.amenity_mobile_accepted);
      if (amenityMobileAccepted == null) {
        break missingId;
      }

      id = R.id.amenity_motorcycle_parking;
      ImageView amenityMotorcycleParking = rootView.findViewById(R.id.amenity_motorcycle_parking);
      if (amenityMotorcycleParking == null) {
        break missingId;
      }

      id = R.id.amenity_oversized_vehicle;
      ImageView amenityOversizedVehicle = rootView.findViewById(R.id.amenity_oversized_vehicle);
      if (amenityOversizedVehicle == null) {
        break missingId;
      }

      id = R.id.amenity_paved;
      ImageView amenityPaved = rootView.findViewById(R.id.amenity_paved);
      if (amenityPaved == null) {
        break missingId;
      }

      id = R.id.amenity_security;
      ImageView amenitySecurity = rootView.findViewById(R.id.amenity_security);
      if (amenitySecurity == null) {
        break missingId;
      }

      id = R.id.amenity_self_parking;
      ImageView amenitySelfParking = rootView.findViewById(R.id.amenity_self_parking);
      if (amenitySelfParking == null) {
        break missingId;
      }

      id = R.id.amenity_tailgate;
      ImageView amenityTailgate = rootView.findViewById(R.id.amenity_tailgate);
      if (amenityTailgate == null) {
        break missingId;
      }

      id = R.id.amenity_valet;
      ImageView amenityValet = rootView.findViewById(R.id.amenity_valet);
      if (amenityValet == null) {
        break missingId;
      }

      id = R.id.item_venue_event_lot_container;
      RelativeLayout itemVenueEventLotContainer = rootView.findViewById(R.id.item_venue_event_lot_container);
      if (itemVenueEventLotContainer == null) {
        break missingId;
      }

      id = R.id.lot_address;
      TextView lotAddress = rootView.findViewById(R.id.lot_address);
      if (lotAddress == null) {
        break missingId;
      }

      id = R.id.lot_distance;
      TextView lotDistance = rootView.findViewById(R.id.lot_distance);
      if (lotDistance == null) {
        break missingId;
      }

      id = R.id.lot_info;
      LinearLayout lotInfo = rootView.findViewById(R.id.lot_info);
      if (lotInfo == null) {
        break missingId;
      }

      id = R.id.lot_name;
      TextView lotName = rootView.findViewById(R.id.lot_name);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.lot_price;
      TextView lotPrice = rootView.findViewById(R.id.lot_price);
      if (lotPrice == null) {
        break missingId;
      }

      id = R.id.lot_thumbnail;
      ImageView lotThumbnail = rootView.findViewById(R.id.lot_thumbnail);
      if (lotThumbnail == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root itself is the row container, so a
      // missing view is never reported under this name. The cast throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout rowContainer = (LinearLayout) rootView;

      id = R.id.venue_event_amenities_container;
      LinearLayout venueEventAmenitiesContainer = rootView.findViewById(R.id.venue_event_amenities_container);
      if (venueEventAmenitiesContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView appears twice, once as the
      // root and once as rowContainer.
      return new ItemVenueEventLotBinding((LinearLayout) rootView, amenityAirportShuttle,
          amenityCoveredParking, amenityEvCharging, amenityHandicapAccessible, amenityInAndOut,
          amenityMobileAccepted, amenityMotorcycleParking, amenityOversizedVehicle, amenityPaved,
          amenitySecurity, amenitySelfParking, amenityTailgate, amenityValet,
          itemVenueEventLotContainer, lotAddress, lotDistance, lotInfo, lotName, lotPrice,
          lotThumbnail, rowContainer, venueEventAmenitiesContainer);
    }
    // Example: if the layout lacks amenity_valet but has the twelve amenity ids checked before it,
    // the message names amenity_valet and the lot fields are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
