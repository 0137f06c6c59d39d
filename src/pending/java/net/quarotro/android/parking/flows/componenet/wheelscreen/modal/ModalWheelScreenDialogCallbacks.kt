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

    private val onRetry: () -> Unit = ViewModelNavigationAction(model, navigation)

    /**
     * Closing the dialog reports Cancelled to whoever awaits the wheel result, not just dismissing
     * it.
     */
    private val onClose: () -> Unit = (navigation as ModalWheelScreenHost)::finishWithCancelledAsResult

    private val onDurationChanged: (Long) -> Unit = onDurationChanged

    private val onConfirm: () -> Unit = WheelScreenModelAction(model, navigation)

    override fun onRetry(): () -> Unit = onRetry

    override fun onDismiss(): () -> Unit = onClose

    override fun onDurationChanged(): (Long) -> Unit = onDurationChanged

    override fun onConfirm(): () -> Unit = onConfirm
}
