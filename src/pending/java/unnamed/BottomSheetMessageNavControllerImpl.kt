package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController

class BottomSheetMessageNavControllerImpl(
    val resultSetter: EventSink2,
) : BottomSheetMessageNavController {
    @Composable
    override fun SetResultsHandler(handler: suspend CoroutineScope.() -> Unit) {
        val dispatcher = CorporateProductModalClosedEvent.getNavResultsDispatcher()
        // The handler wrapper is rebuilt only when the dispatcher or handler changes, so
        // recompositions keep one instance.
        val dispatcherHandler = remember(dispatcher, handler) { NavHandleResultsHandler(dispatcher, handler) }
        // The effect is keyed on a fixed result key plus the handler and dispatcher, so it
        // restarts when either of them changes.
        LaunchedEffect("ManualAnprParkingFlow_CamParkOptInBottomSheetResultKey", handler, dispatcher, dispatcherHandler)
    }

    override fun showBottomSheet(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        title: String,
        text: String,
        icon: BottomSheetMessageNavController.HeaderIcon?,
        closeButtonText: String,
        skipButtonText: String?,
    ) {
        navigator.navigate(
            BottomSheetMessageNode(
                resultKeyId = ResultKeyFactory.idOf(resultKey),
                title = title,
                text = text,
                icon = icon,
                closeButtonText = closeButtonText,
                skipButtonText = skipButtonText,
            ),
        )
    }

    fun sendResult(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        result: BottomSheetMessageNavController.Result,
    ) {
        // The sheet is popped before the result is dispatched, so whatever receives it runs with
        // the sheet already gone.
        navigator.popUpTo(BottomSheetMessageNode::class)
        resultSetter.dispatch(resultKey, result)
    }
}
