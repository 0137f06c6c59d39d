package unnamed

import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks
import androidx.compose.runtime.MutableState

/**
 * Actions of the ongoing park-by-order screen.
 */
class OngoingNavigationActions(
    stateStore: StateStore,
    holder: OngoingParkingHolder2,
    state: MutableState<OngoingParkingState?>,
    callbacks: OngoingParkByOrderDetailsCallbacks,
) {
    /**
     * The integer arguments below select behaviour inside each function object; step three and
     * four share stateStore with the others, so they act on the same state.
     */
    val firstStep = OngoingNavigationAction(
        stateStore,
        holder,
        state,
        callbacks,
    )

    val secondStep = PriceSelectFunction(
        stateStore,
        callbacks,
        state,
        0,
    )

    val thirdStep = PriceCalculateFunction(
        stateStore,
        0,
    )

    val fourthStep = OpenCouponFunction(
        0,
        stateStore,
        state,
    )

    val navigationCallback = NavigationCancelFunction(
        stateStore,
        1,
    )

    /**
     * These three forward the callbacks directly: QR code selection, dismissal, and adding a
     * parking.
     */
    val onSelect: (String) -> Unit = callbacks.onQrCode

    val onComplete: () -> Unit = callbacks.onDismiss

    val onCancel: () -> Unit = callbacks.onAddParking

}
