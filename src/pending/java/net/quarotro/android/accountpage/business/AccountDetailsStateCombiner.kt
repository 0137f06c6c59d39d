package net.quarotro.android.accountpage.business

import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * Combines multiple states to produce the [AccountDetails] of the business account.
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

        // Get navigation state
        val shouldNavigateToEditAccountDetails = navigationState.shouldNavigateToEditAccountDetails
        val businessPaymentNavigation = navigationState.businessPaymentNavigation

        // Builds the base details from the account and the view model's validation results, then
        // overrides the business-specific fields below via copy.
        val details = toAccountDetails(
            account,
            firstNameValidation = viewModel.firstNameValidation,
            lastNameValidation = viewModel.lastNameValidation,
            emailValidation = viewModel.emailValidation,
            phoneValidation = viewModel.personalIdentityNumberValidation,
            phoneCountryName = phoneUseCase(viewModel.loginInfoProvider, viewModel.phoneCountryResolver),
        )

        // Business is shown as activated when the overview flag is on, or when the account can no
        // longer update its payment method.
        val hasBusinessActivated =
            viewModel.featureFlag.behavior.isEnabled(CoreFeatureFlags.BusinessSubscriptionOverviewEnabled) ||
                !account.canUpdatePaymentMethod()
        // Editing needs both the feature flag and the payment-device permission; missing
        // permissions count as not allowed.
        val editAccountDetails =
            viewModel.featureFlag.behavior.isEnabled(CoreFeatureFlags.BusinessAccountEditingEnabled) &&
                (account.permissions?.canManagePaymentDevice ?: false)

        // Get expense management state
        val isExpenseManagementDisconnecting = disconnectionState == ExpenseManagementDisconnectionState.LOADING
        // At most one of these three flags is true; NONE leaves all three false.
        val isExpenseManagementDisconnected = disconnectionState == ExpenseManagementDisconnectionState.SUCCESS
        val isExpenseManagementDisconnectionFailed = disconnectionState == ExpenseManagementDisconnectionState.FAILURE

        return details.copy(
            billingId = account.parkingUserId,
            hasBusinessActivated = hasBusinessActivated,
            shouldNavigateToEditAccountDetails = shouldNavigateToEditAccountDetails,
            businessPaymentNavigation = businessPaymentNavigation,
            editAccountDetails = editAccountDetails,
            isExpenseManagementVisible = isExpenseManagementVisible,
            statusBannerA = accountStatusBanner,
            reuseB2CMoPData = reuseB2CMoPData,
            expenseManagementStatus = expenseManagementStatus,
            isExpenseManagementDisconnectionProcessing = isExpenseManagementDisconnecting,
            isExpenseManagementDisconnectionSuccessful = isExpenseManagementDisconnected,
            isExpenseManagementDisconnectionFailed = isExpenseManagementDisconnectionFailed,
        )
    }
}
