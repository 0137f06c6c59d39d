package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Joins every callback interface the confirmation screen needs with its state stream: the
 * tracker's buttons, the area-specific info sheet, the start request, the parking note's tracking
 * and the start date picker's chosen time and dismissal.
 */
interface StatefulViewModel :
    ButtonCallbacks,
    AreaSpecificInfoSheetCallbacks,
    RouteProvider,
    ParkingNoteTrackingActions,
    ParkingTimeCallbacks {

    /**
     * The UI state used to render this screen.
     */
    val state: StateFlow<ConfirmationViewModelState?>
}
