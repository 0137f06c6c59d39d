package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun ClosableDialog(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // Colours are resolved before the flavour theme is applied.
    val colors = DialogThemeColors.create(androidx.compose.material3.a.b())
    ComposeFlavorTheme.applyFlavorTheme {
        ScaffoldContentLambda(colors, onClose).invoke(currentComposer, 0)
    }
}
