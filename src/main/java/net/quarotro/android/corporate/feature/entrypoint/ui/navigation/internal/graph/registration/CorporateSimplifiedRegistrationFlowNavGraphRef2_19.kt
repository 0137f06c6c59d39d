/*
 * Wraps a CorporateArguments receiver as a seven-argument function, so
 * navigateToPaymentMethodsWithReuseAndModel can be handed on as a Function7 value.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider.Companion.ArgModel as ReuseB2CMoPArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel
import unnamed.CorporateArguments
import unnamed.TypedNavigator

private class CorporateSimplifiedRegistrationFlowNavGraphRef2_19(private val receiver: CorporateArguments) :
    Function7<TypedNavigator, String, RegistrationFormArgModel, InvoiceDeliveryArgModel?, ReuseB2CMoPArgModel, Long, String?, Unit> {
    override fun invoke(
        p1: TypedNavigator,
        p2: String,
        p3: RegistrationFormArgModel,
        p4: InvoiceDeliveryArgModel?,
        p5: ReuseB2CMoPArgModel,
        p6: Long,
        p7: String?
    ) {
        // Arguments keep their order: navigator, String, registration form model, nullable invoice
        // delivery model, ReuseB2CMoPArgModel, Long and nullable String. The nullable values go
        // through unchecked, so any null handling rests with the receiver.
        receiver.navigateToPaymentMethodsWithReuseAndModel(p1, p2, p3, p4, p5, p6, p7)
    }
}
