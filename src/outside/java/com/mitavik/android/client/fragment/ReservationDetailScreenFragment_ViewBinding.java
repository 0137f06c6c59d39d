/*
 * Binds view references and click handlers from an inflated layout onto a
 * ReservationDetailScreenFragment, and later releases them. The constructor looks up each view
 * under source by resource ID and stores it in a field of the fragment. For five clickable views
 * it also installs a debounced listener that forwards to a no-argument fragment method, and it
 * keeps those five views in its own fields. unbind() reverses this: it detaches from the fragment,
 * nulls each view field it set, then strips the listeners. Call it at most once per instance, and
 * only after the constructor has returned.
 */
package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitavik.android.client.views.ActiveSessionTime;

import net.cytenix.parkmobilev2.R;

public class ReservationDetailScreenFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound. It is non-null from construction until unbind(), which sets it to
   * null and uses that null to reject a second call.
   */
  private ReservationDetailScreenFragment target;

  /**
   * Kept so unbind() can still remove the click listener after the fragment's button field has
   * been nulled. The same holds for the four view fields below.
   */
  private View viewCancelReservation;

  private View viewReserveAgain;

  private View viewCallMitavik;

  private View viewEmailMitavik;

  private View viewNavContainer;

  /**
   * Every lookup is required. If an ID has no view under source, or the view is not of the
   * requested class, the ButterKnife helper throws IllegalStateException naming the quoted field
   * or method, and the constructor stops partway with the earlier fields already assigned.
   */
  public ReservationDetailScreenFragment_ViewBinding(final ReservationDetailScreenFragment
      target, View source) {
    this.target = target;

    // Scratch variable reused for each view that also gets a click listener: the view is found as
    // a plain View, then cast for its field, then wired.
    View view;
    // Fields are written directly on target from another class in the same package, so none of
    // them can be private in ReservationDetailScreenFragment.
    target.mustPrintBanner = Utils.findRequiredViewAsType(source, R.id.must_print_banner,
        "field 'mustPrintBanner'",
        ConstraintLayout.class);
    target.sessionVehicleLayout = Utils.findRequiredViewAsType(source, R.id.active_session_detail_vehicle_section,
      "field 'sessionVehicleLayout'",
      LinearLayout.class);
    target.howToRedeemLayout = Utils.findRequiredViewAsType(source, R.id.how_to_redeem_layout,
        "field 'howToRedeemLayout'",
        LinearLayout.class);
    // IDs here come from com.mitavik.android.client.R, while others, such as must_print_banner
    // above, come from the imported R. Whichever class supplies it, each ID must name a view
    // inside the hierarchy passed as source.
    target.amenetiesLayout = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.location_ameneties_layout,
        "field 'amenetiesLayout'",
        LinearLayout.class);
    target.parkingDiscountAndPriceContainer = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.reservation_detail_cost_price_discount_container,
        "field 'parkingDiscountAndPriceContainer'",
        LinearLayout.class);
    target.locationDescriptionLayout = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.location_description_layout,
        "field 'locationDescriptionLayout'",
        LinearLayout.class);
    target.hrsOfOperationLayout = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.hrs_of_operation_layout,
        "field 'hrsOfOperationLayout'",
        LinearLayout.class);
    target.serviceLinearLayout = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.reservation_zone_services,
        "field 'serviceLinearLayout'",
        LinearLayout.class);
    target.container_layout = Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.container,
        "field 'container_layout'",
        LinearLayout.class);
    target.venueInfoPanel = Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.venue_info_panel,
        "field 'venueInfoPanel'",
        LinearLayout.class);
    target.eventVeil = Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.event_veil,
        "field 'eventVeil'",
        ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.toolbar,
        "field 'toolbar'",
        Toolbar.class);
    target.parkingTimePanel = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.parking_time_panel,
        "field 'parkingTimePanel'", LinearLayout.class);
    // bottomView is filled from the favorite_zone ID, so renaming or removing that ID in the
    // layout breaks this binding.
    target.bottomView = Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.favorite_zone,
        "field 'bottomView'",
        RelativeLayout.class);
    target.parkingValue = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.reservation_detail_cost_parking_value,
        "field 'parkingValue'",
        TextView.class);
    target.discountValue = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.reservation_detail_cost_discount_value,
        "field 'discountValue'",
        TextView.class);

    target.sessionVehicleName =
        Utils.findRequiredViewAsType(source, R.id.active_session_detail_vehicle_name, "field 'sessionVehicleName'",
            TextView.class);
    target.reservationVehicleTag =
        Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.reservation_detail_vehicle_tag,
            "field 'reservationVehicleTag'",
            TextView.class);
    target.reservationNameTag =
        Utils.findRequiredViewAsType(source, R.id.reservation_location_name, "field 'reservationNameTag'",
            TextView.class);
    target.reservationAddressTag =
        Utils.findRequiredViewAsType(source, R.id.reservation_location_address, "field 'reservationAddressTag'",
            TextView.class);
    target.redeemInstructionsHeading =
        Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.redeem_instructions_heading,
            "field 'redeemInstructionsHeading'",
                TextView.class);

    target.reservationPaymentMethod =
        Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.reservation_detail_payment_method,
            "field 'reservationPaymentMethod'",
            TextView.class);

    target.sessiontime = Utils.findRequiredViewAsType(source, R.id.reservation_total_time,
      "field 'sessiontime'", TextView.class);
    target.locationDescription = Utils.findRequiredViewAsType(source,
      com.mitavik.android.client.R.id.location_description,
      "field 'locationDescription'", TextView.class);
    target.locationDescriptionLabel = Utils.findRequiredViewAsType(source,
        com.mitavik.android.client.R.id.location_description_label,
        "field 'locationDescriptionLabel'", TextView.class);
    target.sessionCost = Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.reservation_total_cost,
      "field 'sessionCost'", TextView.class);
    target.hoursOfOperationTag =
        Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.reservation_hours_of_operation,
            "field 'hoursOfOperationTag'",
            TextView.class);
    target.qrCodeValueTextView =
        Utils.findRequiredViewAsType(source, R.id.qrCode_value, "field 'qrCodeValueTextView'",
            TextView.class);
    target.eventName =
        Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.event_name, "field 'eventName'",
            TextView.class);
    target.venueLocation =
        Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.venue_location,
            "field 'venueLocation'",
            TextView.class);
    target.eventTime =
        Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.event_time, "field 'eventTime'",
            TextView.class);

    target.venueEventStartDate =
      Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.venue_event_start_date,
        "field 'venueEventStartDate'",
        TextView.class);
    target.venueEventStartTime =
      Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.venue_event_start_time,
        "field 'venueEventStartTime'",
        TextView.class);
    target.venueEventEndDate =
      Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.venue_event_end_date,
        "field 'venueEventEndDate'",
        TextView.class);
    target.venueEventEndTime =
      Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.venue_event_end_time,
        "field 'venueEventEndTime'",
        TextView.class);
    target.reservationDuration =
      Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.book_reservation_duration,
        "field 'reservationDuration'",
        TextView.class);

    target.sessionPaymentIcon = Utils.findRequiredViewAsType(source,
      R.id.active_session_detail_payment_method_icon,
      "field 'sessionPaymentIcon'",
      ImageView.class);

    target.reservationZoneImageView = Utils.findRequiredViewAsType(source, com.mitavik.android.client.R.id.header,
      "field 'reservationZoneImageView'",
      ImageView.class);
    target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.reservation_zone_qrcode,
      "field 'qrCodeImageView'",
      ImageView.class);
    // Bound with no type check, so any View class at venue_info_divider is accepted.
    target.venueInfoDivider = Utils.findRequiredView(source, com.mitavik.android.client.R.id.venue_info_divider,
      "field 'venueInfoDivider'");
    // The description names both the field and the handler, so the exception for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, com.mitavik.android.client.R.id.past_session_detail_cancel_reservation,
      "field 'btnCancelReservation' and method 'cancelReservationClick'");
    target.btnCancelReservation = Utils.castView(view,
      com.mitavik.android.client.R.id.past_session_detail_cancel_reservation, "field 'btnCancelReservation'",
      Button.class);
    viewCancelReservation = view;
    // The anonymous listener captures the final target parameter, so the button keeps a reference
    // to the fragment until unbind() clears this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelReservationClick();
      }
    });

    // Same sequence as the cancel button: find, cast for the field, store, then attach a listener
    // that forwards to the fragment.
    view = Utils.findRequiredView(source, com.mitavik.android.client.R.id.past_session_detail_reserve_again,
      "field 'btnReserveAgain' and method 'reserveAgain'");
    target.btnReserveAgain = Utils.castView(view,
      com.mitavik.android.client.R.id.past_session_detail_reserve_again, "field 'btnReserveAgain'", Button.class);
    viewReserveAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reserveAgain();
      }
    });

    view = Utils.findRequiredView(source, R.id.call_mitavik,
      "field 'btnCallMitavik' and method 'callMitavik'");
    target.btnCallMitavik = Utils.castView(view, R.id.call_mitavik, "field 'btnCallMitavik'", Button.class);
    viewCallMitavik = view;
    // Debounced so a double tap calls callMitavik() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callMitavik();
      }
    });

    view = Utils.findRequiredView(source, R.id.email_mitavik,
      "field 'btnEmailMitavik' and method 'emailMitavik'");
    target.btnEmailMitavik = Utils.castView(view, R.id.email_mitavik, "field 'btnEmailMitavik'", Button.class);
    viewEmailMitavik = view;
    // Debounced so a double tap calls emailMitavik() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.emailMitavik();
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source,
      com.mitavik.android.client.R.id.collapsing_toolbar,
      "field 'collapsingToolbarLayout'",
      CollapsingToolbarLayout.class);
    target.activeSessionTime = Utils.findRequiredViewAsType(source, R.id.active_session_time,
      "field 'activeSessionTime'",
      ActiveSessionTime.class);
    // nav_container gets only a click handler and no fragment field. viewNavContainer is therefore
    // the binding's only reference to it and the only way unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.nav_container, "method 'directions'");
    viewNavContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.directions();
      }
    });
  }

  /**
   * Meant to be called once, when the fragment's views are torn down. A second call throws instead
   * of silently doing nothing.
   */
  @Override
  public void unbind() {
    // The field is read into a local before it is cleared, so the rest of the method can still
    // write to the fragment.
    ReservationDetailScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below. If a later step throws, another call still fails fast at the
    // null check instead of repeating partial work.
    this.target = null;

    // Nulling each field releases the fragment's hold on the old view hierarchy. Fragment code
    // that reads these fields after this point gets null.
    target.mustPrintBanner = null;
    target.sessionVehicleLayout = null;
    target.howToRedeemLayout = null;
    target.amenetiesLayout = null;
    target.parkingDiscountAndPriceContainer = null;
    target.locationDescriptionLayout = null;
    target.hrsOfOperationLayout = null;
    target.serviceLinearLayout = null;
    target.container_layout = null;
    target.venueInfoPanel = null;
    target.eventVeil = null;
    target.toolbar = null;
    target.parkingTimePanel = null;
    target.bottomView = null;
    target.parkingValue = null;
    target.discountValue = null;
    target.sessionVehicleName = null;
    target.reservationVehicleTag = null;
    target.reservationNameTag = null;
    target.reservationAddressTag = null;
    target.redeemInstructionsHeading = null;
    target.reservationPaymentMethod = null;
    target.sessiontime = null;
    target.locationDescription = null;
    target.locationDescriptionLabel = null;
    target.sessionCost = null;
    target.hoursOfOperationTag = null;
    target.qrCodeValueTextView = null;
    target.eventName = null;
    target.venueLocation = null;
    target.eventTime = null;
    target.venueEventStartDate = null;
    target.venueEventStartTime = null;
    target.venueEventEndDate = null;
    target.venueEventEndTime = null;
    target.reservationDuration = null;
    target.sessionPaymentIcon = null;
    target.reservationZoneImageView = null;
    target.qrCodeImageView = null;
    target.venueInfoDivider = null;
    target.btnCancelReservation = null;
    target.btnReserveAgain = null;
    target.btnCallMitavik = null;
    target.btnEmailMitavik = null;
    target.collapsingToolbarLayout = null;
    target.activeSessionTime = null;

    // Removing each listener drops the view's reference back to the fragment captured in the
    // constructor. These five fields are non-null here, because a constructor that failed to
    // assign any of them threw and produced no binding.
    viewCancelReservation.setOnClickListener(null);
    viewCancelReservation = null;
    viewReserveAgain.setOnClickListener(null);
    viewReserveAgain = null;
    viewCallMitavik.setOnClickListener(null);
    viewCallMitavik = null;
    viewEmailMitavik.setOnClickListener(null);
    viewEmailMitavik = null;
    viewNavContainer.setOnClickListener(null);
    viewNavContainer = null;
  }
}
