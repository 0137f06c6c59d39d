/*
 * Holds, for a concrete data-binding subclass, final references to the permit screen's views plus
 * three mutable variable slots. The slots are a main permit application, a sub-ticket application
 * and the PermitFragment. A subclass passes the root view and each view up through the
 * constructor. It also implements the three abstract setters that callers use to supply those
 * values. ViewDataBinding receives the binding component and the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.epclient.web.data.PermitApplication;

/**
 * Data binding of fragment_permit: the permit's details (type, vehicle, validity), the active
 * sub-ticket and the renew, history, switch-car and sub-tickets actions. PermitDetailsBinding
 * passes the views in this constructor's order.
 */
public abstract class AbstractPermitDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView subTicketsButton;
    @NonNull
    public final TextView switchCarButton;
    @NonNull
    public final ConstraintLayout activeSubTicketContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressSpinner;
    @NonNull
    public final TextView activeSubTicketHeader;
    @NonNull
    public final TextView activeVehicleText;
    @NonNull
    public final TextView permitTypeText;
    @NonNull
    public final TextView historyButton;
    @NonNull
    public final TextView nextTicketsText;
    @NonNull
    public final TextView subTicketPriceText;
    @NonNull
    public final TextView renewButton;
    @NonNull
    public final TextView subTicketValidFromText;
    @NonNull
    public final TextView subTicketValidUntilText;
    @NonNull
    public final TextView ticketTypeText;
    @NonNull
    public final TextView validFromText;
    @NonNull
    public final TextView validUntilText;

    /**
     * These three variable slots are public and mutable, and they stay null until something
     * assigns them. The abstract setters below take the same types.
     */
    public PermitApplication application;
    public PermitApplication subTicketApplication;
    public PermitFragment fragment;

    /**
     * Views arrive by position. Fourteen of them are TextView, so swapping two such arguments,
     * such as renewButton and historyButton, compiles without complaint and wires the wrong view
     * to each field.
     */
    protected AbstractPermitDetailsBinding(DataBindingComponent component, View root, TextView subTicketsButton,
            TextView switchCarButton, ConstraintLayout activeSubTicketContainer, View divider, LinearLayout rootLayout,
            ProgressBar progressSpinner, TextView activeSubTicketHeader, TextView activeVehicleText,
            TextView permitTypeText, TextView historyButton, TextView nextTicketsText, TextView subTicketPriceText,
            TextView renewButton, TextView subTicketValidFromText, TextView subTicketValidUntilText,
            TextView ticketTypeText, TextView validFromText, TextView validUntilText) {
        // No observable fields: the binding is driven only by its three variables.
        super(component, root, 0);
        this.subTicketsButton = subTicketsButton;
        this.switchCarButton = switchCarButton;
        this.activeSubTicketContainer = activeSubTicketContainer;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.progressSpinner = progressSpinner;
        this.activeSubTicketHeader = activeSubTicketHeader;
        this.activeVehicleText = activeVehicleText;
        this.permitTypeText = permitTypeText;
        this.historyButton = historyButton;
        this.nextTicketsText = nextTicketsText;
        this.subTicketPriceText = subTicketPriceText;
        this.renewButton = renewButton;
        this.subTicketValidFromText = subTicketValidFromText;
        this.subTicketValidUntilText = subTicketValidUntilText;
        this.ticketTypeText = ticketTypeText;
        this.validFromText = validFromText;
        this.validUntilText = validUntilText;
    }

    /**
     * Every concrete subclass must implement all three setters. setSecondApplication takes the
     * same PermitApplication type as setApplication, so mixing up the two calls still compiles.
     */
    public abstract void setApplication(PermitApplication application);

    public abstract void setSecondApplication(PermitApplication application);

    public abstract void setFragment(PermitFragment fragment);
}
