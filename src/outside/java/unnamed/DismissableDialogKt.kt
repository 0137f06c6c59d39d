/*
 * Shows DismissableDialogContent inside the flavor theme and forwards onDismissRequest to it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DismissableDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    applyFlavorTheme {
        DismissableDialogContent(onDismissRequest)
    }
}
