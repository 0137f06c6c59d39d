/*
 * Immutable state for the corporate payment-method screen: the selected method id, the payment
 * devices, popup and bottom sheet state, and a one-shot navigation event.
 */
package unnamed

data class CorporateReuseB2CMoPScreenState(
    val selectedMoP: Long = -1L,
    val paymentDevices: List<PaymentMethodModel> = listOf(),
    val popupState: PaymentMethodState = PaymentMethodState.None,
    val bottomSheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val event: SingleEvent<CorporateNavigationEvent2> = SingleEvent(CorporateNavigationEvent2.NoneEvent),
)
