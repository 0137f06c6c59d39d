package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource.FinalizerEvent

/**
 * The Swish wait screen's handling of a finalizer command: a finalize hands its three values to
 * onFinalize, a cancel calls onDismiss.
 */
class SwishCommandHandler(
    @Suppress("UNUSED_PARAMETER") i: Int,
    private val onFinalize: (String, Long, String) -> Unit,
    private val onDismiss: () -> Unit,
) : (FinalizerEvent) -> Unit {
    override fun invoke(command: FinalizerEvent) {
        when (command) {
            is FinalizerEvent.Finalize -> onFinalize(command.paymentReference, command.billingAccountId, command.stateKey)
            FinalizerEvent.Canceled -> onDismiss()
        }
    }
}
