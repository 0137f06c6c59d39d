package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprState

/**
 * The ongoing ANPR page's cancel-session sheet's confirm: the page's cancel callback with the parking's order id (the
 * session the server cancels; a parking without one is reported as a failed cancel). Written from its caller,
 * CancelButtonContent.
 */
class CancelClickAction(
    private val actions: ScreenActions,
    private val state: OngoingAnprState,
) : () -> Unit {
    override fun invoke() {
        actions.bottomSheetCallbacks(state.orderParkingId)
    }
}
