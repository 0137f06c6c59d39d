/*
 * Makes the receiver's onPaymentDevicesFlowSelected callable as a function object that takes a
 * nullable paymentDevicesFlow and forwards it without checking it.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef2(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(paymentDevicesFlow: String?) {
    receiver.onPaymentDevicesFlowSelected(paymentDevicesFlow)
  }
}
