package unnamed

import net.quarotro.android.parking.flows.charging.start.navigation.ChargingParkingDialogCallbacks

/**
 * The charging wheel page's back and dismiss (declared nowhere; written from its callers, WheelScreenActions' dismiss
 * and the wheel page's back handler, which the page builds as ChargingBackAction with the same arguments, kind 1):
 * the flow's common view model takes the back press (it deselects the plug), then the page is dismissed.
 */
class ActionFunction(
    private val kind: Int,
    private val backPressHandler: BackPressHandler,
    private val callbacks: ChargingParkingDialogCallbacks,
) : () -> Unit {
    override fun invoke() {
        backPressHandler.onBackPress()
        callbacks.dismissPageAction()
    }
}
