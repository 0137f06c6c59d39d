/*
 * Forwards a form submission to the receiver's submitForm, using a non-null paymentDevicesFlow
 * together with the registration form argument model.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef24(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    paymentDevicesFlow: String,
    corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
  ) {
    // Both values pass in their declared order, with paymentDevicesFlow first and
    // corporateCompanyArgs second.
    receiver.submitForm(paymentDevicesFlow, corporateCompanyArgs)
  }
}
