// (SnackbarContainer, declared nowhere, is the rally RallySnackbarHost (the host that
// draws the state's snackbars); SnackbarHost2 stands here (SnackbarScaffold is material3's
// Scaffold, ContentInsets its WindowInsets, defaultContentInsets() ScaffoldDefaults.contentWindowInsets). RallyScaffold, the rally scaffold written from its callers, provides the
// controller as SnackbarHost2 does.)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults

import net.quarotro.rally.components.SnackbarController
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * Wraps a material3 Scaffold inside provideSnackbarController, so the bars, FAB and content can
 * all read a SnackbarController. The default colours come from the current LocalColorPalette.
 */
@Composable
fun SnackbarHost2(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Color = LocalColorPalette.current.containerColor,
    contentColor: Color = LocalColorPalette.current.contentColor,
    contentInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // The controller is provided around the whole Scaffold, so the top and bottom bars reach it as
    // well as the content.
    provideSnackbarController {
        Scaffold(
            modifier,
            topBar,
            bottomBar,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = when (floatingActionButtonPosition) {
                // material3's FabPosition values: 0 Start, 1 Center, 2 End, 3 EndOverlay.
                0 -> FabPosition.Start
                1 -> FabPosition.Center
                // Any other value, such as the default 2 or an out-of-range 7, falls through to
                // End.
                3 -> FabPosition.EndOverlay
                else -> FabPosition.End
            },
            containerColor = containerColor,
            contentColor = contentColor,
            contentWindowInsets = contentInsets,
            content = content
        )
    }
}

/**
 * This is a static local defaulting to null, so readers outside provideSnackbarController get null
 * instead of an error. Replacing the provided value recomposes the entire subtree below it.
 */
val snackbarControllerLocal = staticCompositionLocalOf<SnackbarController?> { null }

@Composable
fun provideSnackbarController(content: @Composable () -> Unit) {
    // The host state is remembered across recompositions, so queued snackbars are not lost.
    val snackbarState = remember { RallySnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the scope, so a new controller is built only if the remembered scope changes.
    val snackbarController = remember(coroutineScope) {
        SnackbarController(coroutineScope, snackbarState)
    }
    CompositionLocalProvider(snackbarControllerLocal provides snackbarController) {
        content()
        // The host is composed after content, inside the same provider, and shares snackbarState
        // with the controller.
        RallySnackbarHost(snackbarState)
    }
}
