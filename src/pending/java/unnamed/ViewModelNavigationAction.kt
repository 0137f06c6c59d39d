package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel

/**
 * The modal wheel screen's allowed-duration action (its dialog callbacks' onRetry): opens the
 * end-time picker through the wheel screen's navigation, which must also be its host.
 */
class ViewModelNavigationAction(
    private val model: ModalWheelScreenCommonViewModel,
    private val navigation: ModalWheelScreenNavigation,
) : () -> Unit {
    override fun invoke() {
        model.startEndTimePicker(navigation as ModalWheelScreenHost)
    }
}
