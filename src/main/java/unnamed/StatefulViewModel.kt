package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Joins every callback interface the confirmation screen needs with its state stream.
 */
interface StatefulViewModel :
    ButtonCallbacks,
    NavigationCallbacks,
    RouteProvider,
    TrackingCallbacks,
    ParkingTimeCallbacks {

    /**
     * The UI state used to render this screen.
     */
    val state: StateFlow<ConfirmationViewModelState?>
}
