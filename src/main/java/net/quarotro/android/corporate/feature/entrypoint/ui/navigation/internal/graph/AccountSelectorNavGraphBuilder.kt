/*
 * Adds the corporate account-selector graph to a NavGraphBuilder, starting at its selector route
 * and sending the dismiss and subscription-overview exits to the navigator.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph

import net.quarotro.android.corporate.feature.accounts.selector.navigation.accountsSelectorNavGraph
import unnamed.CorporateAccountsSelectorRoute
import unnamed.CorporateNavigatorImpl
import androidx.navigation.NavGraphBuilder

class AccountSelectorNavGraphBuilder(
    @JvmField val navigator: CorporateNavigatorImpl,
) : (NavGraphBuilder) -> Unit {
    /**
     * dismissFlow is passed as a value, so the lambda held at this call is used; the overview exit
     * is bound to this navigator.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.accountsSelectorNavGraph(
            startRoute = CorporateAccountsSelectorRoute,
            onDismiss = navigator.dismissFlow,
            onNavigateToSubscriptionOverviewScreen = navigator::navigateToSubscriptionOverview,
        )
    }
}
