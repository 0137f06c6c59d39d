package net.quarotro.android.parking.flows.anpr.ongoing.ui

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks
import unnamed.AnprDetailsSelectedAction
import unnamed.OngoingParking
import unnamed.ScreenActions

/**
 * Wires the screen's callbacks straight to navigation and the details handler; most hold no logic
 * of their own.
 */
@Suppress("LongParameterList")
class OngoingAnprParkingCallbacks(
    navigation: OngoingAnprParkingDetailsNavCallbacks,
    detailsHandler: OngoingAnprDetailsHandler,
    currentTimeProvider: () -> Long,
    serviceFeeHandler: ServiceFeeUrlHandler,
    parking: OngoingParking,
    consumeValidationResult: () -> OngoingSessionCancelHandler,
) : ScreenActions {

    override val onDismiss: () -> Unit = navigation.onClose

    override val onTimeSelected = navigation.onStopTimeSelected
    /**
     * Time is read through this provider rather than a clock, so callers decide where the current
     * time comes from.
     */
    override val currentTime = currentTimeProvider

    override val onReportFailedStopClick = AnprDetailsSelectedAction(detailsHandler, parking, navigation)
}
