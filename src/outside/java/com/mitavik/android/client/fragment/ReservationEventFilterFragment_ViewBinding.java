package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavik.android.client.R;

/**
 * Binds the fragment's switch fields and wires each switch's checked-change listener to the
 * matching handler on the fragment. Each bound view is also kept in its own field so unbind can
 * detach the listener later.
 */
public class ReservationEventFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings were already cleared.
   */
  private ReservationEventFilterFragment target;

  private View view2131362365;

  private View view2131363209;

  private View view2131362623;

  private View view2131362489;

  private View view2131363489;

  private View view2131363219;

  private View view2131362583;

  private View view2131363335;

  private View view2131362977;

  private View view2131362801;

  private View view2131362915;

  private View view2131362818;

  private View view2131362006;

  /**
   * source is the fragment's root view. All thirteen ids must be present in it.
   */
  public ReservationEventFilterFragment_ViewBinding(final ReservationEventFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.covered_parking, "field 'coveredParking' and method 'onCoveredParkingClick'");
    // castView throws if the view found is not a Switch. The same view object is then kept below
    // for unbinding.
    target.coveredParking = Utils.castView(view, R.id.covered_parking, "field 'coveredParking'", Switch.class);
    view2131362365 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCoveredParkingClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_guard_on_site, "field 'securityGuardOnSite' and method 'onSecurityGuardClick'");
    target.securityGuardOnSite = Utils.castView(view, R.id.security_guard_on_site, "field 'securityGuardOnSite'", Switch.class);
    view2131363209 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSecurityGuardClick(button, checked);
      }
    });
    // The remaining switches repeat the same three steps: find, cast and keep the view, then
    // attach a listener that forwards to the handler.
    view = Utils.findRequiredView(source, R.id.in_and_out_allowed, "field 'inAndOutAllowed' and method 'onInAndOutClick'");
    target.inAndOutAllowed = Utils.castView(view, R.id.in_and_out_allowed, "field 'inAndOutAllowed'", Switch.class);
    view2131362623 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onInAndOutClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ev_charging_available, "field 'evChargingAvailable' and method 'onEvChargingClick'");
    target.evChargingAvailable = Utils.castView(view, R.id.ev_charging_available, "field 'evChargingAvailable'", Switch.class);
    view2131362489 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onEvChargingClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.valet, "field 'valet' and method 'onValetClick'");
    target.valet = Utils.castView(view, R.id.valet, "field 'valet'", Switch.class);
    view2131363489 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onValetClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_park, "field 'selfPark' and method 'onSelfParkClick'");
    target.selfPark = Utils.castView(view, R.id.self_park, "field 'selfPark'", Switch.class);
    view2131363219 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onSelfParkClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.handicap_accessible, "field 'handicapAccessible' and method 'onhandicapAccessClick'");
    target.handicapAccessible = Utils.castView(view, R.id.handicap_accessible, "field 'handicapAccessible'", Switch.class);
    view2131362583 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onhandicapAccessClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tailgating_allowed, "field 'tailgatingAllowed' and method 'onTailgatingClick'");
    target.tailgatingAllowed = Utils.castView(view, R.id.tailgating_allowed, "field 'tailgatingAllowed'", Switch.class);
    view2131363335 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onTailgatingClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.paved, "field 'paved' and method 'onPavedClick'");
    target.paved = Utils.castView(view, R.id.paved, "field 'paved'", Switch.class);
    view2131362977 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onPavedClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_permit_accepted, "field 'mobilePermitAccepted' and method 'onMobilePermitClick'");
    target.mobilePermitAccepted = Utils.castView(view, R.id.mobile_permit_accepted, "field 'mobilePermitAccepted'", Switch.class);
    view2131362801 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onMobilePermitClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.oversized_vehicle, "field 'oversizedVehicle' and method 'onOversizedVehicleClick'");
    target.oversizedVehicle = Utils.castView(view, R.id.oversized_vehicle, "field 'oversizedVehicle'", Switch.class);
    view2131362915 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onOversizedVehicleClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.motorcycle_parking, "field 'motorcycleParking' and method 'onMotorcycleParkingClick'");
    target.motorcycleParking = Utils.castView(view, R.id.motorcycle_parking, "field 'motorcycleParking'", Switch.class);
    view2131362818 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onMotorcycleParkingClick(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.airport_shuttle, "field 'airportShuttle' and method 'onAirportShuttleClick'");
    target.airportShuttle = Utils.castView(view, R.id.airport_shuttle, "field 'airportShuttle'", Switch.class);
    view2131362006 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onAirportShuttleClick(button, checked);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationEventFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call fails at the check above
    // rather than doing any work.
    this.target = null;

    // Drops the fragment's references to the switches so they are not used after the view is gone.
    target.coveredParking = null;
    target.securityGuardOnSite = null;
    target.inAndOutAllowed = null;
    target.evChargingAvailable = null;
    target.valet = null;
    target.selfPark = null;
    target.handicapAccessible = null;
    target.tailgatingAllowed = null;
    target.paved = null;
    target.mobilePermitAccepted = null;
    target.oversizedVehicle = null;
    target.motorcycleParking = null;
    target.airportShuttle = null;

    ((CompoundButton) view2131362365).setOnCheckedChangeListener(null);
    view2131362365 = null;
    ((CompoundButton) view2131363209).setOnCheckedChangeListener(null);
    view2131363209 = null;
    ((CompoundButton) view2131362623).setOnCheckedChangeListener(null);
    view2131362623 = null;
    ((CompoundButton) view2131362489).setOnCheckedChangeListener(null);
    view2131362489 = null;
    ((CompoundButton) view2131363489).setOnCheckedChangeListener(null);
    view2131363489 = null;
    ((CompoundButton) view2131363219).setOnCheckedChangeListener(null);
    view2131363219 = null;
    ((CompoundButton) view2131362583).setOnCheckedChangeListener(null);
    view2131362583 = null;
    ((CompoundButton) view2131363335).setOnCheckedChangeListener(null);
    view2131363335 = null;
    ((CompoundButton) view2131362977).setOnCheckedChangeListener(null);
    view2131362977 = null;
    ((CompoundButton) view2131362801).setOnCheckedChangeListener(null);
    view2131362801 = null;
    ((CompoundButton) view2131362915).setOnCheckedChangeListener(null);
    view2131362915 = null;
    ((CompoundButton) view2131362818).setOnCheckedChangeListener(null);
    view2131362818 = null;
    ((CompoundButton) view2131362006).setOnCheckedChangeListener(null);
    view2131362006 = null;
  }
}
