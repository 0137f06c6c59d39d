package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A material3 Scaffold on the rally screen background, as the rally screens lay out their bars. Everything inside it
 * reaches a snackbar controller through snackbarControllerLocal, as inside the tree's rally scaffold (SnackbarHost2).
 */
@Composable
fun RallyScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    provideSnackbarController {
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            containerColor = LocalColorPalette.current.background,
            contentWindowInsets = contentWindowInsets,
            content = content,
        )
    }
}
