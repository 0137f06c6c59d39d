/*
 * Adapts a four-value details callback to CorporateArguments, so that invoking this object hands
 * the values to onDetailsSubmitted.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef17(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    paymentCode: String,
    activeFrom: Long,
    invoiceEmail: String?,
    isInvoiceScannable: Boolean,
  ) {
    // The receiver takes activeFrom first, then paymentCode, isInvoiceScannable and invoiceEmail,
    // so the declared order is rearranged.
    receiver.onDetailsSubmitted(activeFrom,paymentCode, isInvoiceScannable, invoiceEmail)
  }
}
