package net.quarotro.android.parking.flows.common.ui.popup

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import kotlinx.coroutines.delay
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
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
) {
    dialog(route = route.contentDescription, arguments = route.children) {
        val onBackPress = rememberOnBackPressInjector()
        val currentOnComplete = rememberUpdatedState(onComplete)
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
