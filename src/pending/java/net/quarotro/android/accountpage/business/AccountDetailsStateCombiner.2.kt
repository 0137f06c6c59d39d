// Piece of net/quarotro/android/accountpage/business/AccountDetailsStateCombiner.kt (src/main/java); not compiled.
// Wave 30 (business2): the combiner went into the build with the account's details (toAccountDetails, as the personal
// page's); these lines wait:
// WAITS FOR: BusinessDetailsNavigationDelegateState, ExpenseManagementConnectionStatusModel,
// ExpenseManagementDisconnectionState, phoneUseCase, the view model's validations and login info, AccountDetails'
// business fields (billingId ... isExpenseManagementDisconnectionFailed), toAccountDetails' validation parameters
// (unnamed/AccountDetailsKt.2.kt), FeatureFlag's behavior, BusinessAccountDataState's accountStatusBanner.
// Imports as they stood:
import net.quarotro.android.configdata.models.CoreFeatureFlags
// combine's parameters, after accountState:
        navigationState: BusinessDetailsNavigationDelegateState,
        isExpenseManagementVisible: Boolean,
        expenseManagementStatus: ExpenseManagementConnectionStatusModel?,
        disconnectionState: ExpenseManagementDisconnectionState,
// After the account:
        val accountStatusBanner = accountState.accountStatusBanner
        val reuseB2CMoPData = accountState.reuseB2CMoPData

        // Get navigation state
        val shouldNavigateToEditAccountDetails = navigationState.shouldNavigateToEditAccountDetails
        val businessPaymentNavigation = navigationState.businessPaymentNavigation
// The details, in place of account.toAccountDetails():
        val details = toAccountDetails(
            account,
            firstNameValidation = viewModel.firstNameValidation,
            lastNameValidation = viewModel.lastNameValidation,
            emailValidation = viewModel.emailValidation,
            phoneValidation = viewModel.personalIdentityNumberValidation,
            phoneCountryName = phoneUseCase(viewModel.loginInfoProvider, viewModel.phoneCountryResolver),
        )
// After the details:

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
// The return, in place of "return details":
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
