package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.CorporateArguments
import unnamed.TypedNavigator

/**
 * Forwards a move to payment methods that reuses an existing method-of-payment choice, passing the
 * navigator, route, form and invoice-delivery models, that choice, a payment code and the flow
 * value on to the receiver.
 */
internal class CorporateRegistrationFlowNavGraphRef23(
  private val receiver: CorporateArguments,
) {
  public operator fun invoke(
    controller: TypedNavigator,
    route: String,
    corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    argsModel: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    mopChoice: CorporateReuseB2CMoPArgProvider.Companion.ArgModel,
    paymentCode: Long,
    paymentDevicesFlow: String?,
  ) {
    // mopChoice goes between argsModel and paymentCode, matching the parameter order above, so
    // every value is passed in declared order; mopChoice is non-null, unlike argsModel.
    receiver.navigateToPaymentMethodsWithReuseAndModel(controller, route, corporateCompanyArgs, argsModel, mopChoice, paymentCode, paymentDevicesFlow)
  }
}
