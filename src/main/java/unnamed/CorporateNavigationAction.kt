/*
 * Lists, as a closed set of cases, the navigation steps a corporate flow can request. Each case
 * carries only the data its target needs, so a `when` over an action can cover every case without
 * an else branch.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel

sealed class CorporateNavigationAction {
    data object None : CorporateNavigationAction()

    data class OnNavigateToAccountSelector(
        val navigationSource: String,
    ) : CorporateNavigationAction()

    data class OnNavigateToSubscriptionOverview(
        val navigationSource: String,
        val parkingUserId: Long,
        val companyName: String?,
    ) : CorporateNavigationAction()

    /**
     * Both argument models are called ArgModel in their providers. The registration form one is
     * used through its import alias, and the invoice delivery one, which may be null, is used
     * under its plain name.
     */
    data class OnCreateAccountRequest(
        val registrationFormArg: RegistrationFormArgModel,
        val productPackageId: Long,
        val productPackageName: String,
        val navigationSource: String,
        val invoiceDeliveryArg: ArgModel?,
        val privateBillingAccountId: Long?,
    ) : CorporateNavigationAction()

    data object OnNavigateToCorporateAccount : CorporateNavigationAction()

    data object OnDismissFlow : CorporateNavigationAction()

    data object OnDismissPage : CorporateNavigationAction()
}
