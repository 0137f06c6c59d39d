/*
 * Wraps a CorporateArguments receiver as a six-argument function, so
 * navigateToPaymentMethodsWithoutResult can be passed wherever a Function6 with these types is
 * expected.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel
import unnamed.CorporateArguments
import unnamed.TypedNavigator

private class CorporateSimplifiedRegistrationFlowNavGraphRef2_18(private val receiver: CorporateArguments) :
    Function6<TypedNavigator, String, RegistrationFormArgModel, InvoiceDeliveryArgModel?, Long, String?, Unit> {
    override fun invoke(
        p1: TypedNavigator,
        p2: String,
        p3: RegistrationFormArgModel,
        p4: InvoiceDeliveryArgModel?,
        p5: Long,
        p6: String?
    ) {
        // All six arguments go through in their received order, with no checks: the navigator,
        // String, registration form model, nullable invoice delivery model, Long and nullable
        // String.
        receiver.navigateToPaymentMethodsWithoutResult(p1, p2, p3, p4, p5, p6)
    }
}
