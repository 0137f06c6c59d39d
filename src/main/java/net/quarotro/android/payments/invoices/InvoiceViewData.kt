package net.quarotro.android.payments.invoices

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

    companion object
}
