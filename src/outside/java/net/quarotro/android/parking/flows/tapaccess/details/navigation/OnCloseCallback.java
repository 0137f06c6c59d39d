/*
 * Adapts the local callbacks object to a plain Function0: invoking it calls that object's onClose
 * and returns Unit.
 */
package net.quarotro.android.parking.flows.tapaccess.details.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnCloseCallback implements Function0 {
    public final OngoingTapAccessParkingDetailsNavigationKt$createLocalCallbacks$1 onCloseAction;

    public OnCloseCallback(OngoingTapAccessParkingDetailsNavigationKt$createLocalCallbacks$1 onCloseAction) {
        this.onCloseAction = onCloseAction;
    }

    @Override
    public final Object invoke() {
        ((OngoingTapAccessParkingDetailsNavigationKt$createLocalCallbacks$1$onClose$1) this.onCloseAction.onClose).invoke();
        return Unit.INSTANCE;
    }
}
