package unnamed

interface PaymentUserRepo {

    /**
     * Takes the scope provider and returns a PaymentRequest wrapped in ValueHolder9.
     */
    fun fetchResult(scope: CoroutineScopeProvider): ValueHolder9<PaymentRequest>
}
