/*
 * Form holder state: the CTA and validity flags both default to false, and the focus state starts
 * at its defaults.
 */
package unnamed

data class InvoiceDeliveryFormHolderState(
    val isFormCtaEnable: Boolean = false,
    val isValid: Boolean = false,
    val formFocusState: CorporateInvoiceDeliveryScreenState.FormFocusState = CorporateInvoiceDeliveryScreenState.FormFocusState()
)
