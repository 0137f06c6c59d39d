/*
 * Handles a request to change the licence plate: on each invoke it reports the account type to the
 * flow controller, then passes the controller's pending vehicle identifier to the page's
 * change-plate callback.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.FlowController;
import unnamed.SetOngoingDetailsState;
import unnamed.VehicleIdentifierImpl;

public final class ChangeLicensePlateCallback implements Function0<Unit> {
    public final FlowController flowController;
    public final SetOngoingDetailsState detailsState;
    public final OngoingDetailsCallbacks callbacks;

    public ChangeLicensePlateCallback(FlowController flowController, SetOngoingDetailsState setOngoingDetailsState, OngoingDetailsCallbacks callbacks) {
        this.flowController = flowController;
        detailsState = setOngoingDetailsState;
        this.callbacks = callbacks;
    }

    @Override
    public final Unit invoke() {
        boolean isPrivateAccount = detailsState.isPrivateAccount();
        FlowController flowController = this.flowController;
        // Tracking runs before the callback is fetched and invoked, so if trackCustomerType
        // throws, the callback never runs.
        flowController.trackCustomerType(isPrivateAccount);
        Function1<VehicleIdentifierImpl, Unit> function1 = callbacks.getChangeLicensePlateCallback();

        // The vehicle is read from the controller at invoke time, not when the handler is built.
        VehicleIdentifierImpl vehicle = flowController.pendingEffect();
        function1.invoke(vehicle);
        return Unit.INSTANCE;
    }
}
