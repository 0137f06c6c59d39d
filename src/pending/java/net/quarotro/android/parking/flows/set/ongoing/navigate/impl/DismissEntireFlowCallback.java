package net.quarotro.android.parking.flows.set.ongoing.navigate.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.FlowController;

/**
 * Handler that closes the whole flow: the controller is dismissed first, then the page callback
 * runs.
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
        flowController.dismiss();
        ((NavGraphImplKt$toOngoingDetailsPageCallbacks$1$onDismissEntireFlow$1) callbacks.dismissEntireFlowCallback).invoke();
        return Unit.INSTANCE;
    }
}
