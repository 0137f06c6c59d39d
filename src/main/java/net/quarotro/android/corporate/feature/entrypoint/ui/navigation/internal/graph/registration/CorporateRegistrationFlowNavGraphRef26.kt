/*
 * Forwards the step that continues to invoice delivery, handing the receiver the flow value
 * together with the registration form model and an optional invoice-delivery model.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.CorporateArguments

internal class CorporateRegistrationFlowNavGraphRef26(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    paymentDevicesFlow: String,
    corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    argsModel: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
  ) {
    // The receiver takes argsModel before corporateCompanyArgs, which is the reverse of the
    // declared order; a null argsModel is passed on unchanged.
    receiver.continueWithInvoiceDelivery(paymentDevicesFlow, argsModel, corporateCompanyArgs)
  }
}
