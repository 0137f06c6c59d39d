/*
 * Wraps a fixed submitter and flow variant as a six-argument function that starts the corporate
 * acquisition flow.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * Implementing Function6 lets an instance be passed wherever a function of these six parameters is
 * expected.
 */
class CorporateFlowInvoker(
    @JvmField val submitter: CorporateArguments,
    @JvmField val flowVariant: CorporateAcquisitionFlowVariant,
) : Function6<String, CorporateRegistrationFormArgProvider.Companion.ArgModel, CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?, Long, String, Long?, Unit> {

    override fun invoke(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        me_zoneId: Long,
        productPackageName: String,
        groupId: Long?,
    ) {
        // Reorders the arguments for the submitter and adds flowVariant; a null invoice-delivery
        // argument or group id is passed on unchanged.
        this.submitter.navigateToAcquisitionFlow(me_zoneId, groupId, navigationSource, productPackageName, this.flowVariant, invoiceDeliveryArg, registrationFormArg)
    }
}
