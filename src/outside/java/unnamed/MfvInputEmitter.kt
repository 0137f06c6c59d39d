/*
 * Implements MfvInputHandler by posting on the bus: submitted input becomes an
 * MfvLoginClickedEvent, and cancel posts the MfvSignUpClickedEvent object.
 */
package unnamed

import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData

/**
 * Forwards input data submission to EventBus
 */
class MfvInputEmitter(
    val bus: EventBus,
) : MfvInputHandler {
    override fun submitInputData(inputData: MfvInputData) {
        bus.post(MfvLoginClickedEvent(inputData))
    }

    override fun cancel() {
        bus.post(MfvSignUpClickedEvent)
    }
}
