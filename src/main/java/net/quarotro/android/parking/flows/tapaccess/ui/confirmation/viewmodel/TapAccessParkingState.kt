package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel

/**
 * The start handler's state of a tap access parking: the garage's area as the garage info
 * endpoint gives it, the spaces free there, the confirm button and the start request's outcome.
 * Written from its callers (TapAccessParkingStateHandlerImpl sets it, the confirmation view model
 * reads it).
 */
data class TapAccessParkingState(
    val parkingAreaId: Long = 0L,
    val parkingAreaType: String = "",
    /** The operator's own number of the area (the garage's parkingOperatorAreaNo). */
    val areaNo: String? = null,
    val availableSpaceState: AvailableSpaceState = AvailableSpaceState.Unavailable,
    val confirmButtonState: ConfirmButtonState = ConfirmButtonState.ENABLED,
    val startParkingState: StartParkingState = StartParkingState.NotStarted,
    /** The started parking's id, 0 until a start succeeds. */
    val parkingRequestId: Long = 0L,
    val parkingAreaNumber: Long = 0L,
) {
    /**
     * The garage's id and zone number on the operator's garage details page (the confirmation
     * page's price information link), under the names the handler sets them: the garage info's
     * parkingOperatorAreaNo (areaNo) and the started parking's area number (parkingAreaNumber, 0
     * before a start).
     */
    val garageId: String? get() = areaNo
    val zoneNumber: Long get() = parkingAreaNumber

    /**
     * The page's view of the state: a start in flight is Loading, a disabled button Disabled, else
     * the garage's free spaces when it has any.
     */
    val status: Status
        get() = when {
            confirmButtonState == ConfirmButtonState.LOADING -> Status.Loading
            confirmButtonState == ConfirmButtonState.DISABLED -> Status.Disabled
            availableSpaceState is AvailableSpaceState.Available -> Status.Available(availableSpaceState.spaces)
            else -> Status.Unavailable
        }

    sealed interface Status {
        data object Loading : Status
        data object Disabled : Status
        data class Available(val spots: Int) : Status
        data object Unavailable : Status
    }

    sealed interface AvailableSpaceState {
        data class Available(val spaces: Int) : AvailableSpaceState
        data object Unavailable : AvailableSpaceState
    }

    enum class ConfirmButtonState { ENABLED, DISABLED, LOADING }

    sealed interface StartParkingState {
        data object NotStarted : StartParkingState
        data object Success : StartParkingState
        data class Failed(val message: String) : StartParkingState
    }
}
