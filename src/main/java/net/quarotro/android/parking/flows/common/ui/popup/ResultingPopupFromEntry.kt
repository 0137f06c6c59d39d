package net.quarotro.android.parking.flows.common.ui.popup

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import kotlinx.coroutines.delay
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import unnamed.NavEntryActionFactory
import unnamed.PopupComposables
import unnamed.PopupContentModel

/**
 * [resultingPopup] whose follow-up [onComplete] builds from the popup's own entry (its route's arguments), as the
 * ongoing ANPR page's "session cancelled" popup takes it: the popup closes itself after 1700 ms or on a tap, and the
 * follow-up runs once it has left the composition.
 */
fun NavGraphBuilder.resultingPopup(
    route: NavRoute,
    content: PopupContentModel,
    onComplete: NavEntryActionFactory,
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
