/*
 * Shows a result popup that dismisses itself after a delay and reports completion once it leaves
 * composition, and registers such a popup as a navigation route. Both callbacks are read through
 * rememberUpdatedState, so new lambdas passed on recomposition neither restart the timer nor leave
 * stale ones to run.
 */
package net.quarotro.android.parking.flows.common.ui.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay
import unnamed.PopupContent
import unnamed.PopupUiState
import unnamed.RouteGraphBuilder
import unnamed.ScreenRoute
import unnamed.composableRoute

@Composable
internal fun ResultPopupDialog(
    state: PopupUiState.Popup.Result,
    onDismissPopup: () -> Unit,
    onComplete: () -> Unit = {},
    durationMillis: Long = 1700,
) {
    val currentOnDismissPopup = rememberUpdatedState(onDismissPopup)
    val currentOnComplete = rememberUpdatedState(onComplete)
    // The effect is keyed only on the duration, so a new value restarts the wait from zero.
    LaunchedEffect(durationMillis) {
        delay(durationMillis)
        currentOnDismissPopup.value()
    }
    // Completion is reported once the popup leaves the composition
    DisposableEffect(Unit) {
        onDispose { currentOnComplete.value() }
    }
    PopupContent(
        state = state,
        onDismissPopup = currentOnDismissPopup.value,
    )
}

fun RouteGraphBuilder.addResultPopup(
    route: ScreenRoute,
    state: PopupUiState.Popup.Result,
    getOnComplete: @Composable (PopupUiState.Popup.Result) -> () -> Unit = { { } },
) {
    composableRoute(route) {
        // The lambda from getOnComplete becomes the dismiss callback, while onComplete keeps its
        // no-op default.
        ResultPopupDialog(
            state = state,
            onDismissPopup = getOnComplete(state),
        )
    }
}
