/*
 * Holds typed references to the views of the fragment_book_reservation_detail layout, so callers
 * can reach them without looking up ids themselves. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each id under the root in a fixed sequence,
 * and then either hands every view to the private constructor or throws an exception naming the
 * first id it could not find. After construction the object only stores references: every field is
 * final and set once, and getRoot returns the CoordinatorLayout at the top of the tree. A caller
 * may also skip inflate and call bind on a tree it inflated itself, as long as that tree's root is
 * a CoordinatorLayout and it holds every required id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.RegistrationView;
import com.mitavik.android.client.views.ZoneDetailVehicle;

import io.mitavik.payments.views.ZoneDetailPayment;

/**
 * Implements ViewBinding, whose one required method is getRoot. Instances can only come from bind,
 * directly or through inflate, so a caller never holds a binding with a null view field.
 */
public final class FragmentBookReservationDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object that was passed to bind,
   * narrowed to CoordinatorLayout by the cast at the end of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The id for this view is read from the other package's R class, not this module's R. See the
   * lookup in bind.
   */
  @NonNull
  public final PercentRelativeLayout activeSessionFooter;

  @NonNull
  public final RelativeLayout amenitiesLeftColumn;

  /**
   * Each amenity comes as a pair: an ImageView and the TextView with the same name plus Label.
   * bind requires both halves of every pair, so removing only the icon or only the label from the
   * layout makes binding fail.
   */
  @NonNull
  public final ImageView amenityAirportShuttle;

  @NonNull
  public final TextView amenityAirportShuttleLabel;

  @NonNull
  public final ImageView amenityCoveredParking;

  @NonNull
  public final TextView amenityCoveredParkingLabel;

  @NonNull
  public final ImageView amenityEvCharging;

  @NonNull
  public final TextView amenityEvChargingLabel;

  @NonNull
  public final ImageView amenityHandicapAccessible;

  @NonNull
  public final TextView amenityHandicapAccessibleLabel;

  @NonNull
  public final ImageView amenityInAndOut;

  @NonNull
  public final TextView amenityInAndOutLabel;

  @NonNull
  public final ImageView amenityMobilePermit;

  @NonNull
  public final TextView amenityMobilePermitLabel;

  @NonNull
  public final ImageView amenityMotorcycleParking;

  @NonNull
  public final TextView amenityMotorcycleParkingLabel;

  @NonNull
  public final ImageView amenityOversizedVehicle;

  @NonNull
  public final TextView amenityOversizedVehicleLabel;

  @NonNull
  public final ImageView amenityPaved;

  @NonNull
  public final TextView amenityPavedLabel;

  @NonNull
  public final ImageView amenitySecurity;

  @NonNull
  public final TextView amenitySecurityLabel;

  @NonNull
  public final ImageView amenitySelfParking;

  @NonNull
  public final TextView amenitySelfParkingLabel;

  @NonNull
  public final ImageView amenityTailgate;

  @NonNull
  public final TextView amenityTailgateLabel;

  @NonNull
  public final ImageView amenityValet;

  @NonNull
  public final TextView amenityValetLabel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bookReservationAmenitiesContainer;

  /**
   * Divider views are typed as plain View. bind accepts a view of any class under this id, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View bookReservationAmenitiesContainerDivider;

  @NonNull
  public final TextView bookReservationAmenitiesLabel;

  @NonNull
  public final RelativeLayout bookReservationCostContainer;

  @NonNull
  public final View bookReservationCostContainerDivider;

  @NonNull
  public final TextView bookReservationDescription;

  @NonNull
  public final View bookReservationDescriptionContainerDivider;

  @NonNull
  public final TextView bookReservationDescriptionLabel;

  /**
   * The field name follows the layout id book_reservation_dicount_price_container exactly.
   * Changing the id's spelling in the layout changes this field's name, and every caller that uses
   * it must change too.
   */
  @NonNull
  public final LinearLayout bookReservationDicountPriceContainer;

  @NonNull
  public final TextView bookReservationDuration;

  @NonNull
  public final TextView bookReservationEndTime;

  @NonNull
  public final TextView bookReservationHours;

  @NonNull
  public final LinearLayout bookReservationHoursContainer;

  @NonNull
  public final View bookReservationHoursContainerDivider;

  @NonNull
  public final TextView bookReservationHoursLabel;

  @NonNull
  public final TextView bookReservationOriginalValue;

  @NonNull
  public final TextView bookReservationOriginalValueLabel;

  @NonNull
  public final TextView bookReservationStartTime;

  @NonNull
  public final TextView bookReservationTotalCostValue;

  @NonNull
  public final TextView bookReservationTotalDiscountValue;

  @NonNull
  public final MaterialButton buttonBookReservation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView directions;

  @NonNull
  public final TextView directionsLabel;

  @NonNull
  public final RelativeLayout favoriteZone;

  @NonNull
  public final ImageView header;

  /**
   * Like activeSessionFooter, navContainer, reservationLocationAddress and
   * reservationLocationName, this view is found through an id taken from the other package's R
   * class.
   */
  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final LinearLayout navContainer;

  /**
   * A custom view type from the payments package. bind assigns whatever view carries
   * payment_section to this type, so that view must be a ZoneDetailPayment.
   */
  @NonNull
  public final ZoneDetailPayment paymentSection;

  /**
   * Named after the mixed-case id registrationView_detail_page. The underscore-separated parts are
   * joined in camel case, and the capital V is kept as it stands.
   */
  @NonNull
  public final RegistrationView registrationViewDetailPage;

  @NonNull
  public final ProgressBar reservationDetailProgress;

  @NonNull
  public final TextView reservationLocationAddress;

  @NonNull
  public final TextView reservationLocationName;

  @NonNull
  public final LinearLayout reservationTimeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vehicleAdd;

  @NonNull
  public final TextView vehicleChange;

  @NonNull
  public final LinearLayout vehicleContents;

  @NonNull
  public final TextView vehicleEmptyState;

  @NonNull
  public final ImageView vehicleIcon;

  /**
   * A custom view from this app's views package. Its lookup is the last one bind makes, so it is
   * reported as missing only when every earlier id was found.
   */
  @NonNull
  public final ZoneDetailVehicle vehicleSection;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and follow the
   * field order. Many of them share a type such as TextView or ImageView, so swapping two of them
   * still compiles but connects a field to the wrong view.
   */
  private FragmentBookReservationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PercentRelativeLayout activeSessionFooter,
      @NonNull RelativeLayout amenitiesLeftColumn, @NonNull ImageView amenityAirportShuttle,
      @NonNull TextView amenityAirportShuttleLabel, @NonNull ImageView amenityCoveredParking,
      @NonNull TextView amenityCoveredParkingLabel, @NonNull ImageView amenityEvCharging,
      @NonNull TextView amenityEvChargingLabel, @NonNull ImageView amenityHandicapAccessible,
      @NonNull TextView amenityHandicapAccessibleLabel, @NonNull ImageView amenityInAndOut,
      @NonNull TextView amenityInAndOutLabel, @NonNull ImageView amenityMobilePermit,
      @NonNull TextView amenityMobilePermitLabel, @NonNull ImageView amenityMotorcycleParking,
      @NonNull TextView amenityMotorcycleParkingLabel, @NonNull ImageView amenityOversizedVehicle,
      @NonNull TextView amenityOversizedVehicleLabel, @NonNull ImageView amenityPaved,
      @NonNull TextView amenityPavedLabel, @NonNull ImageView amenitySecurity,
      @NonNull TextView amenitySecurityLabel, @NonNull ImageView amenitySelfParking,
      @NonNull TextView amenitySelfParkingLabel, @NonNull ImageView amenityTailgate,
      @NonNull TextView amenityTailgateLabel, @NonNull ImageView amenityValet,
      @NonNull TextView amenityValetLabel, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bookReservationAmenitiesContainer,
      @NonNull View bookReservationAmenitiesContainerDivider,
      @NonNull TextView bookReservationAmenitiesLabel,
      @NonNull RelativeLayout bookReservationCostContainer,
      @NonNull View bookReservationCostContainerDivider,
      @NonNull TextView bookReservationDescription,
      @NonNull View bookReservationDescriptionContainerDivider,
      @NonNull TextView bookReservationDescriptionLabel,
      @NonNull LinearLayout bookReservationDicountPriceContainer,
      @NonNull TextView bookReservationDuration, @NonNull TextView bookReservationEndTime,
      @NonNull TextView bookReservationHours,
      @NonNull LinearLayout bookReservationHoursContainer,
      @NonNull View bookReservationHoursContainerDivider,
      @NonNull TextView bookReservationHoursLabel,
      @NonNull TextView bookReservationOriginalValue,
      @NonNull TextView bookReservationOriginalValueLabel,
      @NonNull TextView bookReservationStartTime,
      @NonNull TextView bookReservationTotalCostValue,
      @NonNull TextView bookReservationTotalDiscountValue,
      @NonNull MaterialButton buttonBookReservation,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView directions,
      @NonNull TextView directionsLabel, @NonNull RelativeLayout favoriteZone,
      @NonNull ImageView header, @NonNull TextView licensePlate,
      @NonNull LinearLayout navContainer, @NonNull ZoneDetailPayment paymentSection,
      @NonNull RegistrationView registrationViewDetailPage,
      @NonNull ProgressBar reservationDetailProgress,
      @NonNull TextView reservationLocationAddress, @NonNull TextView reservationLocationName,
      @NonNull LinearLayout reservationTimeContainer, @NonNull Toolbar toolbar,
      @NonNull TextView vehicleAdd, @NonNull TextView vehicleChange,
      @NonNull LinearLayout vehicleContents, @NonNull TextView vehicleEmptyState,
      @NonNull ImageView vehicleIcon, @NonNull ZoneDetailVehicle vehicleSection) {
    // No null checks are made here. The constructor relies on bind having rejected every missing
    // view before calling it, so the @NonNull annotations hold only because of that order of
    // calls.
    this.rootView = rootView;
    this.activeSessionFooter = activeSessionFooter;
    this.amenitiesLeftColumn = amenitiesLeftColumn;
    this.amenityAirportShuttle = amenityAirportShuttle;
    this.amenityAirportShuttleLabel = amenityAirportShuttleLabel;
    this.amenityCoveredParking = amenityCoveredParking;
    this.amenityCoveredParkingLabel = amenityCoveredParkingLabel;
    this.amenityEvCharging = amenityEvCharging;
    this.amenityEvChargingLabel = amenityEvChargingLabel;
    this.amenityHandicapAccessible = amenityHandicapAccessible;
    this.amenityHandicapAccessibleLabel = amenityHandicapAccessibleLabel;
    this.amenityInAndOut = amenityInAndOut;
    this.amenityInAndOutLabel = amenityInAndOutLabel;
    this.amenityMobilePermit = amenityMobilePermit;
    this.amenityMobilePermitLabel = amenityMobilePermitLabel;
    this.amenityMotorcycleParking = amenityMotorcycleParking;
    this.amenityMotorcycleParkingLabel = amenityMotorcycleParkingLabel;
    this.amenityOversizedVehicle = amenityOversizedVehicle;
    this.amenityOversizedVehicleLabel = amenityOversizedVehicleLabel;
    this.amenityPaved = amenityPaved;
    this.amenityPavedLabel = amenityPavedLabel;
    this.amenitySecurity = amenitySecurity;
    this.amenitySecurityLabel = amenitySecurityLabel;
    this.amenitySelfParking = amenitySelfParking;
    this.amenitySelfParkingLabel = amenitySelfParkingLabel;
    this.amenityTailgate = amenityTailgate;
    this.amenityTailgateLabel = amenityTailgateLabel;
    this.amenityValet = amenityValet;
    this.amenityValetLabel = amenityValetLabel;
    this.appbar = appbar;
    this.bookReservationAmenitiesContainer = bookReservationAmenitiesContainer;
    this.bookReservationAmenitiesContainerDivider = bookReservationAmenitiesContainerDivider;
    this.bookReservationAmenitiesLabel = bookReservationAmenitiesLabel;
    this.bookReservationCostContainer = bookReservationCostContainer;
    this.bookReservationCostContainerDivider = bookReservationCostContainerDivider;
    this.bookReservationDescription = bookReservationDescription;
    this.bookReservationDescriptionContainerDivider = bookReservationDescriptionContainerDivider;
    this.bookReservationDescriptionLabel = bookReservationDescriptionLabel;
    this.bookReservationDicountPriceContainer = bookReservationDicountPriceContainer;
    this.bookReservationDuration = bookReservationDuration;
    this.bookReservationEndTime = bookReservationEndTime;
    this.bookReservationHours = bookReservationHours;
    this.bookReservationHoursContainer = bookReservationHoursContainer;
    this.bookReservationHoursContainerDivider = bookReservationHoursContainerDivider;
    this.bookReservationHoursLabel = bookReservationHoursLabel;
    this.bookReservationOriginalValue = bookReservationOriginalValue;
    this.bookReservationOriginalValueLabel = bookReservationOriginalValueLabel;
    this.bookReservationStartTime = bookReservationStartTime;
    this.bookReservationTotalCostValue = bookReservationTotalCostValue;
    this.bookReservationTotalDiscountValue = bookReservationTotalDiscountValue;
    this.buttonBookReservation = buttonBookReservation;
    this.collapsingToolbar = collapsingToolbar;
    this.directions = directions;
    this.directionsLabel = directionsLabel;
    this.favoriteZone = favoriteZone;
    this.header = header;
    this.licensePlate = licensePlate;
    this.navContainer = navContainer;
    this.paymentSection = paymentSection;
    this.registrationViewDetailPage = registrationViewDetailPage;
    this.reservationDetailProgress = reservationDetailProgress;
    this.reservationLocationAddress = reservationLocationAddress;
    this.reservationLocationName = reservationLocationName;
    this.reservationTimeContainer = reservationTimeContainer;
    this.toolbar = toolbar;
    this.vehicleAdd = vehicleAdd;
    this.vehicleChange = vehicleChange;
    this.vehicleContents = vehicleContents;
    this.vehicleEmptyState = vehicleEmptyState;
    this.vehicleIcon = vehicleIcon;
    this.vehicleSection = vehicleSection;
  }

  /**
   * Returns CoordinatorLayout rather than the plain View that the ViewBinding interface declares,
   * which Java allows as a covariant return. Callers that need the layout's own methods therefore
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent. It passes a null parent and false, so the inflater has no
   * parent from which to build layout parameters for the root, and the root's layout attributes
   * from the XML do not take effect.
   */
  @NonNull
  public static FragmentBookReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent. With a null parent, the addView call
   * below throws NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static FragmentBookReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked for true. Passing
    // parent still lets it build the root's layout parameters from that parent. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_book_reservation_detail, parent, false);
    // The root is added to parent before bind runs. If bind then throws because an id is missing,
    // the root stays attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever overload the caller used, every inflate path ends here. bind's checks and
    // exception therefore apply the same way to inflated trees and to trees passed in directly.
    return FragmentBookReservationDetailBinding.bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that contains every id below. A missing id throws
   * NullPointerException at the end of the method. A root of another type passes every lookup and
   * then throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentBookReservationDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block. Every failed lookup breaks out of it with id still holding the id that
    // failed, and the success path returns from inside it. So the code after the block runs only
    // on failure. For example, if amenity_paved is absent, id equals R.id.amenity_paved when
    // control leaves the block.
    missingId: {
      // This id and a few others below are read from net.cytenix.parkmobilev2.R rather than this
      // module's R. They must resolve to the same ids that the inflated layout actually uses, or
      // the lookup returns null and bind fails.
      id = net.cytenix.parkmobilev2.R.id.active_session_footer;
      // findViewById searches rootView itself and all its descendants, and returns null when no
      // view carries this id.
      PercentRelativeLayout activeSessionFooter = rootView.findViewById(id);
      if (activeSessionFooter == null) {
        break missingId;
      }

      id = R.id.amenities_left_column;
      // findViewById returns its generic type without a check. If a view with this id exists but
      // is not a RelativeLayout, the assignment throws ClassCastException instead of reaching the
      // missing-view branch. The same holds for every typed lookup below.
      RelativeLayout amenitiesLeftColumn = rootView.findViewById(id);
      if (amenitiesLeftColumn == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, the same order as the constructor's
      // parameters, not in the order the views appear in the layout. With several ids missing,
      // only the alphabetically first one is reported.
      id = R.id.amenity_airport_shuttle;
      ImageView amenityAirportShuttle = rootView.findViewById(id);
      if (amenityAirportShuttle == null) {
        break missingId;
      }

      id = R.id.amenity_airport_shuttle_label;
      TextView amenityAirportShuttleLabel = rootView.findViewById(id);
      if (amenityAirportShuttleLabel == null) {
        break missingId;
      }

      id = R.id.amenity_covered_parking;
      ImageView amenityCoveredParking = rootView.findViewById(id);
      if (amenityCoveredParking == null) {
        break missingId;
      }

      id = R.id.amenity_covered_parking_label;
      TextView amenityCoveredParkingLabel = rootView.findViewById(id);
      if (amenityCoveredParkingLabel == null) {
        break missingId;
      }

      id = R.id.amenity_ev_charging;
      ImageView amenityEvCharging = rootView.findViewById(id);
      if (amenityEvCharging == null) {
        break missingId;
      }

      id = R.id.amenity_ev_charging_label;
      TextView amenityEvChargingLabel = rootView.findViewById(id);
      if (amenityEvChargingLabel == null) {
        break missingId;
      }

      id = R.id.amenity_handicap_accessible;
      ImageView amenityHandicapAccessible = rootView.findViewById(id);
      if (amenityHandicapAccessible == null) {
        break missingId;
      }

      id = R.id.amenity_handicap_accessible_label;
      TextView amenityHandicapAccessibleLabel = rootView.findViewById(id);
      if (amenityHandicapAccessibleLabel == null) {
        break missingId;
      }

      id = R.id.amenity_in_and_out;
      ImageView amenityInAndOut = rootView.findViewById(id);
      if (amenityInAndOut == null) {
        break missingId;
      }

      id = R.id.amenity_in_and_out_label;
      TextView amenityInAndOutLabel = rootView.findViewById(id);
      if (amenityInAndOutLabel == null) {
        break missingId;
      }

      id = R.id.amenity_mobile_permit;
      ImageView amenityMobilePermit = rootView.findViewById(id);
      if (amenityMobilePermit == null) {
        break missingId;
      }

      id = R.id.amenity_mobile_permit_label;
      TextView amenityMobilePermitLabel = rootView.findViewById(id);
      if (amenityMobilePermitLabel == null) {
        break missingId;
      }

      id = R.id.amenity_motorcycle_parking;
      ImageView amenityMotorcycleParking = rootView.findViewById(id);
      if (amenityMotorcycleParking == null) {
        break missingId;
      }

      id = R.id.amenity_motorcycle_parking_label;
      TextView amenityMotorcycleParkingLabel = rootView.findViewById(id);
      if (amenityMotorcycleParkingLabel == null) {
        break missingId;
      }

      id = R.id.amenity_oversized_vehicle;
      ImageView amenityOversizedVehicle = rootView.findViewById(id);
      if (amenityOversizedVehicle == null) {
        break missingId;
      }

      id = R.id.amenity_oversized_vehicle_label;
      TextView amenityOversizedVehicleLabel = rootView.findViewById(id);
      if (amenityOversizedVehicleLabel == null) {
        break missingId;
      }

      id = R.id.amenity_paved;
      ImageView amenityPaved = rootView.findViewById(id);
      if (amenityPaved == null) {
        break missingId;
      }

      id = R.id.amenity_paved_label;
      TextView amenityPavedLabel = rootView.findViewById(id);
      if (amenityPavedLabel == null) {
        break missingId;
      }

      id = R.id.amenity_security;
      ImageView amenitySecurity = rootView.findViewById(id);
      if (amenitySecurity == null) {
        break missingId;
      }

      id = R.id.amenity_security_label;
      TextView amenitySecurityLabel = rootView.findViewById(id);
      if (amenitySecurityLabel == null) {
        break missingId;
      }

      id = R.id.amenity_self_parking;
      ImageView amenitySelfParking = rootView.findViewById(id);
      if (amenitySelfParking == null) {
        break missingId;
      }

      id = R.id.amenity_self_parking_label;
      TextView amenitySelfParkingLabel = rootView.findViewById(id);
      if (amenitySelfParkingLabel == null) {
        break missingId;
      }

      id = R.id.amenity_tailgate;
      ImageView amenityTailgate = rootView.findViewById(id);
      if (amenityTailgate == null) {
        break missingId;
      }

      id = R.id.amenity_tailgate_label;
      TextView amenityTailgateLabel = rootView.findViewById(id);
      if (amenityTailgateLabel == null) {
        break missingId;
      }

      id = R.id.amenity_valet;
      ImageView amenityValet = rootView.findViewById(id);
      if (amenityValet == null) {
        break missingId;
      }

      id = R.id.amenity_valet_label;
      TextView amenityValetLabel = rootView.findViewById(id);
      if (amenityValetLabel == null) {
        break missingId;
      }

      // AppBarLayout is a Material Components type. A view of a different app bar class under this
      // id fails the cast here.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.book_reservation_amenities_container;
      LinearLayout bookReservationAmenitiesContainer = rootView.findViewById(id);
      if (bookReservationAmenitiesContainer == null) {
        break missingId;
      }

      id = R.id.book_reservation_amenities_container_divider;
      // Declared as View, so this lookup can only fail by the id being absent, never by the view's
      // class.
      View bookReservationAmenitiesContainerDivider = rootView.findViewById(id);
      if (bookReservationAmenitiesContainerDivider == null) {
        break missingId;
      }

      id = R.id.book_reservation_amenities_label;
      TextView bookReservationAmenitiesLabel = rootView.findViewById(id);
      if (bookReservationAmenitiesLabel == null) {
        break missingId;
      }

      id = R.id.book_reservation_cost_container;
      RelativeLayout bookReservationCostContainer = rootView.findViewById(id);
      if (bookReservationCostContainer == null) {
        break missingId;
      }

      id = R.id.book_reservation_cost_container_divider;
      View bookReservationCostContainerDivider = rootView.findViewById(id);
      if (bookReservationCostContainerDivider == null) {
        break missingId;
      }

      id = R.id.book_reservation_description;
      TextView bookReservationDescription = rootView.findViewById(id);
      if (bookReservationDescription == null) {
        break missingId;
      }

      id = R.id.book_reservation_description_container_divider;
      View bookReservationDescriptionContainerDivider = rootView.findViewById(id);
      if (bookReservationDescriptionContainerDivider == null) {
        break missingId;
      }

      id = R.id.book_reservation_description_label;
      TextView bookReservationDescriptionLabel = rootView.findViewById(id);
      if (bookReservationDescriptionLabel == null) {
        break missingId;
      }

      // Looked up under the id exactly as spelled in the layout. A corrected spelling in only one
      // of the two places makes this lookup return null.
      id = R.id.book_reservation_dicount_price_container;
      LinearLayout bookReservationDicountPriceContainer = rootView.findViewById(id);
      if (bookReservationDicountPriceContainer == null) {
        break missingId;
      }

      id = R.id.book_reservation_duration;
      TextView bookReservationDuration = rootView.findViewById(id);
      if (bookReservationDuration == null) {
        break missingId;
      }

      id = R.id.book_reservation_end_time;
      TextView bookReservationEndTime = rootView.findViewById(id);
      if (bookReservationEndTime == null) {
        break missingId;
      }

      id = R.id.book_reservation_hours;
      TextView bookReservationHours = rootView.findViewById(id);
      if (bookReservationHours == null) {
        break missingId;
      }

      id = R.id.book_reservation_hours_container;
      LinearLayout bookReservationHoursContainer = rootView.findViewById(id);
      if (bookReservationHoursContainer == null) {
        break missingId;
      }

      id = R.id.book_reservation_hours_container_divider;
      View bookReservationHoursContainerDivider = rootView.findViewById(id);
      if (bookReservationHoursContainerDivider == null) {
        break missingId;
      }

      id = R.id.book_reservation_hours_label;
      TextView bookReservationHoursLabel = rootView.findViewById(id);
      if (bookReservationHoursLabel == null) {
        break missingId;
      }

      id = R.id.book_reservation_original_value;
      TextView bookReservationOriginalValue = rootView.findViewById(id);
      if (bookReservationOriginalValue == null) {
        break missingId;
      }

      id = R.id.book_reservation_original_value_label;
      TextView bookReservationOriginalValueLabel = rootView.findViewById(id);
      if (bookReservationOriginalValueLabel == null) {
        break missingId;
      }

      id = R.id.book_reservation_start_time;
      TextView bookReservationStartTime = rootView.findViewById(id);
      if (bookReservationStartTime == null) {
        break missingId;
      }

      id = R.id.book_reservation_total_cost_value;
      TextView bookReservationTotalCostValue = rootView.findViewById(id);
      if (bookReservationTotalCostValue == null) {
        break missingId;
      }

      id = R.id.book_reservation_total_discount_value;
      TextView bookReservationTotalDiscountValue = rootView.findViewById(id);
      if (bookReservationTotalDiscountValue == null) {
        break missingId;
      }

      // Must be a MaterialButton or a subclass of it. A plain Button under this id passes the null
      // check's precondition of existing but throws ClassCastException on assignment.
      id = R.id.button_book_reservation;
      MaterialButton buttonBookReservation = rootView.findViewById(id);
      if (buttonBookReservation == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The icon and directionsLabel below are required separately. Each one missing produces its
      // own exception naming that id.
      id = R.id.directions;
      ImageView directions = rootView.findViewById(id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.directions_label;
      TextView directionsLabel = rootView.findViewById(id);
      if (directionsLabel == null) {
        break missingId;
      }

      id = R.id.favorite_zone;
      RelativeLayout favoriteZone = rootView.findViewById(id);
      if (favoriteZone == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Read from net.cytenix.parkmobilev2.R, like active_session_footer; a mismatch with the
      // layout's ids ends in the missing-view exception below.
      id = net.cytenix.parkmobilev2.R.id.license_plate;
      TextView licensePlate = rootView.findViewById(id);
      if (licensePlate == null) {
        break missingId;
      }

      // Same rule as license_plate: the id comes from net.cytenix.parkmobilev2.R and has to
      // match the inflated layout.
      id = net.cytenix.parkmobilev2.R.id.nav_container;
      LinearLayout navContainer = rootView.findViewById(id);
      if (navContainer == null) {
        break missingId;
      }

      id = R.id.payment_section;
      // ZoneDetailPayment comes from io.mitavik.payments. The layout must use exactly that
      // class, or a subclass, under payment_section for this assignment to succeed.
      ZoneDetailPayment paymentSection = rootView.findViewById(id);
      if (paymentSection == null) {
        break missingId;
      }

      // The id keeps its mixed case here. A layout that spells it in lower case produces a
      // different id, and this lookup then returns null.
      id = R.id.registrationView_detail_page;
      RegistrationView registrationViewDetailPage = rootView.findViewById(id);
      if (registrationViewDetailPage == null) {
        break missingId;
      }

      // Any ProgressBar subclass works here, since the assignment only needs the found view to be
      // a ProgressBar.
      id = R.id.reservation_detail_progress;
      ProgressBar reservationDetailProgress = rootView.findViewById(id);
      if (reservationDetailProgress == null) {
        break missingId;
      }

      // Read from net.cytenix.parkmobilev2.R; if that id is not present in this tree, binding
      // stops here.
      id = net.cytenix.parkmobilev2.R.id.reservation_location_address;
      TextView reservationLocationAddress = rootView.findViewById(id);
      if (reservationLocationAddress == null) {
        break missingId;
      }

      // Read from net.cytenix.parkmobilev2.R, as with the address view just above.
      id = net.cytenix.parkmobilev2.R.id.reservation_location_name;
      TextView reservationLocationName = rootView.findViewById(id);
      if (reservationLocationName == null) {
        break missingId;
      }

      // From here to the end, every id again comes from this module's R class.
      id = R.id.reservation_time_container;
      LinearLayout reservationTimeContainer = rootView.findViewById(id);
      if (reservationTimeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_add;
      TextView vehicleAdd = rootView.findViewById(id);
      if (vehicleAdd == null) {
        break missingId;
      }

      id = R.id.vehicle_change;
      TextView vehicleChange = rootView.findViewById(id);
      if (vehicleChange == null) {
        break missingId;
      }

      id = R.id.vehicle_contents;
      LinearLayout vehicleContents = rootView.findViewById(id);
      if (vehicleContents == null) {
        break missingId;
      }

      id = R.id.vehicle_empty_state;
      TextView vehicleEmptyState = rootView.findViewById(id);
      if (vehicleEmptyState == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      ImageView vehicleIcon = rootView.findViewById(id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_section;
      // The last check. Once it passes, every local handed to the constructor below is known to be
      // non-null.
      ZoneDetailVehicle vehicleSection = rootView.findViewById(id);
      if (vehicleSection == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups succeed. The argument order
      // must match the constructor's parameters one for one, because equal types would let a
      // misplaced view slip through unnoticed.
      return new FragmentBookReservationDetailBinding((CoordinatorLayout) rootView,
          activeSessionFooter, amenitiesLeftColumn, amenityAirportShuttle,
          amenityAirportShuttleLabel, amenityCoveredParking, amenityCoveredParkingLabel,
          amenityEvCharging, amenityEvChargingLabel, amenityHandicapAccessible,
          amenityHandicapAccessibleLabel, amenityInAndOut, amenityInAndOutLabel,
          amenityMobilePermit, amenityMobilePermitLabel, amenityMotorcycleParking,
          amenityMotorcycleParkingLabel, amenityOversizedVehicle, amenityOversizedVehicleLabel,
          amenityPaved, amenityPavedLabel, amenitySecurity, amenitySecurityLabel,
          amenitySelfParking, amenitySelfParkingLabel, amenityTailgate, amenityTailgateLabel,
          amenityValet, amenityValetLabel, appbar, bookReservationAmenitiesContainer,
          bookReservationAmenitiesContainerDivider, bookReservationAmenitiesLabel,
          bookReservationCostContainer, bookReservationCostContainerDivider,
          bookReservationDescription, bookReservationDescriptionContainerDivider,
          bookReservationDescriptionLabel, bookReservationDicountPriceContainer,
          bookReservationDuration, bookReservationEndTime, bookReservationHours,
          bookReservationHoursContainer, bookReservationHoursContainerDivider,
          bookReservationHoursLabel, bookReservationOriginalValue,
          bookReservationOriginalValueLabel, bookReservationStartTime,
          bookReservationTotalCostValue, bookReservationTotalDiscountValue,
          buttonBookReservation, collapsingToolbar, directions, directionsLabel, favoriteZone,
          header, licensePlate, navContainer, paymentSection, registrationViewDetailPage,
          reservationDetailProgress, reservationLocationAddress, reservationLocationName,
          reservationTimeContainer, toolbar, vehicleAdd, vehicleChange, vehicleContents,
          vehicleEmptyState, vehicleIcon, vehicleSection);
    }
    // Reached only through a break from the block above. getResourceName turns the failing id into
    // a name of the form package:id/entry, for example one ending in id/vehicle_icon. It throws
    // Resources.NotFoundException if the resources cannot resolve the id at all.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException. Code that wants to handle a layout missing a
    // required view must catch that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
