package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel

/**
 * The modal wheel screen's confirm action (its dialog callbacks' onConfirm): hands the time now
 * selected on the wheel to the host, which closes the wheel page with it.
 */
class WheelScreenModelAction(
    private val model: ModalWheelScreenCommonViewModel,
    private val navigation: ModalWheelScreenNavigation,
) : () -> Unit {
    override fun invoke() {
        (navigation as ModalWheelScreenHost).onTimeSelected(model.timeSelectionUserChoice.selectedTime.value)
    }
}
