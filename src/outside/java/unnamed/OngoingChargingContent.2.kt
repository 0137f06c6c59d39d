// Piece of unnamed/OngoingChargingContent.kt (src/main/java); not compiled. Session 17 wave 29: lines cut
// from the file because what they call is declared nowhere or waits in src/pending/java (each block names the
// place it goes back to). They go back when they compile.
// WAITS FOR: (charging: PaidForParkingBottomSheet is back in the file, with its import) chargingInfoItems,
// chargingInfoRows, ChargingInfoRow (declared nowhere). (chargerr: the error dialog is back in the file, after the stopped
// toast; the callbacks' onErrorDialogDismiss written, the graph's ClearSessionFailed; charging: onPayParkingClick,
// onPaidParkingInfoClick and onPaidParkingClose written.) (The stop confirmation sheet is back in the file: StopChargingBottomSheet, common/ui.) The error
// sheet's callbacks are ChargingErrorSheetCallbacks (main; its members for the names these lines had: onCancel -> 
// onErrorSheetCancelTapped, onErrorSheetClose -> onErrorSheetSeen, onCancelConfirmed -> onCancel, onCancelDismissed ->
// onConfirmCancelBackTapped, onConfirmCancelClose -> onCancelChargingConfirmationSeen).
// (the error sheet (ErrorSheet, ongoing/ui) and its cancel confirmation (ConfirmCancelBottomSheet, common/ui:
// the source of the first commit's ConfirmCancelSheet, src/outside) are back in the file.)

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

