/*
 * Adapts a six-argument navigation callback into a call on CorporateArguments that starts the
 * corporate acquisition flow, adding a flow variant that is fixed when the object is built.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function6
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

class CorporateFlowNavigationLambda(val arguments: CorporateArguments, val variant: CorporateAcquisitionFlowVariant) : Function6<String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, Long, String, Long?, Unit> {

    override fun invoke(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoice: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        companyId: Long,
        productPackageName: String,
        locationId: Long?,
    ) {
        // Arguments are reordered: companyId and locationId go first, the stored variant goes
        // after productPackageName, and registrationFormArg moves to the end; a null invoice or
        // locationId is passed through unchanged.
        arguments.navigateToAcquisitionFlow(companyId, locationId, navigationSource, productPackageName, variant, invoice, registrationFormArg)
    }
}
