package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionFlowNavigationImpl
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import androidx.navigation.NavController

/**
 * Bridges account item clicks and add/edit email navigation onto one navigation controller and
 * email manager.
 */
class AccountSelectorFlowImpl(
    initialRoute: NavRoutePair2,
    navigation: AccountSelectionFlowNavigationImpl,
    private val navigator: NavController,
    private val emailManager: AccountEmailManager,
) : AccountItemClickHandler, AddEditEmailNavigator {
    override val route = initialRoute
    /**
     * Stored through the interface type, so later calls see only the
     * AccountSelectionFlowNavigation contract.
     */
    private val navigation: AccountSelectionFlowNavigation = navigation

    override fun isReady(): Boolean {
        return navigator.isReady()
    }

    /**
     * accountId is passed on as given; the two false flags and empty set are fixed for this entry
     * point.
     */
    override fun onEmailChanged(accountId: String) {
        navigation.openAccountSelector(
            "NotificationSettings",
            accountId,
            false,
            false,
            emptySet(),
        )
    }

    override fun onAction() {
        // Pops back to the flow's start route rendered with default SettingsRouteArgs, dropping
        // screens above it.
        navigator.popBackStackTo(route.start.render(SettingsRouteArgs()))
    }

    override fun selectAccount(id: Long) {
        // The false flag is always passed for selections made here.
        emailManager.navigateToAddEditEmail(id, false)
    }

    override fun getAccountSelectionNavigation(): AccountSelectionFlowNavigation =
        navigation

    override val emailResult: AddEditEmailResult?
        get() = emailManager.result
}
