/*
 * Sends the flow on to topping up or adding an employee, forwarding a SKU, a PaymentDeviceSource
 * and the flow value to the receiver.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments
import unnamed.PaymentDeviceSource

internal class CorporateRegistrationFlowNavGraphRef27(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    paymentDevicesFlow: String,
    sku: Long,
    paymentDeviceSource: PaymentDeviceSource,
  ) {
    // sku moves ahead of paymentDevicesFlow, and the final argument is always the constant true,
    // so callers cannot choose its value.
    receiver.navigateToTopUpOrAddEmployee(sku, paymentDeviceSource, paymentDevicesFlow, true)
  }
}
