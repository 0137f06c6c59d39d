/*
 * Holds the navigation callbacks of the stop-confirmation flow and turns them into calls on
 * injected back-stack functions, the error page and a result provider. Confirming or starting a
 * stop opens a done popup through the result provider. The summary and the show-summary flag
 * travel with it as JSON in the result key. When that popup's result comes back through
 * DonePopupResultHandler, onDonePopupResult clears the flow from the back stack and may report the
 * stopped parking. Errors open the error page with a fixed title.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel
import unnamed.BackFromDonePopupExtra
import unnamed.ConfirmationNavRoutes
import kotlinx.serialization.json.Json
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.popUpToRoute
import unnamed.ResultHandlerProvider
import unnamed.ResultKey
import unnamed.StopConfirmationCallbacks
import unnamed.StopConfirmationRouteBuilder
import unnamed.StopParkingStrings
import unnamed.StoppedParkingSummary
import unnamed.TypedNavigator

class StopConfirmationNavigator(
    override val stopState: ConfirmationNavRoutes,
    errorPageNavigation: ErrorPageNavigator,
    private val donePopupNavController: ResultHandlerProvider,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (NavRoute, inclusive: Boolean) -> Unit,
    private val navigateTo: (route: String, builder: (NavOptionsBuilder) -> Unit) -> Unit,
    val getCommonViewModelOrNull: @Composable () -> StopConfirmationViewModel?,
    private val getString: (Int) -> String,
    private val onParkingStopped: (StoppedParkingSummary) -> Unit,
) : StopConfirmationCallbacks {

    /**
     * Returns the composable getter itself, not its result, so the view model is resolved at each
     * composition and may be null.
     */
    override val contentFactory: @Composable () -> StopConfirmationViewModel? get() = getCommonViewModelOrNull

    /**
     * One shared set of navigation options for the error page (compiled as ConfigurableLambda2
     * case 1): single-top, popping back to the flow's start route, which stays on the stack.
     */
    private val donePopupCallback: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
        popUpToRoute(stopState.Start, false)
    }

    /**
     * Opens the start route filled with the given parking id and flag. Single-top keeps a repeated
     * call from stacking a second copy when that route is already on top.
     */
    fun navigateToSummary(ongoingParkingId: Long, navigateToSummaryOnStop: Boolean) {
        val route = stopState.Start.render(
            StopConfirmationRouteBuilder(ongoingParkingId, navigateToSummaryOnStop)
        )
        val singleTop: (NavOptionsBuilder) -> Unit = { navOptionsBuilder ->
            navOptionsBuilder.launchSingleTop = true
        }
        navigateTo(route, singleTop)
    }

    override fun dismissPage() {
        popBackStack()
    }

    /**
     * Exposed as the error-page navigation passed in, which the graph builder binds its error page
     * to.
     */
    override val dialogState: ErrorPageNavigator = errorPageNavigation
    /**
     * Every error message gets the same stop-parking title; the error page opens with
     * donePopupCallback's options.
     */
    override fun onMessageChanged(message: String) {
        dialogState.submit(
            /* title = */ getString(StopParkingStrings.stop_parking_error_title),
            /* message = */ message,
            /* optionsBuilder = */ donePopupCallback
        )
    }

    /**
     * Both popup entry points use the same result key id and differ only in the popup message
     * string. The extra encoded here is decoded again by DonePopupResultHandler, so both sides
     * must agree on the BackFromDonePopupExtra shape.
     */
    override fun onConfirmStop(
        navigator: TypedNavigator,
        summary: StoppedParkingSummary,
        shouldShowSummary: Boolean,
    ) {
        val extra = BackFromDonePopupExtra(summary = summary, shouldShowSummary = shouldShowSummary)
        donePopupNavController.navigateWithResult(
            navigator = navigator,
            resultKey = ResultKey(
                id = "StopConfirmationNavigation_DonePopupResultKey",
                extra = Json.Default.encodeToString(extra)
            ),
            message = getString(StopParkingStrings.stop_charging_popup_title)
        )
    }

    override fun onStopStarted(
        navigator: TypedNavigator,
        summary: StoppedParkingSummary,
        shouldShowSummary: Boolean,
    ) {
        val extra = BackFromDonePopupExtra(summary = summary, shouldShowSummary = shouldShowSummary)
        donePopupNavController.navigateWithResult(
            navigator = navigator,
            resultKey = ResultKey(
                id = "StopConfirmationNavigation_DonePopupResultKey",
                extra = Json.Default.encodeToString(extra)
            ),
            message = getString(StopParkingStrings.stop_parking_popup_title)
        )
    }

    fun onDonePopupResult(
        navigator: TypedNavigator,
        result: ResultHandlerProvider.DialogResult,
        data: BackFromDonePopupExtra,
    ) {
        // The inclusive pop removes the start route too, so every screen of the flow is gone,
        // whatever the popup result, before any summary is reported.
        popBackStackTo(stopState.Start, true)
        // Only a dismissed popup can report the stop, and only when the flag was set. Any other
        // result just leaves the flow.
        when (result) {
            is ResultHandlerProvider.DialogResult.Dismissed -> {
                if (data.shouldShowSummary) {
                    onParkingStopped(data.summary)
                }
            }
        }
    }
}
