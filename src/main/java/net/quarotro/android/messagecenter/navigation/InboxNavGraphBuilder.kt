/*
 * Registers two Compose destinations on a navigation graph: the inbox list, which a VIEW deep link
 * can also open, and an item detail screen. The class is itself a function over NavGraphBuilder.
 * Both route names come from the injected object's routes, and both screens close through its
 * dismissPage.
 */
package net.quarotro.android.messagecenter.navigation

import net.quarotro.android.messagecenter.ui.InboxScreen
import unnamed.InboxDetailContent
import unnamed.InboxNavigationInternal
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable

class InboxNavGraphBuilder(
    private val viewModel: InboxNavigationInternal
) : (NavGraphBuilder) -> Unit {

    override fun invoke(rootNavGraphBuilder: NavGraphBuilder) {
        rootNavGraphBuilder.composable(
            route = viewModel.routes.listDestinationRoute.contentDescription,
            deepLinks = listOf(
                navDeepLink {
                    // The same URI appears in MessageCenterActivity's DeepLink annotation.
                    action = "android.intent.action.VIEW"
                    uriPattern = "exampleapp://app/messageCenter"
                }
            )
        ) {
            InboxScreen(
                onClickCard = viewModel::navigateToInboxItem,
                onClose = viewModel::dismissPage
            )
        }

        rootNavGraphBuilder.composable(
            route = viewModel.routes.itemDestinationRoute.contentDescription,
        ) {
            InboxDetailContent(
                onClose = viewModel::dismissPage,
            )
        }
    }
}
