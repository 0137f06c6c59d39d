/*
 * Payment data whose defaults give hasMOP false, device management allowed, no billing account or
 * device view, and no invoices.
 */
package unnamed

data class SingleMopPaymentInfo(
    val hasMOP: Boolean = false,
    val canManagePaymentDevice: Boolean = true,
    val billingAccountId: Long? = null,
    val paymentViewData: PaymentDeviceView? = null,
    val showInvoices: Boolean = false,
    val unpaidInvoicesCount: Int = 0
)
