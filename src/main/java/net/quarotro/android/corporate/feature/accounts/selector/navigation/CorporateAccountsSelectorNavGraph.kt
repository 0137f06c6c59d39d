package net.quarotro.android.corporate.feature.accounts.selector.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute

/**
 * Adds the corporate accounts selector at [startRoute]: its close ends the flow, a pick opens the account's
 * subscription overview. (Written from its one call, AccountSelectorNavGraphBuilder, and the destination's compiled
 * class, whose lambdas name CorporateAccountsSelectorNavGraphKt.)
 */
fun NavGraphBuilder.accountsSelectorNavGraph(
    startRoute: NavRoute,
    onDismiss: () -> Unit,
    onNavigateToSubscriptionOverviewScreen: (String, Long, String?, Boolean) -> Unit,
) {
    val content = AccountsSelectorNavGraphContent(onDismiss, onNavigateToSubscriptionOverviewScreen)
    composable(startRoute.contentDescription, startRoute.children) { entry -> content(this, entry) }
}
