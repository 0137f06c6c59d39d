/*
 * Relays Google Pay flow signals through separate observable streams and forwards checkout results
 * to the payment repository. Each emit method posts to its own stream through
 * setValueFromBackground, and the matching getter hands out that same stream instance. The action,
 * URL, redirect URL, callback and redirect action streams wrap values in SingleEvent, while the
 * completed and error-code streams hold raw values. submitPayment is the only suspending member
 * and the only user of the repository.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayRedirectAction

class CorporateGooglePayEvents(
    private val paymentService: PaymentRepository
) : GooglePayEvents {
    private val refreshEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()

    override fun triggerRefresh() {
        // Each refresh posts a new SingleEvent wrapping Unit, so successive refreshes are separate
        // objects even though they carry the same value.
        refreshEvents.setValueFromBackground(SingleEvent(Unit))
    }

    private val actionEvents = MainThreadMutableLiveData<SingleEvent<String>>()
    private val urlEvents = MainThreadMutableLiveData<SingleEvent<String>>()
    private val redirectUrlEvents = MainThreadMutableLiveData<SingleEvent<String>>()
    private val callbackEvents = MainThreadMutableLiveData<SingleEvent<GooglePayCallbacks>>()
    private val redirectActionEvents = MainThreadMutableLiveData<SingleEvent<GooglePayRedirectAction>>()
    /**
     * Unlike the streams above, completion and error codes are stored without a SingleEvent
     * wrapper.
     */
    private val completedEvents = MainThreadMutableLiveData<Unit>()
    private val errorCodeEvents = MainThreadMutableLiveData<Int>()

    override suspend fun submitPayment(checkoutResult: CheckoutResult) {
        // Delegates the checkout result straight to the repository, which does all of the
        // processing.
        this.paymentService.processPayment(checkoutResult)
    }

    override fun emitAction(action: String) {
        actionEvents.setValueFromBackground(SingleEvent(action))
    }

    override fun emitUrl(url: String) {
        urlEvents.setValueFromBackground(SingleEvent(url))
    }

    override fun emitRedirectUrl(url: String) {
        redirectUrlEvents.setValueFromBackground(SingleEvent(url))
    }

    override fun emitCallbacks(callbacks: GooglePayCallbacks) {
        callbackEvents.setValueFromBackground(SingleEvent(callbacks))
    }

    override fun emitRedirectAction(redirectAction: GooglePayRedirectAction) {
        redirectActionEvents.setValueFromBackground(SingleEvent(redirectAction))
    }

    override fun emitCompleted() {
        completedEvents.setValueFromBackground(Unit)
    }

    override fun emitErrorCode() {
        // The error code is fixed at -1, because callers cannot pass a code of their own.
        errorCodeEvents.setValueFromBackground(-1)
    }

    /**
     * The getters return the mutable stream objects themselves rather than read-only views, so
     * every observer shares the same instances.
     */
    override fun getRefreshEvents(): MainThreadMutableLiveData<SingleEvent<Unit>> = refreshEvents

    override fun getActionEvents(): MainThreadMutableLiveData<SingleEvent<String>> = actionEvents

    override fun getUrlEvents(): MainThreadMutableLiveData<SingleEvent<String>> = urlEvents

    override fun getRedirectUrlEvents(): MainThreadMutableLiveData<SingleEvent<String>> = redirectUrlEvents

    override fun getCallbackEvents(): MainThreadMutableLiveData<SingleEvent<GooglePayCallbacks>> = callbackEvents

    override fun getRedirectActionEvents(): MainThreadMutableLiveData<SingleEvent<GooglePayRedirectAction>> = redirectActionEvents

    override fun getCompletedEvents(): MainThreadMutableLiveData<Unit> = completedEvents

    override fun getErrorCodeEvents(): MainThreadMutableLiveData<Int> = errorCodeEvents
}
