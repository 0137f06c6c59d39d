package unnamed

import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayRedirectAction

/**
 * What the payment method models ask the payment methods screen to do. Each request is posted as a
 * one-shot event the screen observes, so it is handled once even across configuration changes.
 */
class PaymentNavigationService {
    val close = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val chromeTab = MainThreadMutableLiveData<SingleEvent<String>>()
    val threeDs = MainThreadMutableLiveData<SingleEvent<GooglePayRedirectAction>>()
    val notAddedEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()
    /** A deep link path the screen navigates to. */
    val action = MainThreadMutableLiveData<SingleEvent<String>>()
    /** A store page the screen opens to install a payment app. */
    val googlePlay = MainThreadMutableLiveData<SingleEvent<String>>()
    /** A request to open the Google Pay sheet with these callbacks. */
    val googlePay = MainThreadMutableLiveData<SingleEvent<GooglePayCallbacks>>()
    /** Set once a payment method was added; the screen then finishes with RESULT_OK. */
    val paymentAdded = MainThreadMutableLiveData<Unit>()

    /** Opens a provider's web page (PayPal) in a custom tab. */
    fun openUrl(url: String) {
        chromeTab.setValueFromBackground(SingleEvent(url))
    }

    /** Opens the provider's page (MobilePay) in a custom tab. */
    fun navigateToUrl(url: String) {
        chromeTab.setValueFromBackground(SingleEvent(url))
    }

    /** Opens the page where the user confirms the agreement (Vipps MobilePay) in a custom tab. */
    fun navigateToConfirmation(url: String) {
        chromeTab.setValueFromBackground(SingleEvent(url))
    }

    /** Starts the 3DS step the backend asked for. */
    fun openRedirectAction(action: GooglePayRedirectAction) {
        threeDs.setValueFromBackground(SingleEvent(action))
    }

    /** Tells the screen the payment method was not added. */
    fun showError() {
        notAddedEvents.setValueFromBackground(SingleEvent(Unit))
    }

    /** Closes the payment methods screen. */
    fun close() {
        close.setValueFromBackground(SingleEvent(Unit))
    }
}
