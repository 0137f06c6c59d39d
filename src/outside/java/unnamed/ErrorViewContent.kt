/*
 * When invoked with a container scope, draws the generic error message in the secondary text
 * color, centered inside that container.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Generic error message, centered inside its container.
class ErrorViewContent {
    @Composable
    operator fun invoke(scope: ContainerScope) {
        Text(
            text = currentComposer.str(R.string.generic_error_view_message),
            modifier = with(scope) { Modifier.align(Alignment.Center) },
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}
