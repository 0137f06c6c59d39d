package net.quarotro.android.parking.flows.set.ongoing.navigate.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.FlowController;

/**
 * Handler that closes the whole flow: the controller tracks the dismissal first, then the page
 * callback runs.
 */
public final class DismissEntireFlowCallback implements Function0 {
    public final FlowController flowController;
    public final OngoingDetailsCallbacks callbacks;

    public DismissEntireFlowCallback(FlowController flowController, OngoingDetailsCallbacks ongoingDetailsCallbacks) {
        this.flowController = flowController;
        callbacks = ongoingDetailsCallbacks;
    }

    @Override
    public final Object invoke() {
        flowController.trackDismissal();
        callbacks.getDismissEntireFlowCallback().invoke();
        return Unit.INSTANCE;
    }
}
