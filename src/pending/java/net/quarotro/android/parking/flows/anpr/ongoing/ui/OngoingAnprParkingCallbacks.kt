package net.quarotro.android.parking.flows.anpr.ongoing.ui

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks
import unnamed.AnprDetailsSelectedAction
import unnamed.DismissDialogAction
import unnamed.EditTimeAction
import unnamed.NavigationAction
import unnamed.OngoingParking
import unnamed.PaymentNoteEditedAction
import unnamed.RetryAction
import unnamed.ScreenActions
import unnamed.ServiceFeeSelectedAction
import unnamed.SheetSelectedAction
import unnamed.SnackbarAction
import unnamed.SubmitCancelSessionAction
import unnamed.SubmitDialogAction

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
    consumeValidationResult: () -> Unit,
) : ScreenActions {

    override val onDismiss: () -> Unit = navigation.onClose

    override val onSnackbarShown = detailsHandler::clearSnackbarText

    override val onTimeSelected = navigation.onStopTimeSelected
    override val onTimeChanged = navigation.onStopTimeChanged
    override val onMessage: (String) -> Unit = navigation.onParkingNoteEdit

    override val serviceFeeCallbacks = ServiceFeeSelectedAction(serviceFeeHandler, parking)

    override val detailsCallbacks = AnprDetailsSelectedAction(detailsHandler, parking, navigation)

    override val sheetCallbacks = SheetSelectedAction(1, detailsHandler, navigation)

    override val dialogCallbacks = DismissDialogAction(detailsHandler, 1)

    override val dialogActions = SubmitDialogAction(detailsHandler, 1)

    /**
     * Both the cancel-session sheet and time editing get consumeValidationResult, so both can
     * clear the pending validation result.
     */
    override val bottomSheetCallbacks = SubmitCancelSessionAction(detailsHandler, consumeValidationResult)

    override val paymentCallbacks = PaymentNoteEditedAction(detailsHandler, 0)

    override val timeCallbacks = EditTimeAction(detailsHandler, consumeValidationResult)

    override val navigationActions = NavigationAction(detailsHandler, 3)

    override val retryCallbacks = RetryAction(detailsHandler, navigation)

    override val snackbarCallbacks = SnackbarAction(navigation)

    /**
     * Time is read through this provider rather than a clock, so callers decide where the current
     * time comes from.
     */
    override val currentTime = currentTimeProvider
}
