package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.CorporateArguments
import unnamed.TypedNavigator

/**
 * Lets the flow move to payment methods without expecting a result, by forwarding a
 * TypedNavigator, a route, both form argument models, a Long payment code and the flow value to
 * the receiver.
 */
internal class CorporateRegistrationFlowNavGraphRef22(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    controller: TypedNavigator,
    route: String,
    corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    argsModel: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    paymentCode: Long,
    paymentDevicesFlow: String?,
  ) {
    // All six values pass through in their declared order; only argsModel and paymentDevicesFlow
    // may be null, and no null check happens here.
    receiver.navigateToPaymentMethodsWithoutResult(controller, route, corporateCompanyArgs, argsModel, paymentCode, paymentDevicesFlow)
  }
}
