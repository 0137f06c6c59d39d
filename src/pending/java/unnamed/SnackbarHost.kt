package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import net.quarotro.rally.components.SnackbarController
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * Wraps SnackbarScaffold so that everything inside it can reach a SnackbarController through
 * snackbarControllerLocal.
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
    contentInsets: ContentInsets = defaultContentInsets(),
    content: @Composable () -> Unit
) {
    provideSnackbarController {
        SnackbarScaffold(
            modifier,
            topBar,
            bottomBar,
            floatingActionButton,
            floatingActionButtonPosition,
            containerColor,
            contentColor,
            contentInsets,
            content
        )
    }
}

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
        SnackbarContainer(snackbarState)
    }
}
