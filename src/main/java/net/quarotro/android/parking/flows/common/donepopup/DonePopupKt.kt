package net.quarotro.android.parking.flows.common.donepopup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.delay
import net.quarotro.android.navigation.NavRoute

/**
 * Displays the done popup and handles the flow logic.
 *
 * @param dismissPopup Callback to be called when the popup should be dismissed.
 * @param onDismissed Callback to be called after the popup has been dismissed.
 * @param dismissDelayMillis Time the popup stays visible before [dismissPopup] is called.
 */
@Composable
fun DonePopupDialog(
    text: String,
    dismissPopup: () ->  Unit,
    onDismissed: () -> Unit,
    dismissDelayMillis: Long = 1700L,
) {
    // Keyed on the delay, so a new value restarts the timer; leaving composition first cancels it
    // and dismissPopup is not called.
    LaunchedEffect(dismissDelayMillis) {
        delay(dismissDelayMillis)
        dismissPopup()

    }
    DisposableEffect(Unit) {
        // Runs once, when the popup leaves composition, whether or not the timer dismissed it.
        onDispose { onDismissed() }
    }
    DonePopupContent(text)
}

fun NavGraphBuilder.addDonePopupRoute(
    route: NavRoute,
    textResId: Int,
    getOnComplete: @Composable (NavBackStackEntry) -> (() -> Unit)
) {
    composable(route.contentDescription, route.children) {
        // Resolved on each composition with this back stack entry.
        val onComplete = getOnComplete(it)
        DonePopupDialog(
            text = stringResource(textResId),
            dismissPopup = onComplete,
            onDismissed = {},
        )
    }
}
