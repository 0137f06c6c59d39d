/*
 * Shows a closable dialog: it creates a top app bar scroll behaviour that collapses on exit, then
 * runs the scaffold content lambda with that behaviour and onClose inside the app theme.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun ClosableDialog(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    val colors = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    ComposeFlavorTheme {
        ScaffoldContentLambda(colors, onClose).invoke(currentComposer, 0)
    }
}
