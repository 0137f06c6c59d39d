package unnamed

import net.quarotro.android.payments.invoices.model.InvoicesListResponse

/**
 * Sealed class representing the result of an invoices fetch operation.
 * Either contains the successful list of invoices or an error message.
 */
sealed class InvoicesResult {
    /**
     * Holds the parsed invoices list returned when the fetch completes successfully.
     */
    data class Success(val data: InvoicesListResponse) : InvoicesResult()
    /**
     * The message may be null when the failure carried no text.
     */
    data class Error(val message: String?) : InvoicesResult()
}
