/*
 * Defines a closed set of flow events: data classes carry the values needed to act, and singleton
 * objects only signal. Because the class is sealed, a when over it can cover every case without an
 * else branch.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

sealed class CorporateFlowEvent {

    /**
     * Invoice delivery and private billing account are nullable, so a request can be built without
     * them. Data-class equality compares all six fields.
     */
    data class OnCreateAccountRequest(
        val registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        val productPackageId: Long,
        val productPackageName: String,
        val navigationSource: String,
        val invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        val privateBillingAccountId: Long?,
    ) : CorporateFlowEvent()

    data object OnDismissPage : CorporateFlowEvent()

    data object OnDismissFlow : CorporateFlowEvent()

    data object None : CorporateFlowEvent()

    data class OnNavigateToSubscriptionOverview(
        val navigationSource: String,
        val parkingUserId: Long,
        val companyName: String?,
    ) : CorporateFlowEvent()

    data class OnNavigateToAccountSelector(val navigationSource: String) : CorporateFlowEvent()

    data object OnNavigateToCorporateAccount : CorporateFlowEvent()
}
