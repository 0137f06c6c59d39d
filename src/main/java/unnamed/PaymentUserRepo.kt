package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface PaymentUserRepo {

    /**
     * Takes the scope provider and returns a PaymentRequest wrapped in a StateFlow.
     */
    fun getSelectedPaymentUser(scope: CoroutineScope): StateFlow<PaymentRequest?>
}
