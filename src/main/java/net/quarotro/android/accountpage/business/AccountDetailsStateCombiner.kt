package net.quarotro.android.accountpage.business

import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.BusinessAccountDataState
import unnamed.BusinessDetailsNavigationDelegateState
import unnamed.ExpenseManagementConnectionStatus as ExpenseManagementConnectionStatusModel
import unnamed.createMfaBundle
import unnamed.toAccountDetails

/**
 * Combines multiple states to produce the [AccountDetails] of the business account.
 * (The navigation state's edit details event, the edit's flag, the expense management inputs the account status banner
 * and the reuse data (statusBannerA being AccountDetails' banner, which the page reads) stand here. The details take the
 * view model's validations and its login info's MFA bundle as the personal page's do: the first commit's
 * phoneUseCase(loginInfoProvider, phoneCountryResolver) is createMfaBundle, phoneValidation the personal identity
 * number's; the feature flag's behavior.isEnabled is the KeyValueStore's hasFlag. The copy's hasBusinessActivated, which
 * the page reads nowhere, is what it reads as isEmployee, the one value of the page set nowhere: an employee is the
 * user who may not manage the business account's payment device (its permissions), and under the subscription
 * overview flag, whose overview page has its own add-employee button, the page counts every user one.)
 */
class AccountDetailsStateCombiner(
    private val viewModel: BusinessDetailsViewModel,
) {
    /**
     * Returns null while the account has not loaded; every other input is ignored until then, so
     * callers must treat null as "nothing to show yet".
     */
    fun combine(
        accountState: BusinessAccountDataState,
        navigationState: BusinessDetailsNavigationDelegateState,
        isExpenseManagementVisible: Boolean,
        expenseManagementStatus: ExpenseManagementConnectionStatusModel?,
        disconnectionState: ExpenseManagementDisconnectionState,
    ): AccountDetails? {
        // Get values from UI state
        val account = accountState.account ?: return null
        val accountStatusBanner = accountState.accountStatusBanner
        val reuseB2CMoPData = accountState.reuseB2CMoPData

        // Builds the base details from the account and the view model's validation results, then
        // overrides the business-specific fields below via copy.
        val details = account.toAccountDetails(
            firstNameValidation = viewModel.firstNameValidation,
            lastNameValidation = viewModel.lastNameValidation,
            emailValidation = viewModel.emailValidation,
            personalIdentityNumberValidation = viewModel.personalIdentityNumberValidation,
            mfaBundle = viewModel.loginInfoProvider.createMfaBundle(viewModel.phoneCountryResolver),
        )

        // Business is shown as activated when the overview flag is on, or when the account can no
        // longer update its payment method.
        val hasBusinessActivated =
            viewModel.featureFlag.hasFlag(CoreFeatureFlags.BusinessSubscriptionOverviewEnabled) ||
                !account.canUpdatePaymentMethod()

        // Get navigation state
        val shouldNavigateToEditAccountDetails = navigationState.shouldNavigateToEditAccountDetails
        val businessPaymentNavigation = navigationState.businessPaymentNavigation

        // Editing needs both the feature flag and the payment-device permission; missing
        // permissions count as not allowed.
        val editAccountDetails =
            viewModel.featureFlag.hasFlag(CoreFeatureFlags.BusinessAccountEditingEnabled) &&
                (account.permissions?.canManagePaymentDevice ?: false)

        // Get expense management state
        val isExpenseManagementDisconnecting = disconnectionState == ExpenseManagementDisconnectionState.LOADING
        // At most one of these three flags is true; NONE leaves all three false.
        val isExpenseManagementDisconnected = disconnectionState == ExpenseManagementDisconnectionState.SUCCESS
        val isExpenseManagementDisconnectionFailed = disconnectionState == ExpenseManagementDisconnectionState.FAILURE

        return details.copy(
            isEmployee = hasBusinessActivated,
            businessPaymentNavigation = businessPaymentNavigation,
            shouldNavigateToEditAccountDetails = shouldNavigateToEditAccountDetails,
            isRedesignEnabled = editAccountDetails,
            billingId = account.billingAccount?.id,
            isExpenseManagementVisible = isExpenseManagementVisible,
            expenseManagementStatus = expenseManagementStatus,
            isExpenseManagementDisconnectionProcessing = isExpenseManagementDisconnecting,
            isExpenseManagementDisconnectionSuccessful = isExpenseManagementDisconnected,
            isExpenseManagementDisconnectionFailed = isExpenseManagementDisconnectionFailed,
            banner = accountStatusBanner,
            reuseB2CMoPData = reuseB2CMoPData,
        )
    }
}
