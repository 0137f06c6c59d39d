/*
 * Wraps a CorporateArguments receiver as a five-argument function that forwards to
 * navigateToProductPackageRegistration.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel
import unnamed.CorporateArguments
import unnamed.CorporateProductPackage

private class CorporateSimplifiedRegistrationFlowNavGraphRef2_4(private val receiver: CorporateArguments) :
    Function5<CorporateProductPackage, RegistrationFormArgModel, InvoiceDeliveryArgModel?, String, Long?, Unit> {
    override fun invoke(
        p1: CorporateProductPackage,
        p2: RegistrationFormArgModel,
        p3: InvoiceDeliveryArgModel?,
        p4: String,
        p5: Long?
    ) {
        // Apart from the product package, the order is reversed. The nullable Long comes second,
        // then the String, the nullable invoice delivery model and finally the registration form
        // model.
        receiver.navigateToProductPackageRegistration(p1, p5, p4, p3, p2)
    }
}
