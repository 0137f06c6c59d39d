/*
 * Shows a confirmation message on a full-width surface in the palette's surface color, then calls
 * the timeout callback after three seconds.
 */
package net.quarotro.android.camerapark.confirmation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import unnamed.ConfirmationMessage
import unnamed.LocalColorPalette
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ConfirmationScreen(
    modifier: Modifier = Modifier,
    messageText: String,
    onNavigateAfterTimeout: () -> Unit,
) {
    // Leaves the screen after a fixed delay of three seconds
    LaunchedEffect(onNavigateAfterTimeout) {
        delay(3000)
        // This runs only if the effect survives the delay. Leaving composition cancels it, and a
        // new callback instance restarts the wait.
        onNavigateAfterTimeout()
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = LocalColorPalette.current.surface,
    ) {
        ConfirmationMessage(messageText)
    }
}
