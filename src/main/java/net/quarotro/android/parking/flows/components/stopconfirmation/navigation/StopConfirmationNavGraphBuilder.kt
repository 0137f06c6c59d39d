/*
 * Registers the stop-confirmation destinations on a navigation graph when invoked with its
 * builder. One StopConfirmationActions, built from the host and the TypedNavigator, drives both a
 * bottom-sheet destination and a full-screen destination, so the flow reacts the same whichever is
 * shown. The two differ only in test tag, in deep links and in whether the confirmation route is
 * enabled. An error page bound to the host's dialog state is added last and closes by popping the
 * back stack through the host's dismissPage.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.showErrorPage
import unnamed.StopConfirmationActions
import unnamed.StopConfirmationCallbacks
import unnamed.TypedNavigator
import unnamed.addStopConfirmation
import unnamed.bottomSheet
import unnamed.buildNavDeepLink
import unnamed.NavDeepLinkLambda

class StopConfirmationNavGraphBuilder(
    private val host: StopConfirmationNavigator,
    private val navigator: TypedNavigator
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        val actions = StopConfirmationActions(
            callbacks = host,
            navigator = navigator
        )
        val callbacks: StopConfirmationCallbacks = host

        builder.addStopConfirmation(
            route = callbacks.stopState.ConfirmationBottomSheet,
            callbacks = actions,
            testTag = "StopConfirmationSheet",
            isConfirmationRouteEnabled = false,
            deepLinks = emptyList(),
            destinationBuilder = { route, _, content -> bottomSheet(route) { content(it) } },
        )

        builder.addStopConfirmation(
            route = callbacks.stopState.ConfirmationFullScreen,
            callbacks = actions,
            testTag = "StopConfirmationFullScreen",
            isConfirmationRouteEnabled = true,
            deepLinks = listOf(
                buildNavDeepLink(NavDeepLinkLambda(2))
            ),
            destinationBuilder = { route, deepLinks, content ->
                composable(route.contentDescription, route.children, deepLinks) { content(it) }
            },
        )

        builder.showErrorPage(
            navigation = callbacks.dialogState,
            onClose = callbacks::dismissPage
        )
    }
}
