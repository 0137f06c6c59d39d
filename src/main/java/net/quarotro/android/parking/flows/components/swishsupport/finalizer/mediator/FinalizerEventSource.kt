/*
 * Defines a shared stream of SingleEvent-wrapped finalizer events, each either a cancellation or a
 * finalize request carrying payment reference, billing account and state key.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator

import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.SingleEvent

public interface FinalizerEventSource {

    public val events: MutableSharedFlow<SingleEvent<FinalizerEvent>>

    public sealed interface FinalizerEvent {
        public data object Canceled : FinalizerEvent

        public data class Finalize(
            val paymentReference: String,
            val billingAccountId: Long,
            val stateKey: String,
        ) : FinalizerEvent
    }
}
