package unnamed

import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.addAccountGraph(
	navigation: BooleanListener,
	onNavigateToExpenseManagement: (accountId: Long) -> Unit,
	onNavigateToCorporateRegistration: (accountId: Long) -> Unit,
	onNavigateToCorporateAddEmployee: (accountId: Long) -> Unit,
	onNavigateToCorporateEditAccountDetails: (accountId: Long, firstName: String) -> Unit,
	onNavigateToCorporatePaymentMethod: (
		screenOrigin: ScreenType,
		screenType: ScreenType,
		subticketId: Long,
		licensePlate: String,
		latestUpdatedCardId: Long,
		paymentDeviceAvailability: PaymentDeviceAvailability?,
	) -> Unit,
	onNavigateToDeleteAccount: () -> Unit,
	onNavigateToLicenseScanner: () -> Unit,
) {
	// Only an AddEditEmailController carries the navigation state this graph needs; any other
	// BooleanListener fails fast with a message naming the factory to use.
	if (navigation !is AddEditEmailController) {
		error("use rememberAccountPageNavigation to create AccountPageNavigation instance")
	}

	// Smart cast after the error() check; the graph's start destination and route both come from
	// this controller's navigation state.
	navigation as AddEditEmailController

	// The null argument leaves the graph without extra arguments; all callbacks pass straight into
	// NavigationGraphBuilder.
	NavGraphBuilderExtensions.navigation(
		this,
		navigation.getNavigationState().startDestination,
		navigation.getNavigationState().route,
		null,
		NavigationGraphBuilder(
			navigation = navigation,
			onNavigateToExpenseManagement = onNavigateToExpenseManagement,
			onNavigateToCorporateRegistration = onNavigateToCorporateRegistration,
			onNavigateToCorporateAddEmployee = onNavigateToCorporateAddEmployee,
			onNavigateToCorporateEditAccountDetails = onNavigateToCorporateEditAccountDetails,
			onNavigateToCorporatePaymentMethod = onNavigateToCorporatePaymentMethod,
			onNavigateToDeleteAccount = onNavigateToDeleteAccount,
			onNavigateToLicenseScanner = onNavigateToLicenseScanner,
		),
	)
}
