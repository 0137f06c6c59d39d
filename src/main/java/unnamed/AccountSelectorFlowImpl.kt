/*
 * Routes a flow's navigation events to a NavController and an email manager: startFlow navigates
 * to the start route, onAction pops back to it, and selectAccount hands the chosen id to the email
 * manager. Besides the injected collaborators and the fixed route, the class keeps no state.
 */
package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController

class AccountSelectorFlowImpl(
    initialRoute: NavRoutePair2,
    navigation: AccountSelectionFlowNavigation,
    private val navigator: NavController,
    private val emailManager: AccountEmailManager,
) : AccountItemClickHandler, AddEditEmailNavigator {
    override val route = initialRoute
    private val navigation: AccountSelectionFlowNavigation = navigation

    override fun isReady(): Boolean {
        // The result is whether navigateUp moved the back stack, so calling this check also
        // performs that upward navigation.
        return navigator.navigateUp()
    }

    override fun onEmailChanged(accountId: String) {
        // Always opens the selector with the same origin label, both flags false and an empty set;
        // only the account id varies between calls.
        navigation.openAccountSelector(
            "NotificationSettings",
            accountId,
            false,
            false,
            emptySet(),
        )
    }

    /**
     * Opens the notification settings at their start route, with no arguments: the preferred
     * account's settings show first.
     */
    fun startFlow() {
        navigator.navigate(route.start.renderDefault())
    }

    override fun onAction() {
        // Pops the flow's start route and the screens above it.
        navigator.popBackStackTo(route.start)
    }

    override fun selectAccount(id: Long) {
        emailManager.navigateToAddEditEmail(id, false)
    }

    override val accountSelectionNavigation: AccountSelectionFlowNavigation
        get() = navigation

    override val emailResult: AddEditEmailResult?
        get() = emailManager.result
}
