/*
 * Adapts a four-value details callback to CorporateArguments, so that invoking this object hands
 * the values to onDetailsSubmitted.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef12(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    paymentCode: String,
    activeFrom: Long,
    invoiceEmail: String?,
    isInvoiceScannable: Boolean,
  ) {
    // onDetailsSubmitted expects activeFrom first and isInvoiceScannable before invoiceEmail, so
    // the parameters are reordered here rather than passed in declared order.
    receiver.onDetailsSubmitted(activeFrom,
        paymentCode,isInvoiceScannable, invoiceEmail)
  }
}
