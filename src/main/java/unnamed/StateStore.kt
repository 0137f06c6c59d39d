package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The ongoing park-by-order details page's state handler (DetailsStateHandlerImpl): the page's state for a parking,
 * the add-code state and the area information sheet's state.
 */
interface StateStore {
    /**
     * Current state stream, as opposed to the pending one.
     */
    val currentState: StateFlow<AreaSpecificInfoSheetState>

    val pendingState: StateFlow<ValidationCodeState>

    fun transform(ongoingParking: OngoingParking): StateFlow<OngoingDetailsContentStateData>

    fun handleAction(state: AreaSpecificInfoSheetState)

    /**
     * The page's extend button was tapped for the parking (declared nowhere; written from its caller,
     * OngoingNavigationAction, which calls it before it opens the extend flow).
     */
    fun onParkingSelected(parkingId: Long)
    fun reset()

}
