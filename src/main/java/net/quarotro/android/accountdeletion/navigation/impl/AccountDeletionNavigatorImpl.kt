/*
 * Carries out account deletion navigation through injected callbacks rather than holding a
 * NavController itself. The three go-to methods each pop the back stack to the home screen node,
 * keeping that node, and then hand off to another flow. popToStart also removes the start node,
 * and refresh navigates to the start route with single-top options.
 */
package net.quarotro.android.accountdeletion.navigation.impl

import android.net.Uri
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import unnamed.ActiveSessionsContentProvider
import unnamed.AccountDeletionNavigator
import unnamed.AccountDeletionNodes
import androidx.navigation.NavOptionsBuilder
import unnamed.Refreshable
import unnamed.SingleTopNavigationOptions
import unnamed.renderDefault
import unnamed.TextProvider2

class AccountDeletionNavigatorImpl(
    override val nodes: AccountDeletionNodes,
    private val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    private val popBackStackTo: (TextProvider2, Boolean) -> Unit,
    private val dispatchDeeplink: (Uri) -> Unit,
    private val navigateToPaymentSettingsFlow: () -> Unit,
    private val activeSessionsNavigation: ActiveSessionsContentProvider,
    private val b2CSubscriptionsNavigation: SubscriptionsNavigation
) : Refreshable,
    AccountDeletionNavigator {

    override fun popToStart() {
        popBackStackTo(nodes.start, true)
    }

    override fun refresh() {
        navigateTo(nodes.start.renderDefault(), SingleTopNavigationOptions())
    }

    override fun openDeeplink(deeplink: Uri) {
        dispatchDeeplink(deeplink)
    }

    override fun goToPaymentSettings() {
        // Popping first makes the next flow open on top of the home screen rather than on top of
        // whatever deletion screen is showing.
        popBackStackTo(nodes.homeScreen, false)
        navigateToPaymentSettingsFlow()
    }

    override fun goToB2cSubscriptions() {
        popBackStackTo(nodes.homeScreen, false)
        b2CSubscriptionsNavigation.selectPaymentDevice("Delete account")
    }

    override fun goToActiveSessions() {
        popBackStackTo(nodes.homeScreen, false)
        activeSessionsNavigation.navigateToSessionsRoute(false)
    }
}
