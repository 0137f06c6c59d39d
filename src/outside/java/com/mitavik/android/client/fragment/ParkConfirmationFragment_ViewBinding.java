/*
 * Binds views from a source View into fields of ParkConfirmationFragment and wires the park
 * button's click to the fragment's onCreateParkingSession. The constructor looks up each view by
 * id, and unbind later clears every field and the click listener so the fragment stops referring
 * to them. unbind works once per binding; a second call throws. Ids come from two different R
 * classes, so each layout id has to exist in the class it is read from.
 */
package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavik.android.client.R;
import com.mitavik.android.client.views.VehicleLPN;

public final class ParkConfirmationFragment_ViewBinding implements Unbinder {
    private ParkConfirmationFragment target;
    /**
     * Keeps the clicked view so unbind can remove its listener.
     */
    private View view7f0a0174;

    public ParkConfirmationFragment_ViewBinding(final ParkConfirmationFragment target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave the field null when the layout lacks that id, so the fragment has
        // to null-check these fields.
        target.startParkingButtonLayout = Utils.findOptionalViewAsType(source, R.id.start_parking, "field 'startParkingButtonLayout'", RelativeLayout.class);
        target.confirmationProgressBar = Utils.findOptionalViewAsType(source, R.id.confirmation_progress_bar, "field 'confirmationProgressBar'", ProgressBar.class);
        // Required lookup: a layout without this button makes the constructor throw instead of
        // binding.
        view = Utils.findRequiredView(source, net.cytenix.parkmobilev2.R.id.button_park, "method 'onCreateParkingSession'");
        target.parkButton = Utils.castView(view, net.cytenix.parkmobilev2.R.id.button_park, "field 'parkButton'", Button.class);
        view7f0a0174 = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a rapid
        // double tap starts only one onCreateParkingSession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCreateParkingSession();
            }
        });
        target.toolbar = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.zone_space_toolbar, "field 'toolbar'", Toolbar.class);
        target.cardsView = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.confirmation_cards, "field 'cardsView'", LinearLayout.class);
        target.vehicleLPN = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.vehicle_lpn, "field 'vehicleLPN'", VehicleLPN.class);
        target.zoneNumber = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.zone_number, "field 'zoneNumber'", TextView.class);
        target.zoneLocation = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.view_session_header_location, "field 'zoneLocation'", TextView.class);
        target.spaceGroup = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.space_group, "field 'spaceGroup'", Group.class);
        target.spaceNumber = Utils.findOptionalViewAsType(source, net.cytenix.parkmobilev2.R.id.view_session_header_space, "field 'spaceNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ParkConfirmationFragment target = this.target;
        // The target is cleared below, so any second call ends here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.startParkingButtonLayout = null;

        target.confirmationProgressBar = null;

        target.parkButton = null;

        target.toolbar = null;

        target.cardsView = null;

        target.vehicleLPN = null;

        target.zoneNumber = null;

        target.zoneLocation = null;

        target.spaceGroup = null;

        target.spaceNumber = null;

        // Removes the listener, which holds the fragment, so the view no longer keeps the fragment
        // reachable.
        view7f0a0174.setOnClickListener(null);
        view7f0a0174 = null;
    }
}
