package unnamed

import androidx.compose.runtime.State

/**
 * The ongoing bucket parking details page's actions, as its content calls them: closing the page,
 * starting another session, the QR code page, changing the car, the area's information, the expense
 * note, and cancelling the bucket through the page's handler; clock gives the current time in millis.
 */
class OngoingBucketParkingDetailsListener(
    val onClose: () -> Unit,
    val onStartAnotherSession: () -> Unit,
    val onQrCode: (String) -> Unit,
    val onChangeCar: (String) -> Unit,
    val holder: OngoingParkingHolder2,
    val handler: OngoingBucketDetailsHandler,
    val onAreaInformation: (Long) -> Unit,
    val onExpenseNoteEdit: (Long, Long, String?, String) -> Unit,
    val state: State<VehicleState>,
    val clock: () -> Long,
) {
    fun onVehicleClick() = onChangeCar(state.value.licensePlate)

    fun onCancelSession() = handler.cancelBucket(state.value.id)
}
