// (Session 16 wave 28, camerapark8: SnackbarContainer, declared nowhere, is the rally RallySnackbarHost (the host that
// draws the state's snackbars); SnackbarHost2 waits in SnackbarHost.2.kt (SnackbarScaffold, ContentInsets and
// defaultContentInsets declared nowhere). RallyScaffold, the rally scaffold written from its callers, provides the
// controller as SnackbarHost2 does.)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import net.quarotro.rally.components.SnackbarController
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * Null outside provideSnackbarController, so readers must handle a missing controller.
 */
val snackbarControllerLocal = staticCompositionLocalOf<SnackbarController?> { null }

@Composable
fun provideSnackbarController(content: @Composable () -> Unit) {
    // Kept across recompositions, so snackbars already queued are not lost.
    val snackbarState = remember { RallySnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the coroutine scope, so the controller is only rebuilt when the scope changes.
    val snackbarController = remember(coroutineScope) {
        SnackbarController(coroutineScope, snackbarState)
    }
    CompositionLocalProvider(snackbarControllerLocal provides snackbarController) {
        content()
        // Placed after the content so the snackbars are drawn above it.
        RallySnackbarHost(snackbarState)
    }
}
