package net.quarotro.android.parking.flows.componenet.wheelscreen.modal

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel
import unnamed.ModalWheelScreenHost
import unnamed.ModalWheelScreenNavigation
import unnamed.ParkingDialogCallbacks
import unnamed.ViewModelNavigationAction
import unnamed.WheelScreenModelAction

/**
 * The navigation passed in must also implement ModalWheelScreenHost, or building these callbacks
 * fails with a ClassCastException.
 */
public class ModalWheelScreenDialogCallbacks(
    navigation: ModalWheelScreenNavigation,
    onDurationChanged: (Long) -> Unit,
    model: ModalWheelScreenCommonViewModel
) : ParkingDialogCallbacks {

    override val onRetry: () -> Unit = ViewModelNavigationAction(1, model, navigation)

    /**
     * Closing the dialog reports Cancelled to whoever awaits the wheel result, not just dismissing
     * it.
     */
    override val onClose: () -> Unit = (navigation as ModalWheelScreenHost)::finishWithCancelledAsResult

    override val onDurationChanged: (Long) -> Unit = onDurationChanged

    override val onConfirm: () -> Unit = WheelScreenModelAction(0, model, navigation)
}
