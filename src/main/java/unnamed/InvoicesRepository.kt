package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.payments.invoices.model.InvoicesStatus

/**
 * Invoices of the user's billing accounts: PDF downloads, the invoice list of one account and the
 * shared unpaid-invoices status (net.quarotro.android.payments.invoices.repo.InvoicesRepositoryImpl).
 */
interface InvoicesRepository {
    fun downloadInvoice(
        title: String,
        description: String,
        invoiceId: String,
        authToken: String,
        billingAccountId: Long
    )

    suspend fun getInvoiceList(billingAccountId: Long): InvoicesResult

    suspend fun fetchInvoicesStatus(billingAccountIds: List<Long>)

    fun getInvoicesStatusFlow(): StateFlow<InvoicesStatus>

    /**
     * The unpaid invoices of one billing account in the last fetched status; 0 when the status
     * does not list the account.
     */
    fun getUnpaidInvoicesCount(billingAccountId: Long): Int =
        getInvoicesStatusFlow().value.unpaidInvoicesByAccount
            .firstOrNull { it.billingAccountId == billingAccountId }?.unpaidInvoicesCount ?: 0
}
