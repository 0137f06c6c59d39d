/*
 * Implements selector navigation by turning each request into a route string and handing it to
 * injected navigation functions, so the class holds no NavController itself. Results travel back
 * by writing into the parent entry's saved state and then popping the flow.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource
import net.quarotro.android.navigation.NavRoute
import unnamed.AccountSelectorCallbacks

class AccountSelectionFlowNavigationImpl(
    private val nodes: AccountSelectionRoutes,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val getParentSaveStateHandle: () -> SavedStateHandle?,
) : AccountSelectionFlowNavigation,
    AccountSelectorCallbacks {

    override fun getNavigator(): AccountSelectionRoutes {
        return nodes
    }

    override fun open(data: AccountSelectionFlowNavigation.InputData) {
        val route: String = with(AccountsListRoute) {
            // This result key matches the default read by handleAccountSelectorResults; changing
            // one without the other means results are never delivered.
            nodes.accountsList.createRoute(data = data, resultKey = "selected_account")
        }
        // An empty builder navigates with no extra options.
        navigateTo(route) {}
    }

    override fun dismiss() {
        val route = InternalDeepLinks.create(
            InternalDeepLinks.Corporate.path,
            CorporateNavigationSource.ACCOUNT_SELECTOR.value,
        )
        navigateTo(route) {}
    }

    override fun showMessage(resultKey: String, result: String?) {
        // The value is stored before popping so the parent entry already holds it when it comes
        // back to the top; with no parent handle the value is dropped but the pop still runs.
        getParentSaveStateHandle()?.set(resultKey, result)
        // The inclusive pop also removes the start route, clearing the whole selector flow.
        popBackStackTo(nodes.start, true)
    }

    override fun selectAccount(accountEntityId: Long) {
        val route = selectAccountRoute(
            route = AccountManagementRoutes.selectAccount,
            accountEntityId = accountEntityId,
            from = "ACCOUNT_SELECTOR",
        )
        navigateTo(route) {}
    }

    override fun removeAccount(accountEntityId: Long) {
        val route = removeAccountRoute(
            route = AccountManagementRoutes.removeAccount,
            accountEntityId = accountEntityId,
            from = "ACCOUNT_SELECTOR",
        )
        navigateTo(route) {}
    }
}
