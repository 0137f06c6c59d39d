package net.quarotro.android.parking.flows.common.ui.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import kotlinx.coroutines.delay
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import unnamed.NavEntryActionFactory
import unnamed.PopupComposables
import unnamed.PopupContentModel

/**
 * Registers [route] as a result popup showing [content]: it closes itself after 1700 ms (as ResultPopupDialog in this
 * package and DonePopupDialog do) or on a tap, and [onComplete] runs once it has left the composition.
 */
fun NavGraphBuilder.resultingPopup(
    route: NavRoute,
    content: PopupContentModel,
    onComplete: () -> Unit,
) = resultingPopupOfEntry(route, content) { onComplete }

/**
 * [resultingPopup] whose follow-up [onComplete] builds from the popup's own entry (its route's arguments), as the
 * ongoing ANPR page's "session cancelled" popup takes it.
 */
fun NavGraphBuilder.resultingPopup(
    route: NavRoute,
    content: PopupContentModel,
    onComplete: NavEntryActionFactory,
) = resultingPopupOfEntry(route, content) { entry -> onComplete(entry) }

private fun NavGraphBuilder.resultingPopupOfEntry(
    route: NavRoute,
    content: PopupContentModel,
    onComplete: @Composable (NavBackStackEntry) -> () -> Unit,
) {
    dialog(route = route.contentDescription, arguments = route.children) { entry ->
        val onBackPress = rememberOnBackPressInjector()
        val currentOnComplete = rememberUpdatedState(onComplete(entry))
        LaunchedEffect(Unit) {
            delay(1700L)
            onBackPress()
        }
        DisposableEffect(Unit) {
            onDispose { currentOnComplete.value() }
        }
        PopupComposables.ShowPopup(state = content, onDone = onBackPress)
    }
}
