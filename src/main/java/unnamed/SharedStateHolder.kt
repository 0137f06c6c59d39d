package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the state that the storage creates in the shared view-model scope.
 */
class SharedStateHolder(
    storage: PaymentUserRepo,
    private val sharedViewModelScope: CoroutineScope,
) : StateFlowHolder {

    /**
     * The state is created once at construction and tied to the shared view-model scope.
     */
    // (the payment user repository's state is getSelectedPaymentUser, null while no payment is chosen;
    // createState is declared nowhere. The holder's member is StateFlowHolder's stateFlow.)
    private val state: StateFlow<PaymentRequest?> = storage.getSelectedPaymentUser(sharedViewModelScope)

    override val stateFlow: StateFlow<PaymentRequest?> get() = state

}
