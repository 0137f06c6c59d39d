package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler
import net.quarotro.android.parking.flows.tapaccess.details.navigation.DefaultOnCloseCallback
import net.quarotro.android.parking.flows.tapaccess.details.navigation.NavigationImpl
import net.quarotro.android.parking.flows.tapaccess.details.navigation.OngoingTapAccessParkingDetailsNavigationKtCreateLocalCallbacks1

/**
 * Holds the callbacks and actions used by the ongoing TapAccess parking details.
 */
class TapAccessDetailsHandlers(
    localCallbacks: OngoingTapAccessParkingDetailsNavigationKtCreateLocalCallbacks1,
    handler: OngoingTapAccessParkingDetailsHandler,
    parkingCallbacks: ParkingCallbacks,
    state: DetailsStateHolder
) {
    /**
     * Close navigation always goes through the local callbacks, not the handler.
     */
    val navigationCallbacks: DefaultOnCloseCallback = DefaultOnCloseCallback(localCallbacks)

    /**
     * Each action wraps the same handler, so all of them act on one ongoing parking session.
     */
    val parkingDetailsAction = ParkingDetailsActionImpl(0, handler, parkingCallbacks)

    val extendAction = ExtendImpl(handler, state)

    /**
     * StopImpl gets the handler and 2; other actions receive the shared state holder instead.
     */
    val stopAction = StopImpl(handler, 2)

    val startAction = StartImpl(handler, state)

    val cancelAction = CancelImpl(handler, state)

    val tapAction = TapImpl(handler, state)

    /**
     * Navigation needs both the handler and the local callbacks.
     */
    val navigationActions = NavigationImpl(handler, localCallbacks)
}
