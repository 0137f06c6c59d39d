/*
 * Forwards a request to edit the registration form, passing the flow value and the form argument
 * model to the receiver's editForm in declared order.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef5(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    paymentDevicesFlow: String,
    corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
  ) {
    receiver.editForm(paymentDevicesFlow, corporateCompanyArgs)
  }
}
