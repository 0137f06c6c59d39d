package net.quarotro.android.parking.flows.components.stopconfirmation.navigation

import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageComposables
import unnamed.ConfirmationFullScreenContent
import unnamed.ConfirmationScreenContent
import unnamed.NavDeepLinkLambda
import androidx.navigation.NavGraphBuilder
import unnamed.StopConfirmationActions
import unnamed.StopConfirmationCallbacks
import unnamed.StopConfirmationHost
import unnamed.TypedNavigator
import unnamed.addStopConfirmation
import unnamed.buildNavDeepLink

class StopConfirmationNavGraphBuilder(
    private val host: StopConfirmationHost,
    private val navigator: TypedNavigator
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        val actions = StopConfirmationActions(
            host = host,
            navigator = navigator
        )
        // The cast throws ClassCastException unless the host also implements
        // StopConfirmationCallbacks, as StopConfirmationNavigator does.
        val callbacks = host as StopConfirmationCallbacks

        // Both destinations share one actions instance, so they talk to the same host and
        // navigator.
        builder.addStopConfirmation(
            route = callbacks.stopState.confirmationBottomSheet,
            actions = actions,
            title = "StopConfirmationSheet",
            isFullScreen = false,
            deepLinks = emptyList(),
            content = ConfirmationScreenContent()
        )

        // Only the full-screen destination takes a deep link; the bottom sheet is reached only by
        // in-app navigation.
        builder.addStopConfirmation(
            route = callbacks.stopState.confirmationFullScreen,
            actions = actions,
            title = "StopConfirmationFullScreen",
            isFullScreen = true,
            deepLinks = listOf(
                buildNavDeepLink(NavDeepLinkLambda(2))
            ),
            content = ConfirmationFullScreenContent()
        )

        // The error page returns through dismissPage, which pops one entry off the back stack.
        ErrorPageComposables.showErrorPage(
            builder = builder,
            errorState = callbacks.dialogState,
            onBack = callbacks::dismissPage
        )
    }
}
