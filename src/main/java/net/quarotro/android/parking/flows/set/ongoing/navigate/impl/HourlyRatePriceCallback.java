/*
 * Handler that, on each invoke, passes the ongoing parking's start-stop price details text to the
 * page's start-flow callback.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.OngoingParking;

public final class HourlyRatePriceCallback implements Function0<Unit> {
    public final OngoingDetailsCallbacks callbacks;
    public final OngoingParking ongoingParking;

    public HourlyRatePriceCallback(OngoingDetailsCallbacks callbacks, OngoingParking ongoingParking1) {
        this.callbacks = callbacks;
        ongoingParking = ongoingParking1;
    }

    @Override
    public final Unit invoke() {
        Function1<String, Unit> function1 = callbacks.getStartFlowCallback();
        // The text is read from the held OngoingParking at each call, not captured when the
        // handler is built.
        String startStopPriceDetailsText = ongoingParking.getStartStopPriceDetailsText();
        function1.invoke(startStopPriceDetailsText);
        return Unit.INSTANCE;
    }
}
