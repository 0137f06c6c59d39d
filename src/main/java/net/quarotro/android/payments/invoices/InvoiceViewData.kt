package net.quarotro.android.payments.invoices

import java.math.BigDecimal
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Currency
import net.quarotro.android.payments.invoices.model.InvoiceResponse

data class InvoiceViewData(
    val title: String,
    val subtitle: String,
    val invoiceId: String,
    val status: Status,
    val statusDescription: String,
    val canDownload: Boolean,

    ){
    /**
     * Status keeps its wire string private; read it through getValue.
     */
    enum class Status(private val value: String) {
        New("NEW"),
        Paid("PAID"),
        Unpaid("UNPAID");

        val getValue: String
            get() = value

    }

    /**
     * fromInvoiceResponse, declared nowhere, written from its caller
     * (InvoicesListViewModel) and the download event, which reads the title's first and last words
     * as the invoice's month and year: the title is the created date's month and year, the subtitle
     * the amount in its currency, the status the response's status value (NEW, PAID, UNPAID).
     */
    companion object {
        fun fromInvoiceResponse(response: InvoiceResponse): InvoiceViewData {
            val created = LocalDate.parse(response.createdDate.take(10))
            val amount = NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance(response.currency)
            }.format(BigDecimal(response.amount))
            return InvoiceViewData(
                title = created.format(DateTimeFormatter.ofPattern("LLLL yyyy")),
                subtitle = amount,
                invoiceId = response.invoiceId,
                status = Status.entries.first { it.getValue == response.status },
                statusDescription = response.statusDescription,
                canDownload = true,
            )
        }
    }
}
