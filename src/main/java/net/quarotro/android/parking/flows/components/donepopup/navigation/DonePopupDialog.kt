/*
 * Shows a success popup that closes itself after a delay. Both the timer and a user dismiss inject
 * a back press, and onDismissed runs only once that navigation takes the dialog out of
 * composition.
 */
package net.quarotro.android.parking.flows.components.donepopup.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

@Composable
fun DonePopupDialog(text: String, onDismissed: () -> Unit, dismissDelayMillis: Long = 1700L) {
    val onBackPress = rememberOnBackPressInjector()

    // Navigates back automatically once the delay has passed.
    LaunchedEffect(dismissDelayMillis) {
        // A new dismissDelayMillis cancels and restarts this wait, because the effect is keyed on
        // it.
        delay(dismissDelayMillis)
        onBackPress()
    }

    // Reports the dismissal when the popup leaves the composition.
    DisposableEffect(Unit) {
        onDispose { onDismissed() }
    }

    FullScreenPopup(
        state = UiMessageState.Message(
            message = text,
            type = PopupType.SUCCESS,
            trailingContent = null
        ),
        onDismiss = { onBackPress() }
    )
}
