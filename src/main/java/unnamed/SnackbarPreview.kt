/*
 * Preview composable that remembers the snackbar type, haptic effect, message and action label as
 * mutable states. It hands them to rallySnackbarShowcaseContent, whose result becomes
 * SnackbarHost2's content.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect
import net.quarotro.rally.components.snackbar.RallySnackbarType

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SnackbarPreview() {
    // remember keeps these states across recompositions; without it, each recomposition would
    // reset them to their defaults.
    val type = remember { mutableStateOf(RallySnackbarType.DEFAULT) }
    val hapticEffect = remember { mutableStateOf(RallySnackbarHapticEffect.SUCCESS) }
    val message = remember { mutableStateOf("Snackbar message") }
    val action = remember { mutableStateOf("Action") }

    SnackbarHost2(
        content = rallySnackbarShowcaseContent(
            message = message,
            action = action,
            type = type,
            hapticEffect = hapticEffect,
        )
    )
}
