// Piece of net/quarotro/android/accountpage/business/AccountDetailsStateCombiner.kt (src/main/java); not compiled.
// Wave 30 (business2): the combiner went into the build with the account's details (toAccountDetails, as the personal
// page's); these lines wait:
// (The navigation state's edit details event and the edit flag, editAccountDetails being AccountDetails' isRedesignEnabled
// and the view model's featureFlag the app's KeyValueStore, hasFlag, stand in the file.)
// (Wave 36, expense1: the expense management inputs, their three flags and the fields they set, with billingId, stand
// in the file.)
// (Wave 40, bizdetails1: the account status banner, AccountDetails' banner, and the reuse data stand in the file.)
// WAITS FOR: phoneUseCase, the view model's validations and login info, AccountDetails'
// business fields (hasBusinessActivated, businessPaymentNavigation, statusBannerA, reuseB2CMoPData), toAccountDetails' validation parameters
// (unnamed/AccountDetailsKt.2.kt), FeatureFlag's behavior, BusinessAccountDataState's accountStatusBanner.
// Imports as they stood:
import net.quarotro.android.configdata.models.CoreFeatureFlags
// After the account:

        // Get navigation state (its edit details event stands in the file)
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
// The return's other values, beside the edit details event and flag and the expense management's:
        return details.copy(
            hasBusinessActivated = hasBusinessActivated,
            businessPaymentNavigation = businessPaymentNavigation,
        )
