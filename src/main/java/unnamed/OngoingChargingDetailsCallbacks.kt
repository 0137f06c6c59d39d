package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

/**
 * The ongoing charging page's callbacks: the top bar's back and area info, the action buttons, the
 * add-parking banner's links, the status changes the page reports, the stopped toast and the stop
 * confirmation sheet (its stop, its dismiss and the third slot, the sheet's seen callback), the paid-for-parking
 * sheet's add parking, don't-add and seen.
 */
data class OngoingChargingDetailsCallbacks(
    val onBackClick: () -> Unit,
    val onAreaInfoClick: (OngoingChargingDetailsState) -> Unit,
    val onStopClick: () -> Unit,
    val onEditClick: () -> Unit,
    val onSummaryClick: () -> Unit,
    val onLinkParkingClick: (String) -> Unit,
    val onAddParkingClick: () -> Unit,
    val onStatusChange: (from: ChargingStatus, to: ChargingStatus) -> Unit,
    val onStoppedToastClick: () -> Unit,
    val onStoppedToastDismiss: () -> Unit,
    val onStopConfirmed: (StopChargingConfirmationSheetState) -> Unit,
    val onStopDismissed: (StopChargingConfirmationSheetState) -> Unit,
    val onStopReasonSelected: (StopChargingConfirmationSheetState) -> Unit,
    // The paid-for-parking sheet's add parking, don't-add and seen (OngoingChargingContent.2.kt's names).
    val onPayParkingClick: (OngoingChargingDetailsState) -> Unit,
    val onPaidParkingInfoClick: () -> Unit,
    val onPaidParkingClose: () -> Unit,
    // The error dialog's OK (a failed retry or cancel; the first commit's graph passes handler::clearErrorDialog,
    // compiled as ClearSessionFailed).
    val onErrorDialogDismiss: () -> Unit,
)
