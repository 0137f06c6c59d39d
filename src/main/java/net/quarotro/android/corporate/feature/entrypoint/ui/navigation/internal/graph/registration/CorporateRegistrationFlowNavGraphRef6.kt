/*
 * Makes the receiver's exitFlow callable as a function object that takes a non-null
 * paymentDevicesFlow.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef6(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(paymentDevicesFlow: String) {
    receiver.exitFlow(paymentDevicesFlow)
  }
}
