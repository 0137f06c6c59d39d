/*
 * Shows a message bottom sheet through a navigator and routes the user's action back to a handler,
 * matched by a result key. showMessage pushes a BottomSheetMessageNode built from the given texts,
 * icon and encoded key. sendResult pops the navigator with popUpTo on that node class, then
 * dispatches the result through the event sink. SetResultsHandler is a composable that, while in
 * composition, hands the handler to navHandleResults on the current results dispatcher.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.navigation.navcontroller.navHandleResults

class BottomSheetMessageNavControllerImpl(
    val resultSetter: EventSink2,
) : BottomSheetMessageNavController {
    @Composable
    override fun SetResultsHandler(handler: (BottomSheetMessageNavController.ActionResult, ResultKey) -> Unit) {
        val dispatcher = navResultsDispatcher()
        // The effect restarts only when the handler or dispatcher changes, because the fixed
        // string key never changes.
        LaunchedEffect("ManualAnprParkingFlow_CamParkOptInBottomSheetResultKey", handler, dispatcher) {
            dispatcher.navHandleResults(handler)
        }
    }

    override fun showMessage(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        title: String,
        text: String,
        icon: BottomSheetMessageNavController.HeaderIcon?,
        closeButtonText: String,
        skipButtonText: String?,
    ) {
        navigator.accept(
            BottomSheetMessageNode(
                resultKey = resultKey.encodePair(),
                title = title,
                text = text,
                icon = icon,
                closeButtonText = closeButtonText,
                confirmButtonText = skipButtonText,
            ),
        )
    }

    fun sendResult(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        result: BottomSheetMessageNavController.ActionResult,
    ) {
        // Navigation is popped before the result is dispatched.
        navigator.popUpTo(BottomSheetMessageNode::class)
        resultSetter.dispatch(resultKey, result)
    }
}
