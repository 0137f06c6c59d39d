/*
 * Holds the payment repository and a main-thread LiveData of one-shot Unit events.
 */
package unnamed

class PaymentMethodsStore(
    val paymentMethodsRepository: PaymentRepository,
) {
    val events = MainThreadMutableLiveData<SingleEvent<Unit>>()
}
