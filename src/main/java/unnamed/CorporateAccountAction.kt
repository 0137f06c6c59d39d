/*
 * Lists the actions a corporate-account flow can emit as a sealed hierarchy: argument-free objects
 * for dismissing the flow or page, doing nothing or opening the corporate account, and data
 * classes that carry a navigation source plus target-specific data. Because the hierarchy is
 * sealed, a when over these actions can be exhaustive.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel

sealed class CorporateAccountAction {

    data object OnDismissFlow : CorporateAccountAction()

    data object OnDismissPage : CorporateAccountAction()

    data object None : CorporateAccountAction()

    data object OnNavigateToCorporateAccount : CorporateAccountAction()

    @ConsistentCopyVisibility
    data class OnNavigateToAccountSelector internal constructor(
        val navigationSource: String,
    ) : CorporateAccountAction()

    @ConsistentCopyVisibility
    data class OnCreateAccountRequest internal constructor(
        val registrationFormArg: RegistrationFormArgModel,
        val productPackageId: Long,
        val productPackageName: String,
        val navigationSource: String,
        val invoiceDeliveryArg: InvoiceDeliveryArgModel?,
        val privateBillingAccountId: Long?,
    ) : CorporateAccountAction()

    @ConsistentCopyVisibility
    data class OnNavigateToSubscriptionOverview internal constructor(
        val navigationSource: String,
        val parkingUserId: Long,
        val companyName: String?,
    ) : CorporateAccountAction()
}
