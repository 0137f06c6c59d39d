/*
 * Closes the ongoing tap-access parking details after recording an analytics event. The close goes
 * through the local callbacks' onClose in the same way as OnCloseCallback.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler;

import unnamed.AnalyticsTracker4;
import unnamed.StringResource;

public final class TapAccessDetailsCloseCallback implements Function0 {
    public final OngoingTapAccessParkingDetailsHandler handler;
    public final OngoingTapAccessParkingDetailsNavigationKt$createLocalCallbacks$1 localCallbacks;

    public TapAccessDetailsCloseCallback(OngoingTapAccessParkingDetailsHandler handler, OngoingTapAccessParkingDetailsNavigationKt$createLocalCallbacks$1 localCallbacks) {
        this.handler = handler;
        this.localCallbacks = localCallbacks;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker4 analyticsTracker4 = this.handler.analyticsTracker;
        // A new StringResource is built on every invocation and is the value passed to the
        // recorder.
        StringResource stringResource = new StringResource(1);
        analyticsTracker4.analyticsRecorder.track(stringResource);
        ((OngoingTapAccessParkingDetailsNavigationKt$createLocalCallbacks$1$onClose$1) this.localCallbacks.onClose).invoke();
        return Unit.INSTANCE;
    }
}
