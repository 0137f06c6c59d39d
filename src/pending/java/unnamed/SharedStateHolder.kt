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
    private val state: StateFlow<PaymentRequest> = storage.createState(sharedViewModelScope)

    override fun getStateFlow(): StateFlow<PaymentRequest> = state

}
