package net.quarotro.android.parking.flows.anpr.ongoing.ui

import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprState
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks
import unnamed.AnprDetailsSelectedAction
import unnamed.CameraParkUpsellSeenEvent
import unnamed.DiscountUpdateAdapter
import unnamed.OngoingCancelHandler
import unnamed.OngoingParking
import unnamed.ScreenActions
import unnamed.ServiceFeeSelectedAction
import unnamed.SessionEvent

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
    override val onSnackbarShown = detailsHandler::clearSnackbarText

    override val onTimeSelected = navigation.onStopTimeSelected
    /**
     * The stop button (the first commit's onTimeChanged, navigation.onStopTimeChanged): the
     * navigation's stop of the shown parking.
     */
    override val onStopParkingClick: (OngoingAnprState) -> Unit = { navigation.onStopTimeChanged(it.parkingId) }
    /**
     * Time is read through this provider rather than a clock, so callers decide where the current
     * time comes from.
     */
    override val currentTime = currentTimeProvider

    override val detailsActions = ServiceFeeSelectedAction(serviceFeeHandler, parking)

    override val onReportFailedStopClick = AnprDetailsSelectedAction(detailsHandler, parking, navigation)

    override val onDiscountCodeClick = DiscountUpdateAdapter(navigation)

    override val onCancelSessionClick: () -> Unit = { detailsHandler.onAction(SessionEvent.TapCancelSession) }

    override val onBottomSheetDismissed: () -> Unit = { detailsHandler.onAction(SessionEvent.DismissCancelSession) }

    /**
     * Both the cancel-session sheet and time editing get consumeValidationResult, so both can
     * clear the pending validation result.
     */
    override val bottomSheetCallbacks: (String?) -> Unit = OngoingCancelHandler(detailsHandler, consumeValidationResult)

    /**
     * The camera-park opt-in card has shown: the upsell is recorded as seen from the ongoing page (what the tree's
     * compiled DispatchAction0 does for its kind 1 over the details handler, src/outside).
     */
    override val onOptInUpsellShown: () -> Unit = {
        detailsHandler.analyticsRecorder.track(CameraParkUpsellSeenEvent(CameraParkUpsellSeenEvent.UpsellSource.Ongoing))
    }

    /**
     * The camera-park opt-in card's button (the compiled card reads it as repository): the camera park's opening that
     * the page's graph was given, the nav callbacks' flowSettings.
     */
    override val repository: () -> Unit = navigation.flowSettings

    /**
     * The door code card's button (the content's onCostUpsellClick): the page's QR code page with the parking's code,
     * the nav callbacks' onQrCode.
     */
    override val onCostUpsellClick: (String) -> Unit = navigation.onQrCode

    /**
     * The cancel-session error dialog's cancel (the compiled ErrorDialogLambda's first action) and its retry of the
     * cancel for the session's order id (its second).
     */
    override val onCancelSessionErrorDialogCancelClick: () -> Unit = {
        detailsHandler.onAction(SessionEvent.OnCancelSessionErrorDialogCancelClick)
    }

    override val onCancelSessionErrorDialogRetryClick: (String?) -> Unit = { orderParkingId ->
        detailsHandler.onAction(SessionEvent.OnCancelSessionErrorDialogRetryClick)
        orderParkingId?.let { consumeValidationResult().cancelSession(it) }
    }
}
