// Piece of unnamed/OngoingChargingContent.kt (src/main/java); not compiled. Lines of the file whose calls are
// declared nowhere (each block names the place it belongs).
// WAITS FOR: chargingInfoItems, chargingInfoRows, ChargingInfoRow (declared nowhere). The file holds
// PaidForParkingBottomSheet, the error dialog after the stopped toast (the callbacks' onErrorDialogDismiss, the graph's
// ClearSessionFailed), onPayParkingClick, onPaidParkingInfoClick and onPaidParkingClose, the stop confirmation sheet
// (StopChargingBottomSheet, common/ui), the error sheet (ErrorSheet, ongoing/ui) and its cancel confirmation
// (ConfirmCancelBottomSheet, common/ui: the source of the first commit's ConfirmCancelSheet, src/outside). The error
// sheet's callbacks are ChargingErrorSheetCallbacks (main; its members for the names these lines had: onCancel ->
// onErrorSheetCancelTapped, onErrorSheetClose -> onErrorSheetSeen, onCancelConfirmed -> onCancel, onCancelDismissed ->
// onConfirmCancelBackTapped, onConfirmCancelClose -> onCancelChargingConfirmationSeen).

// --- ChargingDetailsContent, after ChargingActionButtons(...):
        ChargingInfoList(
            state = state,
            paymentTypeLabelGetter = paymentTypeLabelGetter,
            showDuration = showDuration,
            clock = clock.now().toEpochMilliseconds(),
            context = context
        )

// --- after ChargingProgressBar:

@ExperimentalTime
@Composable
fun ChargingInfoList(
    state: OngoingChargingDetailsState,
    paymentTypeLabelGetter: PaymentTypeLabelMapper,
    showDuration: Boolean,
    clock: Long,
    context: Context
) {
    val items =
        chargingInfoItems {
            chargingInfoRows(state, showDuration, context, clock)
        }
    val listItems =
        items.map {
            ChargingInfoRow(
                info = it,
                paymentTypeLabelGetter = paymentTypeLabelGetter,
            )
        }
    RallyList(
        items = listItems.toImmutableList(),
        modifier = Modifier.padding(16.dp),
    )
}

// --- OngoingChargingScreen2, the paid-for-parking sheet's modifier (the file passes Modifier):
                null,

