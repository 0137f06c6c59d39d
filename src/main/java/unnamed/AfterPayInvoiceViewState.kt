/*
 * Immutable screen state for the AfterPay invoice change: request data, email and SMS options,
 * loading, error and success.
 */
package unnamed

data class AfterPayInvoiceViewState(
    val afterPayInvoiceData: AfterPayChangeRequest,
    val isEmailInvoiceSelectionEnabled: Boolean,
    val isSMSInvoiceSelectionEnabled: Boolean,
    val isLoading: Boolean,
    val errorCode: Int?,
    val showSuccessView: Boolean
)
