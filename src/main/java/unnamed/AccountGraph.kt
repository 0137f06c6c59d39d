package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation

fun NavGraphBuilder.addAccountGraph(
	navigation: BooleanListener,
	onNavigateToExpenseManagement: (accountId: Long) -> Unit,
	onNavigateToCorporateRegistration: (accountId: Long) -> Unit,
	onNavigateToCorporateAddEmployee: (accountId: Long) -> Unit,
	onNavigateToCorporateEditAccountDetails: (accountId: Long, navigator: Any) -> Unit,
	onNavigateToCorporatePaymentMethod: (
		screenOrigin: ResultKey,
		screenType: ResultKey,
		subticketId: Long,
		licensePlate: String?,
		latestUpdatedCardId: Long,
		paymentDeviceAvailability: PaymentDeviceAvailability,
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
	// The graph's start destination is the account pager (where NavigationHandler2.onChanged goes), its route
	// the start route, as the other graphs of the main container take navigation(startDestination, route).
	navigation(
		navigation.navigationState.accountsPager.contentDescription,
		navigation.navigationState.start.contentDescription,
		builder = NavigationGraphBuilder(
			navigation,
			onNavigateToExpenseManagement,
			onNavigateToCorporateRegistration,
			onNavigateToCorporateAddEmployee,
			onNavigateToCorporateEditAccountDetails,
			onNavigateToCorporatePaymentMethod,
			onNavigateToDeleteAccount,
			onNavigateToLicenseScanner,
		),
	)
}
