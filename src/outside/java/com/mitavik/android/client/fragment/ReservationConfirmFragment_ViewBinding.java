/*
 * Connects ReservationConfirmFragment's view fields to views found in a root view, and routes taps
 * on the confirm button to the fragment's onCreateReservation. The constructor does all lookups
 * and installs the listener. unbind is called once when the views go away: it clears every field
 * and detaches the listener. Every field except the confirm button uses an optional lookup, so a
 * layout without one of those views leaves that field null instead of failing.
 */
package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavik.android.client.R;

public final class ReservationConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means unbind has already run.
   */
  private ReservationConfirmFragment target;

  /**
   * Holds the confirm button view so unbind can remove the click listener from it.
   */
  private View view7f0a016e;

  @UiThread
  public ReservationConfirmFragment_ViewBinding(final ReservationConfirmFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups store null when the id is absent from source, so code in the fragment must
    // handle a null for any of these fields.
    target.locationName = Utils.findOptionalViewAsType(source, R.id.confirmation_location_name, "field 'locationName'", TextView.class);
    target.reserveLoader = Utils.findOptionalViewAsType(source, R.id.reserve_confirmation_loader, "field 'reserveLoader'", ProgressBar.class);
    target.streetAddress = Utils.findOptionalViewAsType(source, R.id.confirmation_street_address, "field 'streetAddress'", TextView.class);
    target.vehicleIdentifierText = Utils.findOptionalViewAsType(source, R.id.confirmation_vehicle_identifier, "field 'vehicleIdentifierText'", TextView.class);
    target.durationStartStop = Utils.findOptionalViewAsType(source, R.id.confirmation_duration_start_stop, "field 'durationStartStop'", TextView.class);
    target.durationText = Utils.findOptionalViewAsType(source, R.id.confirmation_duration, "field 'durationText'", TextView.class);
    target.paymentAmount = Utils.findOptionalViewAsType(source, R.id.confirmation_amount, "field 'paymentAmount'", TextView.class);
    // These two ids, paymentTypeText here and paymentTypeImage below, come from an R class in a
    // different package than the other ids, so they must exist in that resource set.
    target.paymentTypeText = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.confirmation_payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.durationLabel = Utils.findOptionalViewAsType(source, R.id.confirmation_duration_label, "field 'durationLabel'", TextView.class);
    target.vehicleCard = Utils.findOptionalViewAsType(source, R.id.confirmation_card_vehicle, "field 'vehicleCard'", CardView.class);
    target.durationCard = Utils.findOptionalViewAsType(source, R.id.confirmation_card_duration, "field 'durationCard'", CardView.class);
    target.locationCard = Utils.findOptionalViewAsType(source, R.id.confirmation_card_location, "field 'locationCard'", CardView.class);
    target.paymentTypeImage = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.confirmation_payment_type_image, "field 'paymentTypeImage'", ImageView.class);
    target.back = Utils.findOptionalViewAsType(source, R.id.back_button, "field 'back'", ImageView.class);
    target.vehicleIcon = Utils.findOptionalViewAsType(source, R.id.vehicle_icon, "field 'vehicleIcon'", ImageView.class);
    // The confirm button is required: if it is missing, the lookup throws, and the quoted
    // description names the binding in the error message.
    view = Utils.findRequiredView(source, R.id.button_confirm_reservation, "method 'onCreateReservation'");
    // The cast is checked against Button, so a view of another type under this id throws instead
    // of binding.
    target.parkConfirm = Utils.castView(view, R.id.button_confirm_reservation, "field 'parkConfirm'", Button.class);
    view7f0a016e = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not call
    // onCreateReservation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the constructor's final target parameter, so the listener keeps a reference to the
        // fragment until unbind removes it.
        target.onCreateReservation();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationConfirmFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above fails on any later call.
    this.target = null;

    target.locationName = null;
    target.reserveLoader = null;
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

    // Detaching the listener drops the button's reference to the fragment held by the anonymous
    // listener.
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
  }
}
