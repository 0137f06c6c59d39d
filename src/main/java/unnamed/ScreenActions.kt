package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprState

/**
 * The ongoing ANPR page's callbacks (implemented by OngoingAnprParkingCallbacks); only the members the page's
 * compiled pieces read so far.
 */
interface ScreenActions {
    val onDismiss: () -> Unit
    val onSnackbarShown: () -> Unit
    val onTimeSelected: (Long) -> Unit
    val currentTime: () -> Long
    val onReportFailedStopClick: () -> Unit
    val onCancelSessionClick: () -> Unit
    val onBottomSheetDismissed: () -> Unit
    val bottomSheetCallbacks: (String?) -> Unit
    val detailsActions: () -> Unit
    val onDiscountCodeClick: (Long, Long, List<String>) -> Unit
    val onStopParkingClick: (OngoingAnprState) -> Unit
    val onOptInUpsellShown: () -> Unit
    val repository: () -> Unit
    val onCostUpsellClick: (String) -> Unit
    val onCancelSessionErrorDialogCancelClick: () -> Unit
    val onCancelSessionErrorDialogRetryClick: (String?) -> Unit
}
