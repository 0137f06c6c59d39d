// Piece of unnamed/OngoingChargingContent.kt (src/main/java); not compiled. Session 17 wave 29 (charging11): lines cut
// from the file because what they call is declared nowhere or waits in src/pending/java (each block names the
// place it goes back to). They go back when they compile.
// WAITS FOR: PaidForParkingBottomSheet (ongoing/ui, pending), chargingInfoItems,
// chargingInfoRows, ChargingInfoRow (declared nowhere), ChargingErrorDialog (unnamed, pending: ChargingErrorContent declared
// nowhere); the callbacks' members onPayParkingClick, onPaidParkingInfoClick, onPaidParkingClose, onErrorDialogDismiss
// (written with these lines). (The stop confirmation sheet is back in the file: StopChargingBottomSheet, common/ui.) The error
// sheet's callbacks are ChargingErrorSheetCallbacks (main; its members for the names these lines had: onCancel -> 
// onErrorSheetCancelTapped, onErrorSheetClose -> onErrorSheetSeen, onCancelConfirmed -> onCancel, onCancelDismissed ->
// onConfirmCancelBackTapped, onConfirmCancelClose -> onCancelChargingConfirmationSeen).
// (chargestop1: the error sheet (ErrorSheet, ongoing/ui) and its cancel confirmation (ConfirmCancelBottomSheet, common/ui:
// the source of the first commit's ConfirmCancelSheet, src/outside) are back in the file.)

// Imports:
import net.quarotro.android.parking.flows.charging.ongoing.ui.PaidForParkingBottomSheet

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

// --- OngoingChargingScreen2, in the Column after the error sheet and its cancel confirmation (back in the file):
            PaidForParkingBottomSheet(
                paidSheetState,
                PaidForParkingBottomSheetCallbacks(
                    { callbacks.onPayParkingClick(state) },
                    { callbacks.onPaidParkingInfoClick() },
                    { callbacks.onPaidParkingClose() },
                    { paidSheetState = PaidForParkingBottomSheetState(showSheet = false) },
                ),
                null,
            )

// --- OngoingChargingScreen2, in the outer Box after the stopped toast:
        if (state.showErrorDialog) {
            ChargingErrorDialog(callbacks.onErrorDialogDismiss)
        }

