/*
 * Connects the fragment's annotated view fields to views in the inflated layout and routes taps on
 * the confirm button to onCreateReservation. The constructor looks up every field by id and fails
 * with an error naming the field if a view is missing or has the wrong type. unbind nulls the same
 * fields and detaches the click listener, and can succeed only once per binding.
 */
package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavik.android.client.R;

public class ReservationEventConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes it the marker that the binding has already been released.
   */
  private ReservationEventConfirmFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View parkConfirmView;

  public ReservationEventConfirmFragment_ViewBinding(
      final ReservationEventConfirmFragment target, View source) {
    this.target = target;

    View view;
    target.locationName =
        Utils.findRequiredViewAsType(source, R.id.confirmation_location_name, "field 'locationName'", TextView.class);
    target.streetAddress =
        Utils.findRequiredViewAsType(source, R.id.confirmation_street_address, "field 'streetAddress'", TextView.class);
    target.vehicleIdentifierText =
        Utils.findRequiredViewAsType(source, R.id.confirmation_vehicle_identifier, "field 'vehicleIdentifierText'", TextView.class);
    target.durationStartStop =
        Utils.findRequiredViewAsType(source, R.id.confirmation_duration_start_stop, "field 'durationStartStop'", TextView.class);
    target.durationText =
        Utils.findRequiredViewAsType(source, R.id.confirmation_duration, "field 'durationText'", TextView.class);
    target.paymentAmount =
        Utils.findRequiredViewAsType(source, R.id.confirmation_amount, "field 'paymentAmount'", TextView.class);
    target.paymentTypeText =
        Utils.findRequiredViewAsType(source, net.cytenix.parkmobilev2.R.id.confirmation_payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.durationLabel =
        Utils.findRequiredViewAsType(source, R.id.confirmation_duration_label, "field 'durationLabel'", TextView.class);
    target.vehicleCard =
        Utils.findRequiredViewAsType(source, R.id.confirmation_card_vehicle, "field 'vehicleCard'", CardView.class);
    target.durationCard =
        Utils.findRequiredViewAsType(source, R.id.confirmation_card_duration, "field 'durationCard'", CardView.class);
    target.locationCard =
        Utils.findRequiredViewAsType(source, R.id.confirmation_card_location, "field 'locationCard'", CardView.class);
    target.paymentTypeImage =
        Utils.findRequiredViewAsType(source, net.cytenix.parkmobilev2.R.id.confirmation_payment_type_image, "field 'paymentTypeImage'", ImageView.class);
    target.back =
        Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back'", ImageView.class);
    target.vehicleIcon =
        Utils.findRequiredViewAsType(source, R.id.vehicle_icon, "field 'vehicleIcon'", ImageView.class);
    // Looked up once and used for both the parkConfirm field and the click listener, which is why
    // the error text names both.
    view =
        Utils.findRequiredView(source, R.id.button_confirm_reservation, "field 'parkConfirm' and method 'onCreateReservation'");
    target.parkConfirm =
        Utils.castView(view, R.id.button_confirm_reservation, "field 'parkConfirm'", Button.class);
    parkConfirmView = view;
    // The debouncing listener ignores further taps until a reset posted to the main thread runs,
    // so a fast double tap calls onCreateReservation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateReservation();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationEventConfirmFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    target.locationName = null;
    target.streetAddress = null;
    target.vehicleIdentifierText = null;
    target.durationStartStop = null;
    target.durationText = null;
    target.paymentAmount = null;
    target.paymentTypeText = null;
    target.durationLabel = null;
    target.vehicleCard = null;
    target.durationCard = null;
    target.locationCard = null;
    target.paymentTypeImage = null;
    target.back = null;
    target.vehicleIcon = null;
    target.parkConfirm = null;

    // Dropping the listener removes the view's reference to the fragment through the anonymous
    // click handler.
    parkConfirmView.setOnClickListener(null);
    parkConfirmView = null;
  }
}
