// Piece of unnamed/SnackbarHost.kt (src/main/java; not compiled). Session 16 wave 28 (camerapark8): SnackbarHost2, moved
// verbatim; it goes back before snackbarControllerLocal.
// WAITS FOR: SnackbarScaffold, ContentInsets, defaultContentInsets (declared nowhere); LocalColorPalette's containerColor
//   and contentColor.

// Imports:
import androidx.compose.ui.graphics.Color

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

