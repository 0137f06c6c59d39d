/*
 * Adapts a four-value details callback to CorporateArguments, so that invoking this object hands
 * the values to onDetailsSubmitted.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef8(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    paymentCode: String,
    activeFrom: Long,
    invoiceEmail: String?,
    isInvoiceScannable: Boolean,
  ) {
    // activeFrom moves to the front and isInvoiceScannable moves ahead of invoiceEmail, to match
    // the receiver's parameter order.
    receiver.onDetailsSubmitted(activeFrom,paymentCode, isInvoiceScannable, invoiceEmail)
  }
}
