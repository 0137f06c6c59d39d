// Piece of net/quarotro/android/parking/flows/charging/activeCards/activeSessions2/ui/ActiveChargingCardKt.kt (src/main,
// same path); not compiled. Cut in session 19 wave 31 (charging15): the end of Content (after the card), its cancel
// confirmation sheet. WAITS FOR: ConfirmCancelBottomSheet (common/ui, pending: its content ConfirmCancelSheetContent
// is declared nowhere, its effect and shape under scrambled names w57/d7g; the compiled form ConfirmCancel in
// ongoing/ui/ConfirmCancelSheet.kt).

import net.quarotro.android.parking.flows.charging.common.ui.ConfirmCancelBottomSheet

// Content, after ChargingExpandCardComposable(...) (its handler is the view model's ChargingHandler, a
// ChargingCardTracker: onCancelDismissed is trackCancelConfirmationSheetCancelPressed, onKeepCharging (the sheet's
// onSeen) trackCancelConfirmationSheetSeen, cancelCharging the handler's cancelChargingSession(card.parkingId)):
    if (showConfirmCancel.value) {
        // The arguments are, in order, dismiss, confirm cancel and keep charging. Keep charging
        // does not hide the sheet here.
        ConfirmCancelBottomSheet(
            {
                chargingHandler.onCancelDismissed()
                showConfirmCancel.value = false
            },
            {
                chargingHandler.cancelCharging(card, handlers)
                showConfirmCancel.value = false
            },
            {
                chargingHandler.onKeepCharging(card)
            },
        )
    }
