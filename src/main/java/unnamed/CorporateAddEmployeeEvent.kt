package unnamed

/**
 * The add-employee page's one-off events, as its view model sets them into the page's state: none yet, the reset of
 * a loading state, and the hand-over to the payment setup when the business account's payment method cannot be
 * updated here. (Written from its callers: CorporateAddEmployeeScreenState and CorporateAddEmployeeViewModel.)
 */
sealed class CorporateAddEmployeeEvent {
    data object Initial : CorporateAddEmployeeEvent()

    data object ResetEvent : CorporateAddEmployeeEvent()

    data class PaymentSetupEvent(val isCorporate: Boolean, val navigationSource: String) : CorporateAddEmployeeEvent()
}
