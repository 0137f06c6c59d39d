/*
 * Defines the closed set of events that a corporate account flow can emit: no event, a request to
 * confirm a product package along with its registration and invoice delivery data, dismissing the
 * flow, and switching to variant B.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel

sealed class CorporateAccountEvent3 {
    data object None : CorporateAccountEvent3()
    /**
     * invoiceDeliveryData and privateBillingAccountId are nullable, so a confirmation request can
     * be raised without them.
     */
    data class OnProductConfirmationRequest(
        val productPackage: CorporateProductPackage,
        val registrationData: RegistrationFormArgModel,
        val invoiceDeliveryData: InvoiceDeliveryArgModel?,
        val navigationSource: String,
        val privateBillingAccountId: Long?,
    ) : CorporateAccountEvent3()

    data object OnDismissFlow : CorporateAccountEvent3()

    data object OnCorporateAccountVariantB : CorporateAccountEvent3()
}
