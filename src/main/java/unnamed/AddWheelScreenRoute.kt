package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.componenet.wheelscreen.embedded.wheelScreen

/**
 * Registers the wheel page at [route] (declared nowhere; written from its two callers, the modal
 * wheel screen's graph builder and the set flow's wheel graph): the page body is wheelScreen, its
 * handlers loaded by the input composable (a composable lambda (composer, changed) answering the
 * suspend loader), [navigator] called when no handlers come, [onResult] the dialog callbacks.
 */
fun NavGraphBuilder.addWheelScreenRoute(
    route: NavRoute,
    navigator: () -> Unit,
    onResult: @androidx.compose.runtime.Composable () -> ParkingDialogCallbacks,
    onInputComposable: Function2<Composer, Int, *>,
    autoCompleteHide: TextFormatter2?,
) {
    composable(
        route = route.contentDescription,
        arguments = route.children,
        content = wheelScreen(
            handlersLoader = {
                @Suppress("UNCHECKED_CAST")
                (onInputComposable as Function2<Composer, Int, suspend () -> WheelScreenHandlers?>).invoke(currentComposer, 0)
            },
            onHandlersMissing = navigator,
            dialogCallbacks = onResult,
            textFormatter = autoCompleteHide,
        ),
    )
}
