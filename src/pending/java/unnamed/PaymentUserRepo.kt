package unnamed

import kotlinx.coroutines.CoroutineScope

interface PaymentUserRepo {

    /**
     * Takes the scope provider and returns a PaymentRequest wrapped in ValueHolder9.
     */
    fun fetchResult(scope: CoroutineScope): ValueHolder9<PaymentRequest>
}
