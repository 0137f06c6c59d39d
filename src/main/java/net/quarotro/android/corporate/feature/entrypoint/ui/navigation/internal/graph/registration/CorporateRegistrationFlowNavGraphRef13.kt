/*
 * Turns a call carrying a nullable company-creation response into a call to the receiver's
 * onCompanyCreated, passing a null value straight through.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef13(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(createCompanyResponse: String?) {
    receiver.onCompanyCreated(createCompanyResponse)
  }
}
