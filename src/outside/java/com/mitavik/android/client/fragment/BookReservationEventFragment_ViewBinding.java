/*
 * Connects BookReservationEventFragment to its inflated layout. The constructor looks up each view
 * by resource id, stores it in the fragment's fields and attaches click listeners that call the
 * fragment's handlers; unbind later clears all of it. Most lookups are optional and leave a field
 * null when the layout lacks that id, while the six clickable views are required and make
 * construction fail if absent. Three of those views (the vehicle section and the add and change
 * buttons) all call onVehicleAdd. unbind may be called only once.
 */
package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.RegistrationView;
import com.mitavik.android.client.views.ZoneDetailVehicle;

import io.mitavik.payments.views.ZoneDetailPayment;

public final class BookReservationEventFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. unbind sets it to null, and that null is also how a second
   * unbind is detected.
   */
  private BookReservationEventFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. vehicle_add,
   * vehicle_change and nav_container have no matching field on the fragment, so these fields are
   * the only references held to them.
   */
  private View vehicleSectionView;

  private View paymentSectionView;

  private View reserveButtonView;

  private View vehicleAddView;

  private View vehicleChangeView;

  private View navContainerView;

  /**
   * source is the root view to search. The fragment's fields are written directly, so they must be
   * non-private and keep these exact names and types. The listeners capture target, so the
   * fragment stays reachable from the views until unbind runs.
   */
  public BookReservationEventFragment_ViewBinding(BookReservationEventFragment target, View source) {
    this.target = target;

    // Reused for each required view: it holds the found view while it is cast, stored and given a
    // listener.
    View view;
    // findOptionalViewAsType returns null when the id is absent, so the fragment must null-check
    // these fields. It still throws if a view with the id exists but is not of the given class;
    // the quoted text is used only in that error message.
    target.eventName = Utils.findOptionalViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
    // The banner and both location texts take their ids from net.cytenix.parkmobilev2.R rather
    // than the app's R; if no view with those ids is in this layout, the fields stay null.
    target.mustPrintBanner = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.must_print_banner, "field 'mustPrintBanner'", ConstraintLayout.class);
    target.reserveProgressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar_reserve_booking, "field 'reserveProgressBar'", ProgressBar.class);
    target.venueLocation = Utils.findOptionalViewAsType(source, R.id.venue_location, "field 'venueLocation'", TextView.class);
    target.eventTime = Utils.findOptionalViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
    target.lot_name = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.reservation_location_name, "field 'lot_name'", TextView.class);
    target.lot_address = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.reservation_location_address, "field 'lot_address'", TextView.class);
    target.textDuration = Utils.findOptionalViewAsType(source, R.id.book_reservation_duration, "field 'textDuration'", TextView.class);
    target.eventVeil = Utils.findOptionalViewAsType(source, R.id.event_veil, "field 'eventVeil'", ImageView.class);
    target.textStartDate = Utils.findOptionalViewAsType(source, R.id.venue_event_start_date, "field 'textStartDate'", TextView.class);
    target.textStartTime = Utils.findOptionalViewAsType(source, R.id.venue_event_start_time, "field 'textStartTime'", TextView.class);
    target.textEndDate = Utils.findOptionalViewAsType(source, R.id.venue_event_end_date, "field 'textEndDate'", TextView.class);
    target.textEndTime = Utils.findOptionalViewAsType(source, R.id.venue_event_end_time, "field 'textEndTime'", TextView.class);
    target.parkingValue = Utils.findOptionalViewAsType(source, R.id.book_reservation_original_value, "field 'parkingValue'", TextView.class);
    target.discountValue = Utils.findOptionalViewAsType(source, R.id.book_reservation_total_discount_value, "field 'discountValue'", TextView.class);
    target.textTotalCost = Utils.findOptionalViewAsType(source, R.id.book_reservation_total_cost_value, "field 'textTotalCost'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.book_reservation_description, "field 'description'", TextView.class);
    target.descriptionLabel = Utils.findOptionalViewAsType(source, R.id.book_reservation_description_label, "field 'descriptionLabel'", TextView.class);
    target.labelCoveredParking = Utils.findOptionalViewAsType(source, R.id.amenity_covered_parking_label, "field 'labelCoveredParking'", TextView.class);
    target.labelEVCharging = Utils.findOptionalViewAsType(source, R.id.amenity_ev_charging_label, "field 'labelEVCharging'", TextView.class);
    target.labelHandicapAccessible = Utils.findOptionalViewAsType(source, R.id.amenity_handicap_accessible_label, "field 'labelHandicapAccessible'", TextView.class);
    target.labelInAndOut = Utils.findOptionalViewAsType(source, R.id.amenity_in_and_out_label, "field 'labelInAndOut'", TextView.class);
    target.labelMobilePermit = Utils.findOptionalViewAsType(source, R.id.amenity_mobile_permit_label, "field 'labelMobilePermit'", TextView.class);
    target.labelMotorcycleParking = Utils.findOptionalViewAsType(source, R.id.amenity_motorcycle_parking_label, "field 'labelMotorcycleParking'", TextView.class);
    target.labelSelfParking = Utils.findOptionalViewAsType(source, R.id.amenity_self_parking_label, "field 'labelSelfParking'", TextView.class);
    target.labelPaved = Utils.findOptionalViewAsType(source, R.id.amenity_paved_label, "field 'labelPaved'", TextView.class);
    target.labelOversizedVehicle = Utils.findOptionalViewAsType(source, R.id.amenity_oversized_vehicle_label, "field 'labelOversizedVehicle'", TextView.class);
    target.labelSecurity = Utils.findOptionalViewAsType(source, R.id.amenity_security_label, "field 'labelSecurity'", TextView.class);
    target.labelTailgate = Utils.findOptionalViewAsType(source, R.id.amenity_tailgate_label, "field 'labelTailgate'", TextView.class);
    target.labelAirportShuttle = Utils.findOptionalViewAsType(source, R.id.amenity_airport_shuttle_label, "field 'labelAirportShuttle'", TextView.class);
    target.labelValet = Utils.findOptionalViewAsType(source, R.id.amenity_valet_label, "field 'labelValet'", TextView.class);
    target.textHours = Utils.findOptionalViewAsType(source, R.id.book_reservation_hours, "field 'textHours'", TextView.class);
    target.iconCoveredParking = Utils.findOptionalViewAsType(source, R.id.amenity_covered_parking, "field 'iconCoveredParking'", ImageView.class);
    target.iconEVCharging = Utils.findOptionalViewAsType(source, R.id.amenity_ev_charging, "field 'iconEVCharging'", ImageView.class);
    target.iconHandicapAccessible = Utils.findOptionalViewAsType(source, R.id.amenity_handicap_accessible, "field 'iconHandicapAccessible'", ImageView.class);
    target.iconInAndOut = Utils.findOptionalViewAsType(source, R.id.amenity_in_and_out, "field 'iconInAndOut'", ImageView.class);
    target.iconMobilePermit = Utils.findOptionalViewAsType(source, R.id.amenity_mobile_permit, "field 'iconMobilePermit'", ImageView.class);
    target.iconMotorcycleParking = Utils.findOptionalViewAsType(source, R.id.amenity_motorcycle_parking, "field 'iconMotorcycleParking'", ImageView.class);
    target.iconSelfParking = Utils.findOptionalViewAsType(source, R.id.amenity_self_parking, "field 'iconSelfParking'", ImageView.class);
    target.iconPaved = Utils.findOptionalViewAsType(source, R.id.amenity_paved, "field 'iconPaved'", ImageView.class);
    target.iconOversizedVehicle = Utils.findOptionalViewAsType(source, R.id.amenity_oversized_vehicle, "field 'iconOversizedVehicle'", ImageView.class);
    target.iconSecurity = Utils.findOptionalViewAsType(source, R.id.amenity_security, "field 'iconSecurity'", ImageView.class);
    target.iconTailgate = Utils.findOptionalViewAsType(source, R.id.amenity_tailgate, "field 'iconTailgate'", ImageView.class);
    target.iconAirportShuttle = Utils.findOptionalViewAsType(source, R.id.amenity_airport_shuttle, "field 'iconAirportShuttle'", ImageView.class);
    target.iconValet = Utils.findOptionalViewAsType(source, R.id.amenity_valet, "field 'iconValet'", ImageView.class);
    target.lot_image = Utils.findOptionalViewAsType(source, R.id.header, "field 'lot_image'", ImageView.class);
    target.registrationView = Utils.findOptionalViewAsType(source, R.id.registrationView_event_page, "field 'registrationView'", RegistrationView.class);
    // Plain findViewById does no type check and returns null when the id is missing; the result is
    // stored as a View with no cast.
    target.dividerAmenities = source.findViewById(R.id.book_reservation_amenities_container_divider);
    target.dividerTotalCost = source.findViewById(R.id.book_reservation_cost_container_divider);
    target.dividerHours = source.findViewById(R.id.book_reservation_hours_container_divider);
    // findRequiredView throws IllegalStateException if the id is missing, naming onVehicleAdd in
    // the message. castView then fills the field from the same view and throws if it is not a
    // ZoneDetailVehicle.
    view = Utils.findRequiredView(source, R.id.vehicle_section, "method 'onVehicleAdd'");
    target.vehicleSection = Utils.castView(view, R.id.vehicle_section, "field 'vehicleSection'", ZoneDetailVehicle.class);
    vehicleSectionView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread
    // re-enables clicks, so a fast double tap calls onVehicleAdd once; the clicked view p0 is
    // unused.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_section, "method 'onPaymentAdd'");
    target.paymentSection = Utils.castView(view, R.id.payment_section, "field 'paymentSection'", ZoneDetailPayment.class);
    paymentSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentAdd();
      }
    });
    // The reserve button is bound both as a field and as a click target. The debounced listener
    // keeps a rapid double tap from calling onBookReservation twice, though a later tap still can.
    view = Utils.findRequiredView(source, R.id.button_book_reservation, "method 'onBookReservation'");
    target.buttonReserve = Utils.castView(view, R.id.button_book_reservation, "field 'buttonReserve'", Button.class);
    reserveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookReservation();
      }
    });
    // Layout containers are optional like the text fields, so a layout missing the amenities,
    // hours or cost sections still binds and leaves these null.
    target.layoutAmenities = Utils.findOptionalViewAsType(source, R.id.book_reservation_amenities_container, "field 'layoutAmenities'", LinearLayout.class);
    target.layoutDiscountedCost = Utils.findOptionalViewAsType(source, R.id.book_reservation_dicount_price_container, "field 'layoutDiscountedCost'", LinearLayout.class);
    target.layoutHours = Utils.findOptionalViewAsType(source, R.id.book_reservation_hours_container, "field 'layoutHours'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutAmenityLeftCol = Utils.findOptionalViewAsType(source, R.id.amenities_left_column, "field 'layoutAmenityLeftCol'", RelativeLayout.class);
    target.layoutTotalCost = Utils.findOptionalViewAsType(source, R.id.book_reservation_cost_container, "field 'layoutTotalCost'", RelativeLayout.class);
    // vehicle_add and vehicle_change have no field on the fragment. They are looked up only to get
    // the same onVehicleAdd handler as vehicle_section, so all three paths run one method.
    view = Utils.findRequiredView(source, R.id.vehicle_add, "method 'onVehicleAdd'");
    vehicleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_change, "method 'onVehicleAdd'");
    vehicleChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleAdd();
      }
    });
    // This id also comes from net.cytenix.parkmobilev2.R. Because the view is required, its
    // absence fails the whole binding rather than only disabling navigation.
    view = Utils.findRequiredView(source, net.cytenix.parkmobilev2.R.id.nav_container, "method 'goToNavigation'");
    navContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNavigation();
      }
    });
  }

  /**
   * Detaches the fragment from the views: it clears every field the constructor set, then removes
   * the six listeners. A second call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the statements below can still reach the
    // fragment.
    BookReservationEventFragment target = this.target;
    // A null target marks an already-unbound instance, so calling unbind twice fails fast instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields are nulled too, even ones that were already null; after this the fragment
    // must not use any of them.
    target.eventName = null;
    target.mustPrintBanner = null;
    target.reserveProgressBar = null;
    target.venueLocation = null;
    target.eventTime = null;
    target.lot_name = null;
    target.lot_address = null;
    target.textDuration = null;
    target.eventVeil = null;
    target.textStartDate = null;
    target.textStartTime = null;
    target.textEndDate = null;
    target.textEndTime = null;
    target.parkingValue = null;
    target.discountValue = null;
    target.textTotalCost = null;
    target.description = null;
    target.descriptionLabel = null;
    target.labelCoveredParking = null;
    target.labelEVCharging = null;
    target.labelHandicapAccessible = null;
    target.labelInAndOut = null;
    target.labelMobilePermit = null;
    target.labelMotorcycleParking = null;
    target.labelSelfParking = null;
    target.labelPaved = null;
    target.labelOversizedVehicle = null;
    target.labelSecurity = null;
    target.labelTailgate = null;
    target.labelAirportShuttle = null;
    target.labelValet = null;
    target.textHours = null;
    target.iconCoveredParking = null;
    target.iconEVCharging = null;
    target.iconHandicapAccessible = null;
    target.iconInAndOut = null;
    target.iconMobilePermit = null;
    target.iconMotorcycleParking = null;
    target.iconSelfParking = null;
    target.iconPaved = null;
    target.iconOversizedVehicle = null;
    target.iconSecurity = null;
    target.iconTailgate = null;
    target.iconAirportShuttle = null;
    target.iconValet = null;
    target.lot_image = null;
    target.registrationView = null;
    target.dividerAmenities = null;
    target.dividerTotalCost = null;
    target.dividerHours = null;
    target.vehicleSection = null;
    target.paymentSection = null;
    target.buttonReserve = null;
    target.layoutAmenities = null;
    target.layoutDiscountedCost = null;
    target.layoutHours = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.layoutAmenityLeftCol = null;
    target.layoutTotalCost = null;

    // Removing each listener breaks the reference the view holds to it, and through it to the
    // fragment. These views are never null here, because construction would have thrown otherwise.
    vehicleSectionView.setOnClickListener(null);
    vehicleSectionView = null;
    paymentSectionView.setOnClickListener(null);
    paymentSectionView = null;
    reserveButtonView.setOnClickListener(null);
    reserveButtonView = null;
    vehicleAddView.setOnClickListener(null);
    vehicleAddView = null;
    vehicleChangeView.setOnClickListener(null);
    vehicleChangeView = null;
    navContainerView.setOnClickListener(null);
    navContainerView = null;
  }
}
